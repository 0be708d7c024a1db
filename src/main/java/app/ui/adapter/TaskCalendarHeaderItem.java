package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;
import app.model.IllustrationItem;
import app.navigation2.FeatureRouter;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ItemClickListener;

public final class TaskCalendarHeaderItem extends ItemViewDelegate {

    /** {@link #onItemClicked} under the name ItemClickListener calls. */
    public static final void handleClick(TaskCalendarHeaderItem adapter, View view, IllustrationItem item) { onItemClicked(adapter, view, item); }

    // Uses the item's own click handler if it has one, else opens its feature, else launches its action.
    public static final void onItemClicked(TaskCalendarHeaderItem adapter, View view, IllustrationItem item) {
        // An item with no handler, intentCode 0 and an empty shareOnClickFrom ignores the click.
        // shareOnClickFrom must be non-null, since its length is read.
        Function2<IllustrationItem, BaseActivity, Unit> clickHandler = item.mainCtaListener;
        if (clickHandler == null) {
            int featureId = item.intentCode;
            if (featureId != 0) {
                FeatureRouter.open$default(FeatureRouter.INSTANCE, featureId, adapter.activity, null, null, 12);
            } else if (item.shareOnClickFrom.length() > 0) {
                CoroutineUtils.launch(adapter.activity.coroutineScope, null, null,
                        new IllustrationClickBlock(adapter, view, item, null), 3, null);
            }
        } else {
            clickHandler.invoke(item, adapter.activity);
        }
    }

    /**
     * An empty string with resource 0 hides the view. Otherwise a non-empty string wins over the
     * resource: res 0 with "Tip" shows "Tip", while a nonzero res with "" shows the resource text.
     * Visibility is applied last in every case.
     */
    public final void bindSubheading(@NotNull TextView subheadingTV, int subheadingRes, @NotNull String subheadingStr) {
        int visibility = View.VISIBLE;
        if (subheadingRes == 0 && subheadingStr.length() == 0) {
            visibility = View.GONE;
        } else if (subheadingStr.length() > 0) {
            CoroutineUtils.showText(subheadingTV, subheadingStr);
        } else {
            CoroutineUtils.showTextRes(subheadingTV, subheadingRes);
        }

        subheadingTV.setVisibility(visibility);
    }

    @Override
    @Nullable
    public Integer getViewType(@NotNull Object model) {
        // Any model other than IllustrationItem gets null instead of this delegate's layout.
        return model instanceof IllustrationItem ? layoutRes : null;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder createViewHolder(@NotNull View view) {
        TodoItemHolder vh = new TodoItemHolder(view);
        vh.contentParent.setOnClickListener(new ItemClickListener(0, vh, this));
        vh.ctaButton.setOnClickListener(new ItemClickListener(1, vh, this));
        return vh;
    }

    @Override
    public boolean bindViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull Object model) {
        if ((holder instanceof TodoItemHolder) && (model instanceof IllustrationItem)) {
            IllustrationItem illustration = (IllustrationItem)model;
            TodoItemHolder vh = (TodoItemHolder)holder;
            ImageView iconView = vh.icon;
            int iconRes = illustration.iconRes;
            // The flag is 1 when iconRes is nonzero, so the icon is set and shown only then. With
            // 0 the old image is left in place but the view is GONE.
            byte iconResAbsent = ((iconRes != 0)) ? (byte)1 : (byte)0;
            if (iconResAbsent != 0) {
                iconView.setImageResource(iconRes);
            }

            iconView.setVisibility(iconResAbsent != 0 ? View.VISIBLE : View.GONE);
            vh.image.setImageResource(illustration.drawableRes);
            this.bindSubheading(vh.heading, illustration.headingRes, illustration.headingText);
            this.bindSubheading(vh.subheading, illustration.subheadingRes, illustration.subheadingText);
            // The flag is 1 when either action text source is set. ctaType is passed as the
            // button's string resource with an empty literal, so a ctaType of 0 hides just the
            // button.
            byte actionTextAbsent = ((illustration.actionTextRes != 0) || (illustration.actionText.length() > 0)) ? (byte)1 : (byte)0;
            if (actionTextAbsent != 0) {
                this.bindSubheading(vh.actionText, illustration.actionTextRes, illustration.actionText);
                this.bindSubheading(vh.ctaButton, illustration.ctaType, "");
                // The button's tag and both texts are refreshed only when the action row is shown.
                // On a recycled holder they may keep the previous item's values while their parent
                // is GONE.
                vh.ctaButton.setTag(illustration);
            }

            ViewGroup actionParent = vh.actionContentParent;
            actionParent.setVisibility(actionTextAbsent != 0 ? View.VISIBLE : View.GONE);
            vh.contentParent.setTag(illustration);
            return true;
        } else {
            // Mismatched holder or model types are left untouched and reported with false.
            return false;
        }
    }

    public TaskCalendarHeaderItem(@NotNull BaseActivity activity) {
        super(R.layout.component_2_layout_2);
        this.activity = activity;
    }

    @NotNull
    public final BaseActivity activity;
}
