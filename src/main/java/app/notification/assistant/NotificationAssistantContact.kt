package app.notification.assistant

/**
 * A contact picked for instant notifications: its name and number.
 */
typealias NotificationAssistantContact = InstantContact
