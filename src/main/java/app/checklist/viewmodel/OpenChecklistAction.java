/*
 * Opens a picked checklist by starting an activity whose intent is built by IntentFactory from the
 * checklist feature's theme, the hosting activity and a bundle carrying the checklist id.
 */
package app.checklist.viewmodel;

import android.os.Bundle;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.other.FEATURES;

import app.navigation2.IntentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenChecklistAction extends Lambda<Unit> implements Function1<ChecklistModel, Unit> {
    public final ChecklistListingFragment fragment;

    public OpenChecklistAction(ChecklistListingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ChecklistModel checklistModel) {
        Intrinsics.checkNotNullParameter(checklistModel, "it");
        BaseActivity baseActivity = this.fragment.getBaseActivity();
        // The bundle carries only the picked checklist's id for ChecklistTodoFragment.
        Bundle newArguments = ChecklistTodoFragment.newArguments(checklistModel.getId());
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(newArguments, "bundle");
        // The numeric arguments go to createFeatureIntent as they are, and the intent is started
        // from the fragment's current activity.
        baseActivity.startActivity(IntentFactory.createFeatureIntent(IntentFactory.INSTANCE, 67, FEATURES.CHECKLIST_FEATURE.getTheme(), baseActivity, newArguments, null, 16));
        return Unit.INSTANCE;
    }
}
