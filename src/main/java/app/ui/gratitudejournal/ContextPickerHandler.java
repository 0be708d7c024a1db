/*
 * Called with the journal category the user picked. It opens an action menu whose items come from
 * TaskListController.buildFilterMenuItems, and hands the category to ContextFilterMenuCallback so
 * the later menu choice is paired with it.
 */
package app.ui.gratitudejournal;

import app.base.CoroutineUtils;
import app.gratitude.model.JournalCategory;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextPickerHandler extends Lambda implements Function1 {
    public final TaskListController fragment;

    public ContextPickerHandler(TaskListController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        JournalCategory journalContext = (JournalCategory) o;
        Intrinsics.checkNotNullParameter(journalContext, "journalContext");
        BaseFragment fragment = this.fragment;
        CoroutineUtils.showActionMenu(fragment.getBaseActivity(), TaskListController.buildFilterMenuItems(this.fragment),
                new ContextFilterMenuCallback(this, journalContext));
        return Unit.INSTANCE;
    }
}
