/*
 * Shows a TextContentModel as a motivational media row, handing the activity, the model's uri and
 * text, and the holder's image and text views to MotivationImageBinder.
 */
package app.ui.adapter;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TextContentModel;
import app.restriction.ui.MotivationImageBinder;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class MediaUriDelegate extends ItemViewDelegate {
	public final BaseActivity activity;

	public MediaUriDelegate(BaseActivity activity) {
		super(R.layout.component_motivational_media_layout_1);
		this.activity = activity;
	}

	@Override
	public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
		boolean valid;
		if (holder instanceof ImageTextViewHolder && model instanceof TextContentModel) {
			valid = true;
			TextContentModel item = (TextContentModel) model;
			ImageTextViewHolder views = (ImageTextViewHolder) holder;
			// The last argument maps a uri to the model's showDivider flag and ignores the uri it
			// is given.
			MotivationImageBinder.INSTANCE.bind(activity, item.uri, item.textStr, views.image, views.text, (Uri it) -> {
				return item.showDivider;
			});
		} else {
			valid = false;
		}
		return valid;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View view) {
		final ImageTextViewHolder imageTextHolder = new ImageTextViewHolder(view);
		// Outline clipping is set once per holder, so the image stays clipped to its outline on
		// every later bind.
		imageTextHolder.image.setClipToOutline(true);
		return imageTextHolder;
	}

	@Override
	public Integer getViewType(Object model) {
		return model instanceof TextContentModel? layoutRes : null;
	}
}
