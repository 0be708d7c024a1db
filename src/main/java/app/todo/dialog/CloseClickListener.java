/*
 * Closes the sub-task dialog when its heading is tapped, by asking the fragment to dismiss itself
 * from its activity.
 */
package app.todo.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final SubTodoListingFragment $fragment;

    public CloseClickListener(SubTodoListingFragment subTodoListingFragment) {
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.$fragment.dismissFromActivity();
    }
}
