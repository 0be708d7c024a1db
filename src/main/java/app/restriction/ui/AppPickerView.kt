/*
 * Shows an app-selection row whose tap opens AppPickerDialog and keeps the result in one shared
 * AppPackages object. The flow is showPicker, then the dialog callback, then onAppsPicked.
 * onAppsPicked writes the items and joined packages into selection, and updateSelection redraws
 * the row and notifies listeners. Each buildSelection call copies the trimmed rename text into
 * selection.groupName, so the group name is read at the moment of the call.
 */
package app.restriction.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.alarm.data.AppPackages
import app.base.CoroutineUtils
import app.model.InstalledApp
import app.picker.AppPickerDialog
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.view.ManyDrawablesImageView

/**
 * App picker widget bound to the views under R.id.select_apps_parent of the
 * provided host view. Wires the tap to AppPickerDialog and keeps the
 * selection summary updated.
 *
 * Every entry of [listeners] is called after every pick with the current display label
 * (app name for single, group name or count-string for multi).
 */
class AppPickerView(
    hostView: View,
    fragmentManager: androidx.fragment.app.FragmentManager,
) {
    val context = hostView.context

    val parentView: ViewGroup = hostView.findViewById(R.id.select_apps_parent)
    val selectAppText: TextView = parentView.findViewById(R.id.select_app)
    val appIcon: ImageView = parentView.findViewById(R.id.apps_icon)
    val appImages: ManyDrawablesImageView = parentView.findViewById(R.id.app_images)
    val selectedAppsText: TextView = parentView.findViewById(R.id.selected_apps_text)
    val renameEdit: EditText = parentView.findViewById(R.id.rename_et)
    val multiAppGroup: Group = parentView.findViewById(R.id.multi_app_select_group)

    /**
     * Callers read or replace this; buildSelection mutates and returns this same instance rather
     * than a new one.
     */
    @JvmField var selection = AppPackages()
    /**
     * Empty until the first pick; afterwards it holds the label last sent to listeners.
     */
    @JvmField var selectedLabel: String = ""

    @JvmField var listeners = mutableListOf<(String) -> Unit>()

    init {
        // Starts in the empty state: no app thumbnails or list, generic text and icon.
        multiAppGroup.visibility = View.GONE
        selectAppText.setText(R.string.select_apps)
        appIcon.setImageResource(R.drawable.ic_apps_textcolor_24dp)
        parentView.setOnClickListener { showPicker(fragmentManager) }
    }

    /**
     * The rename field is read here, so a name typed after a pick only reaches selection on the
     * next call.
     */
    fun buildSelection(): AppPackages {
        selection.groupName = renameEdit.text.toString().trim()
        return selection
    }

    fun onAppsPicked(apps: List<InstalledApp>) {
        val sel = buildSelection()
        sel.items = apps
        // For example, apps with packages a.b and c.d give "a.b,c.d".
        sel.packages = apps.joinToString(",") { it.packageName }
        updateSelection(apps)
    }

    fun updateSelection(apps: List<InstalledApp>) {
        // Exactly one app shows its own name and icon. Zero or several apps take the group branch,
        // so an empty list shows the count string with 0 when no name is set.
        if (apps.size == 1) {
            val app = apps[0]
            selectAppText.text = app.name
            selectedLabel = app.name
            appIcon.setImageDrawable(app.icon)
            multiAppGroup.visibility = View.GONE
        } else {
            // A typed group name wins over the count. With three apps and a blank name, the label
            // is select_apps_count formatted with 3.
            selectedLabel = if (buildSelection().groupName.isBlank())
                context.resources.getString(R.string.select_apps_count, apps.size)
            else buildSelection().groupName
            selectAppText.text = selectedLabel
            appIcon.setImageResource(R.drawable.ic_apps_textcolor_24dp)
            appImages.setImages(apps)
            selectedAppsText.text = apps.joinToString(", ") { it.name }
            multiAppGroup.visibility = View.VISIBLE
        }
        // Listeners run on every update, even when the label is unchanged.
        listeners.forEach { it(selectedLabel) }
    }

    fun showPicker(fragmentManager: androidx.fragment.app.FragmentManager) {
        // Hands the current items to the dialog; the picked list comes back through onAppsPicked.
        AppPickerDialog(buildSelection().items, 1) { apps -> onAppsPicked(apps) }
            .show(fragmentManager, "picker")
    }
}
