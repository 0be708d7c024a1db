package app.braletra;

/**
 * Kinds of usage view. TIMELINE is the default in BraleTraConfigModel.
 */
public enum EventType {
    TIMELINE,
    TIME_SPENT,
    APP_LAUNCH,
    NOTIFICATION,
    SCREEN_UNLOCK,
    SMART_REPORT;
}
