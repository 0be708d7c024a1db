/*
 * Renders TextSlide headings in one of three sizes and makes them tappable. getViewType maps each
 * slide's layoutType to a layout id, and matchViewType accepts only those three ids.
 * createViewHolder attaches a HeadingClickListener to each new row. bindViewHolder stores the
 * slide in the item view's tag so that the listener can read the currently bound slide when the
 * row is clicked.
 */
package app.tags;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TextSlide;
import app.ui.adapter.BaseTextDelegate;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureHeadingAdapter extends BaseTextDelegate<HeadingViewHolder, TextSlide> {
    public static final Companion Companion = new Companion(null);
    public static final Set<Integer> LAYOUT_IDS = kotlin.collections.SetsKt.setOf(new Integer[]{Integer.valueOf(R.layout.feature_heading_attention_tv), Integer.valueOf(R.layout.feature_heading_attention_tv_small), Integer.valueOf(R.layout.feature_heading_attention_tv_x_small)});
    public final BaseActivity activity;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public FeatureHeadingAdapter(BaseActivity baseActivity) {
        super(R.layout.feature_heading_attention_tv);
        this.activity = baseActivity;
    }

    @Override // app.ui.adapter.BaseTextDelegate
    public boolean bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        boolean z = false;
        if ((viewHolder instanceof HeadingViewHolder) && (obj instanceof TextSlide)) {
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) viewHolder;
            View view = headingViewHolder.itemView;
            // The tag has to be set on every bind, because HeadingClickListener reads the slide
            // from it; without this, a recycled view would keep an earlier slide.
            view.setTag(obj);
            bindModel(headingViewHolder, (TextSlide) obj);
            z = true;
        }
        // This is false when either argument has another type, and in that case the holder is left
        // untouched.
        return z;
    }

    @Override
    public Integer matchViewType(int i) {
        if (LAYOUT_IDS.contains(Integer.valueOf(i))) {
            return Integer.valueOf(i);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        HeadingViewHolder headingViewHolder = new HeadingViewHolder(view);
        view.setOnClickListener(new HeadingClickListener(headingViewHolder, this));
        return headingViewHolder;
    }

    @Override
    public Integer getViewType(Object obj) {
        Integer num;
        if (!(obj instanceof TextSlide)) {
            obj = null;
        }
        TextSlide textSlide = (TextSlide) obj;
        if (textSlide != null) {
            int layoutType = textSlide.layoutType.ordinal();
            // Ordinal 1 gives the small layout, 2 gives the extra-small one, and every other
            // ordinal gives the default size; for example, ordinal 0 yields
            // feature_heading_attention_tv.
            num = Integer.valueOf(layoutType != 1 ? layoutType != 2 ? R.layout.feature_heading_attention_tv : R.layout.feature_heading_attention_tv_x_small : R.layout.feature_heading_attention_tv_small);
        } else {
            num = null;
        }
        return num;
    }
}
