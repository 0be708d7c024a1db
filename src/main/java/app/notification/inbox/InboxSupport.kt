/*
 * Extensions and factories that give the notification inbox its names for the assistant model, the
 * permission check, its explainer and its cards. The explainer pairs a lottie asset with the inbox
 * heading and subheading strings and a start button that runs the given callback. It is placed at
 * ContentPosition.CONTENT, with its option flags or-ed into one int. The RichCardItem factory
 * shares its name with the model class, so it calls app.model.RichCardItem fully qualified to
 * reach the class constructor rather than itself. It defaults the presentation to CONTENT and the
 * margin to MarginPresets.DEFAULT.
 */
package app.notification.inbox

import app.image.PermissionManager
import app.model.ContentPosition
import app.model.ExplainerConfig
import app.model.Margin
import app.model.MarginPresets
import app.model.Presentation
import app.ui.explainer.ExplainerFactory
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import java.util.Calendar

/** When the assistant last delivered the held notifications. */
val NotificationAssistantModel.lastScheduleTime: Calendar get() = getLastScheduleTime()

/** Whether the app may read the notifications (notification listener access). */
fun PermissionManager.isNotificationServicePermissionGranted(): Boolean = hasNotificationListenerAccess()

/** The explainer shown before the inbox is first used; [callback] runs on its button. */
fun ExplainerFactory.explainerNotifInbox(callback: () -> Unit): ExplainerConfig =
    ExplainerConfig(
        "person_scrolling_through_notification_lottie.json",
        R.string.notif_inbox,
        R.string.notif_inbox_subheading,
        1.0f, 0, R.string.start, callback, null, ContentPosition.CONTENT, null, null, null,
        8 or 16 or 128 or 512 or 1024 or 2048
    )

/**
 * A card of the inbox (see [app.model.RichCardItem], whose first fields hold the icon, the heading
 * and the subheading resources, then the heading and subheading texts). The card layout has no
 * icon size, so [iconSize] is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun RichCardItem(
    icon: Int,
    heading: Int,
    subheadingRes: Int,
    headingText: String = "",
    subheading: String = "",
    iconSize: Int = 0,
    presentation: Presentation = Presentation.CONTENT,
    style: Margin = MarginPresets.DEFAULT
) = app.model.RichCardItem(
    icon, heading, subheadingRes, headingText, subheading, presentation = presentation, margin = style
)

/** The card's subheading text. */
var app.model.RichCardItem.subheading: String
    get() = subheadingStr
    set(value) {
        subheadingStr = value
    }
