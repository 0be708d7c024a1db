/*
 * View holder for the category header row. It finds the content LinearLayout and the content_hsv
 * HorizontalScrollView and binds them with the row root into a ScrollContainerBinding. If a view
 * is not found, it throws a NullPointerException naming the first missing one.
 */
package app.reminder.customtask;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScrollContainerBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderTaskTypeHeaderHolder extends RecyclerView.ViewHolder {
    public final ScrollContainerBinding binding;

    public ReminderTaskTypeHeaderHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Views are looked up one by one so the first missing id can be reported
        int missingId = R.id.content;
        LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
        if (content != null) {
            missingId = R.id.content_hsv;
            HorizontalScrollView contentScroll = (HorizontalScrollView) view.findViewById(R.id.content_hsv);
            if (contentScroll != null) {
                // The row root has to be a ConstraintLayout for this cast; it is passed as both
                // the root and the last binding field.
                ConstraintLayout root = (ConstraintLayout) view;
                ScrollContainerBinding bind = new ScrollContainerBinding(root, content, contentScroll, root);
                Intrinsics.checkNotNullExpressionValue(bind, "ReminderTaskTypeHeaderTupleBinding.bind(view)");
                this.binding = bind;
                return;
            }
        }
        // Reports content when that view is absent, and content_hsv when only the scroll view is
        // missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
