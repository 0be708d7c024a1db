/*
 * Builds the settings section for instant-notification contacts: an experimental tag, one
 * removable row per contact already in the model, and a row that opens the system phone picker.
 * The picker is launched from the fragment with request code 1. pickedContact or readContact turns
 * the returned intent into a contact, and addContactRow shows it. Each row keeps its contact in
 * the view tag. Deleting a row removes that contact from the model's list and saves the model, but
 * adding a row never changes the list.
 */
package app.notification.assistant

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import app.base.CoroutineUtils
import kotlinx.coroutines.launch

/**
 * The init block runs in a fixed order: the tag, then the saved contacts, then the picker row.
 */
class InstantContactsSection(
    @JvmField val assistantModel: NotificationAssistantModel,
    @JvmField val baseActivity: BaseActivity,
    private val fragment: Fragment,
    section: View
) : SettingSectionHolder(section) {
    init {
        // add experimental chip
        settingsParentLL.apply {
            // The chip is inflated without attaching it to the parent, so that addView is the only
            // step that inserts it.
            addView(
                LayoutInflater.from(context).inflate(R.layout.feature_tag_small, this, false).apply {
                    findViewById<TextView>(R.id.textTV).setText(R.string.experimental)
                }
            )
        }

        /**
         *  add all old contacts that were saved
         */
        assistantModel.getInstantNotifContacts()
            .forEach { addTuple(it) }

        /**
         *  Pick New Contact
         */
        class ContactPickAction : () -> Unit {
            override fun invoke() {
                CoroutineUtils.handleExceptions(baseActivity) {
                    // Picking from Phone.CONTENT_URI returns the URI of one phone-number row,
                    // which is why pickedContact can read NUMBER from it.
                    val getContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                    // The result goes to the fragment, and it must be matched on request code 1.
                    fragment.startActivityForResult(getContactIntent, 1)
                }
            }
        }

        // add new contact section
        addSettingRow(
            R.string.instant_notification_contacts,
            R.string.instant_notification_contacts_subheading,
            R.drawable.ic_add_24dp,
            ContactPickAction()
        )
    }

    /**
     * The contact picked with request code 1, read as pickedContact reads it.
     */
    fun readContact(resultCode: Int, data: Intent?) = pickedContact(resultCode, data)

    /**
     * Only adds a row. The caller keeps the model list in step.
     */
    fun addContactRow(contact: NotificationAssistantContact) = addTuple(contact)

    private fun addTuple(instantNotifContact: NotificationAssistantContact) {
        val tupleView = LayoutInflater.from(settingsParentLL.context).inflate(R.layout.instant_notif_contact_tuple_layout, settingsParentLL, false).apply {
            // The delete listener reads this tag, so it removes the same contact object that the
            // row shows.
            tag = instantNotifContact
            findViewById<TextView>(R.id.heading).setText(instantNotifContact.name)
            findViewById<TextView>(R.id.subheading).setText(instantNotifContact.number)
            findViewById<ImageView>(R.id.delete).setOnClickListener {
                settingsParentLL.removeView(this)
                // The row leaves the view before the list changes. remove drops the first equal
                // contact.
                assistantModel.getInstantNotifContacts().remove(tag as NotificationAssistantContact)
                // The save runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed.
                fragment.lifecycleScope.launch { assistantModel.save() }
            }
        }

        /**
         * Add this contact tupleView to the settings list
         */
        settingsParentLL.addView(tupleView)

    }

    /**
     * Returns null when the pick is not RESULT_OK, or when the intent, its URI or the query cursor
     * is null.
     */
    fun pickedContact(resultCode: Int, data: Intent?): NotificationAssistantContact? {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val uri = data.data

                if (uri != null) {
                    var resultCursor = baseActivity.contentResolver.query(uri, null, null, null, null)

                    if (resultCursor != null) {
                        // read number and name of the picked contact
                        resultCursor.moveToFirst()
                        // The number and the display name both come from the first row of the
                        // picked phone entry.
                        val phoneNumberIndex = resultCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val nameIndex = resultCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                        val contactNumber = resultCursor.getString(phoneNumberIndex)
                        val contactName = resultCursor.getString(nameIndex)
                        return NotificationAssistantContact(contactName, contactNumber)
                    }
                }
            }
        }
        // This is reached on a cancelled pick or when there is no data.
        return null
    }

}

/** The contacts whose notifications the assistant lets through at once. */
fun NotificationAssistantModel.getInstantNotifContacts() = instantNotifContacts
