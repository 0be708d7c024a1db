/*
 * Click listener that reads the AppPackages stored as the clicked view's tag and passes that
 * group's id to the adapter's createRestrictionListener.
 */
package app.home;

import android.view.View;

import app.alarm.data.AppPackages;

public final class TaggedItemClickListener implements View.OnClickListener {
    public final RestrictionAdapter holder;

    public TaggedItemClickListener(RestrictionAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        Object tag = it.getTag();
        // A missing tag, or a tag of another type, becomes null, and the click is then ignored.
        AppPackages item = (AppPackages)(!(tag instanceof AppPackages) ? null : tag);
        if (item != null) {
            this.holder.createRestrictionListener.invoke(item.getId());
        }
    }
}
