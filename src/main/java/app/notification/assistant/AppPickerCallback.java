/*
 * Runs when the app picker returns a selection. It writes the chosen packages into the assistant
 * model as one joined string, redraws the section's icon row and summary, and starts
 * PlaybackCoroutine on the host activity's lifecycle scope.
 */
package app.notification.assistant;

import androidx.lifecycle.LifecycleOwnerKt;

import app.model.InstalledApp;
import app.base.CoroutineUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppPickerCallback extends Lambda<Unit> implements Function1<List<InstalledApp>, Unit> {

    public final InstantNotificationAppsSection section;

    public AppPickerCallback(InstantNotificationAppsSection instantNotificationAppsSection) {
        super(1);
        this.section = instantNotificationAppsSection;
    }

    @Override public Unit invoke(List<InstalledApp> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The model is written before updateSummary, which reads the app list back from the model.
        section.assistantModel.setInstantNotificationPackages(CoroutineUtils.joinPackageNames(list, null, 1));
        section.updateSummary();
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(section.baseActivity), null, null, new PlaybackCoroutine(this, null), 3, null);
        return Unit.INSTANCE;
    }
}
