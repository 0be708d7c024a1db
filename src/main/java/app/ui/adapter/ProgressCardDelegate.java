/*
 * Shows a progress card for MenuItemModel entries, with a progress bar, a title, a subtitle and an
 * icon, plus a celebration animation and completion text once the goal is reached. The item is
 * stored as the item view's tag during bind. The click listener, set once at creation, reads that
 * tag, so a recycled holder always acts on its current item. A click runs the item's action with
 * its payload and the owning activity.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.AnimationHelper;
import app.ui.base.ItemViewDelegate;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressCardDelegate extends ItemViewDelegate {

    public final BaseActivity activity;

    public ProgressCardDelegate(BaseActivity activity) {
        super(R.layout.component_progress_card);
        this.activity = activity;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        if (!(holder instanceof ProgressCardViewHolder) || !(model instanceof MenuItemModel)) return false;
        final MenuItemModel item = (MenuItemModel) model;
        final ProgressCardViewHolder vh = (ProgressCardViewHolder) holder;
        vh.itemView.setTag(item);
        final TextView textView = vh.binding.title;
        textView.setText(item.getTitle());
        TextView textView2 = vh.binding.subtitle;
        textView2.setText(item.getSubtitle());
        final ProgressBar progressBar = vh.binding.progressBar;
        // getIconRes() is the goal and getTitleRes() the progress, and min() caps progress at the
        // goal. Example: titleRes 7 and iconRes 5 give progress 5 of 5 and count as celebrated;
        // titleRes 3 gives 3 of 5 and does not.
        progressBar.setMax(item.getIconRes());
        ProgressBar progressBar2 = vh.binding.progressBar;
        progressBar2.setProgress(Math.min(item.getTitleRes(), item.getIconRes()));
        LottieAnimationView celebrationView = vh.binding.celebration;
        boolean celebrated = item.getTitleRes() >= item.getIconRes();
        if (celebrated) {
            // Starts the celebration animation and a default beat animation on the icon only when
            // the goal is reached.
            vh.binding.celebration.playAnimation();
            AnimationHelper.startDefaultBeatAnimation$default(AnimationHelper.instance, vh.binding.icon, 0L, 1);
        }
        celebrationView.setVisibility(celebrated ? View.VISIBLE : View.GONE);
        final TextView textView3 = vh.binding.completedAffirmation;
        final LottieAnimationView celebrationView2 = vh.binding.celebration;
        // Reads back the visibility just set, so the affirmation text always shows or hides
        // together with the celebration view.
        boolean celeb = celebrationView2.getVisibility() == View.VISIBLE;
        textView3.setVisibility(celeb ? View.VISIBLE : View.GONE);
        // getId() is used as the icon's drawable resource.
        vh.binding.icon.setImageResource(item.getId());
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        final ProgressCardViewHolder viewHolder = new ProgressCardViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Object tag = viewHolder.itemView.getTag();
                // A tag that is not a MenuItemModel, including no tag before the first bind, makes
                // the click do nothing; a null action is skipped too.
                if (!(tag instanceof MenuItemModel)) {
                    tag = null;
                }
                MenuItemModel item = (MenuItemModel) tag;
                if (item != null) {
                    Function2<Object, BaseActivity, Unit> action = item.getAction();
                    if (action != null) {
                        action.invoke(item.getPayload(), activity);
                    }
                }
            }
        });
        return viewHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        if (!(model instanceof MenuItemModel)) return null;
        return Integer.valueOf(layoutRes);
    }
}
