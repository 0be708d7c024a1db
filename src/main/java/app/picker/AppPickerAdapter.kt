/*
 * Shows installed apps in a list and lets the user tap a row to add or remove that app from a
 * shared selected set. The adapter is the click listener for every inflated row. A tap finds the
 * row's holder, flips the app's membership and rebinds that row so it shows the new state.
 */
package app.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.InstalledApp
import `in`.goodapp.productivity.R

class AppPickerAdapter(
    @JvmField var apps: List<InstalledApp>,
    @JvmField val selectedApps: MutableSet<InstalledApp>
) : RecyclerView.Adapter<AppViewHolder>(), View.OnClickListener {

    override fun getItemCount(): Int {
        return apps.size
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bind(apps[position], selectedApps.contains(apps[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.app_picker_tuple, parent, false).also {
            it.setOnClickListener(this)
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.app_picker_tuple) {
            // The row's tag must hold its AppViewHolder, or this cast throws.
            val holder = (v.tag as AppViewHolder)
            if (selectedApps.contains(holder.app)) {
                selectedApps.remove(holder.app)
            } else {
                selectedApps.add(holder.app!!)
            }
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
