/*
 * Supplies three card layouts for FeatureCardContentModel items in a RecyclerView. getViewType
 * picks the layout from the model's layoutType ordinal, and matchViewType accepts any of the three
 * layouts. createViewHolder builds a FeatureCardViewHolder with a click listener, and
 * bindViewHolder fills in the texts and icon. The model is stored as the item view's tag during
 * binding. The click listener reads that tag back and either calls the model's own callback or
 * routes through FeatureRouter with the hosting activity.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FeatureCardContentModel;
import app.navigation2.FeatureRouter;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureCardController extends ItemViewDelegate {

    public static final Companion Companion = new Companion(null);

    /**
     * matchViewType accepts any view type in this set, so one controller creates holders for all
     * three card variants.
     */
    public static final Set<Integer> CARD_LAYOUTS = SetsKt.setOf(new Integer[]{
        R.layout.component_feature_card_left,
        R.layout.component_feature_card_right,
        R.layout.component_feature_discovery_card
    });

    public final BaseActivity activity;

    public FeatureCardController(BaseActivity activity) {
        // component_feature_card_left is only the inherited default. The layout for each item
        // comes from getViewType.
        super(R.layout.component_feature_card_left);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder h, Object model) {
        Intrinsics.checkNotNullParameter(h, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        if (h instanceof FeatureCardViewHolder && model instanceof FeatureCardContentModel) {
            FeatureCardContentModel cardModel = (FeatureCardContentModel) model;
            FeatureCardViewHolder holder = (FeatureCardViewHolder) h;
            // The click listener set in createViewHolder reads this tag; a view that was never
            // bound has no tag and ignores clicks.
            holder.itemView.setTag(cardModel);
            int i = 1;
            // The string fields take priority: heading is used only when headingStr is empty, and
            // subheading only when subheadingStr is empty. The three flags are ints that hold 1 or
            // 0.
            int i2 = cardModel.headingStr.length() == 0 ? i : 0;
            int i3 = cardModel.subheadingStr.length() == 0 ? i : 0;
            int i4 = cardModel.icon != 0 ? i : 0;
            if (i2 != 0) {
                holder.heading.setText(cardModel.heading);
            } else {
                TextView textView = holder.heading;
                Intrinsics.checkNotNullExpressionValue(textView, "heading");
                textView.setText(cardModel.headingStr);
            }
            if (i3 != 0) {
                holder.subheading.setText(cardModel.subheading);
            } else {
                TextView textView2 = holder.subheading;
                Intrinsics.checkNotNullExpressionValue(textView2, "subheading");
                textView2.setText(cardModel.subheadingStr);
            }
            ImageView imageView = holder.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "icon");
            if (i4 != 0) {
                holder.icon.setImageResource(cardModel.icon);
                // A background is picked at random from BLOB_DRAWABLES on every bind, so the same
                // item can show a different blob after it is rebound.
                holder.icon.setBackgroundResource(((Number) CollectionsKt.random(BLOB_DRAWABLES, kotlin.random.Random.Default)).intValue());
            }
            // 8 is View.GONE. An icon of 0 hides the image view, and a non-zero icon makes it
            // visible. The image and background are written only when the icon is non-zero.
            imageView.setVisibility(i4 == 0 ? 8 : 0);
            return true;

        }
        return false;
    }

    @Override
    public Integer matchViewType(int viewType) {
        // Returns the view type unchanged when it is one of the card layouts, otherwise null.
        return CARD_LAYOUTS.contains(viewType) ? viewType : null;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FeatureCardViewHolder holder = new FeatureCardViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function2<BaseActivity, Object, Unit> cb;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Object tag = view.getTag();
                if (!(tag instanceof FeatureCardContentModel)) {
                    tag = null;
                }
                FeatureCardContentModel cardModelTag = (FeatureCardContentModel) tag;
                // The model's own callback takes priority over navigation: clickListener receives
                // the activity and the model's data. intentCode is routed through FeatureRouter
                // only when clickListener is null. A view without a FeatureCardContentModel tag
                // does nothing.
                if (cardModelTag != null && (cb = cardModelTag.clickListener) != null) {
                    cb.invoke(activity, cardModelTag.data);
                } else if (cardModelTag != null) {
                    FeatureRouter.navigate$default(FeatureRouter.INSTANCE, cardModelTag.intentCode, activity, null, null, 12);
                }
            }
        });
        return holder;
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        int intValue = 0;
        if (model instanceof FeatureCardContentModel) {
            // Ordinal 1 maps to component_feature_card_right and ordinal 2 to
            // component_feature_discovery_card. Every other ordinal, including 0, maps to
            // component_feature_card_left. Example: a layoutType with ordinal 2 yields the
            // discovery card layout.
            Integer valueOf = Integer.valueOf(((FeatureCardContentModel) model).layoutType.ordinal());
            if (valueOf.intValue() != 1) {
                intValue = valueOf.intValue() != 2 ? R.layout.component_feature_card_left : R.layout.component_feature_discovery_card;
            } else {
                intValue = R.layout.component_feature_card_right;
            }
            return Integer.valueOf(intValue);
        }
        return null;
    }

    /**
     * Read only during binding, so it is always initialised by the time it is used, even though it
     * is declared after the other static fields.
     */
    public static final Set<Integer> BLOB_DRAWABLES = SetsKt.setOf(new Integer[]{
        R.drawable.ic_blobs_1, R.drawable.ic_blobs_2, R.drawable.ic_blobs_3, R.drawable.ic_blobs_4
    });

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

    }

}
