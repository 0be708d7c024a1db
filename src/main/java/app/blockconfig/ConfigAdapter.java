/*
 * Shows every configuration from ConfigCatalog.ALL_CONFIGS as a RecyclerView row with an icon,
 * heading and subheading. Each row view carries its current Configuration as a tag, and the click
 * listener is created once per view with a reference to this adapter. The listener passed to the
 * constructor is the callback for a picked configuration.
 */
package app.blockconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigAdapter extends RecyclerView.Adapter<ConfigViewHolder>
{
	public List<Configuration> items;
	public final Function1<Configuration, Unit> listener;

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ConfigViewHolder holder, int position) {
		// The fields are resource ids, so they are passed to the resource-taking setters.
		holder.icon.setImageResource(items.get(position).drawable);
		holder.heading.setText(items.get(position).heading);
		holder.subheading.setText(items.get(position).subheading);
		View itemView = holder.itemView;
		// The tag is reset on every bind, so a recycled view always points at the item it
		// currently shows.
		itemView.setTag(items.get(position));
	}

	@Override
	public ConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				in.goodapp.productivity.R.layout.tuple_restrict_type, parent, false);
		// The listener is attached when the view is created, not when it is bound, and relies on
		// the tag set in onBindViewHolder.
		view.setOnClickListener(new ConfigClickListener(this));
		return new ConfigViewHolder(view);
	}

	@SuppressWarnings("unchecked")
	public ConfigAdapter(Function1<? super Configuration, Unit> listener) {
		super();
		// A listener declared for a supertype of Configuration is stored as taking Configuration,
		// since it is only ever given Configuration values.
		this.listener = (Function1<Configuration, Unit>) listener;
		ConfigCatalog catalog = ConfigCatalog.INSTANCE;
		// The adapter shares the catalog's list rather than building its own.
		this.items = ConfigCatalog.ALL_CONFIGS;
	}
}
