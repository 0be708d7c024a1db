package unnamed;

import android.view.View;

import app.model.IllustrationItem;
import app.ui.adapter.TodoItemHolder;
import app.ui.adapter.TaskCalendarHeaderItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 reads the item from the content view's tag and mode 1 from the button's tag. Both hand it
 * to the header item with the row view.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object extra;
    public final int mode;
    public final Object target;

    public ItemClickListener(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        Object illustrationItem = null;
        if (i == 0) {
            Object tag = ((TodoItemHolder) this.target).contentParent.getTag();
            // A missing tag, or a tag of any other type, becomes null, so the tap is ignored and
            // handleClick is not reached.
            if (!(tag instanceof IllustrationItem)) {
                tag = null;
            }
            IllustrationItem illustrationItem2 = (IllustrationItem) tag;
            if (illustrationItem2 != null) {
                TaskCalendarHeaderItem taskCalendarHeaderItem = (TaskCalendarHeaderItem) this.extra;
                // The holder's itemView is passed rather than the tapped content view, so both
                // modes report the same row view.
                View view = ((TodoItemHolder) this.target).itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                TaskCalendarHeaderItem.handleClick(taskCalendarHeaderItem, view, illustrationItem2);
            }
        } else if (i == 1) {
            Object tag2 = ((TodoItemHolder) this.target).ctaButton.getTag();
            // This is the same filter as mode 0, written the other way round: illustrationItem
            // stays null unless the button's tag is an IllustrationItem.
            if (tag2 instanceof IllustrationItem) {
                illustrationItem = tag2;
            }
            IllustrationItem illustrationItem3 = (IllustrationItem) illustrationItem;
            if (illustrationItem3 != null) {
                TaskCalendarHeaderItem taskCalendarHeaderItem2 = (TaskCalendarHeaderItem) this.extra;
                View view2 = ((TodoItemHolder) this.target).itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                TaskCalendarHeaderItem.handleClick(taskCalendarHeaderItem2, view2, illustrationItem3);
            }
        } else {
            // Any mode other than 0 or 1 throws a NullPointerException through throw null.
            throw null;
        }
    }
}
