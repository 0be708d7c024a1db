/*
 * Builds the settings section listing instant-notification keywords: an experimental tag, one
 * removable row per keyword stored in the assistant model, and an add row whose dialog hands
 * entered text to KeywordsSubmitHandler, which calls back into addTuple. Every change to the
 * model's keyword collection is followed by a save launched in the activity's lifecycle scope.
 */
package app.notification.assistant

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import kotlinx.coroutines.launch

class InstantNotifKeywordViewController(
        val assistantModel: NotificationAssistantModel,
        val baseActivity: BaseActivity,
        section: View
) : SettingSectionHolder(section) {

    init {
        val feature = LayoutInflater.from(settingsParentLL.context)
                .inflate(R.layout.feature_tag_small, settingsParentLL, false)
        feature.findViewById<TextView>(R.id.textTV).setText(R.string.experimental)
        settingsParentLL.addView(feature)
        // Stored rows are added before the add row, while rows added later through addTuple are
        // appended after it.
        for (tuple in assistantModel.instantNotifKeywords)
            addTuple(tuple)
        addSetting(R.string.instant_notification_keywords, R.string.instant_notification_keyword_subheading, R.drawable.ic_add_24dp) {
            KeywordPickerDialog(KeywordsSubmitHandler(this@InstantNotifKeywordViewController)).show(baseActivity.supportFragmentManager, "InstantNotifKeywordPicker")
        }
    }

    fun addTuple(tuple: String) {
        val view = LayoutInflater.from(settingsParentLL.context)
                .inflate(R.layout.instant_notif_keyword_tuple, settingsParentLL, false)
        // The tag holds the keyword, so the delete handler removes the same text that the row
        // shows.
        view.tag = tuple
        view.findViewById<TextView>(R.id.textTV).setText(tuple)
        view.findViewById<ImageView>(R.id.delete).setOnClickListener {
            settingsParentLL.removeView(view)
            assistantModel.instantNotifKeywords.remove(view.tag as String)
            baseActivity.lifecycleScope.launch {
                assistantModel.save()
            }
        }
        settingsParentLL.addView(view)
    }
}
