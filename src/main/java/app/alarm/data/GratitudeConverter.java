package app.alarm.data;

import app.gratitude.model.FeelingType;
import app.gratitude.model.JournalCategory;

/**
 * Stores the enum columns (gratitude feeling and journalContext, fav_content type) as their
 * ordinal; a null value is stored as NULL and read back as null.
 */
public final class GratitudeConverter {

    public final Integer feelingToInt(FeelingType feeling) {
        return feeling == null ? null : feeling.ordinal();
    }

    /** The number the feeling column holds for a feeling (its ordinal), as a query argument. */
    public final long feelingToString(FeelingType feeling) {
        return feelingToInt(feeling);
    }

    public final FeelingType toFeelingType(Integer value) {
        return value == null ? null : FeelingType.values()[value];
    }

    public final Integer journalContextToInt(JournalCategory context) {
        return context == null ? null : context.ordinal();
    }

    /** The number the journalContext column holds for a context (its ordinal), as a query argument. */
    public final long journalContextToString(JournalCategory context) {
        return journalContextToInt(context);
    }

    public final JournalCategory toJournalContext(Integer value) {
        return value == null ? null : JournalCategory.values()[value];
    }

    public final Integer blockTypeToInt(ContentType type) {
        return type == null ? null : type.ordinal();
    }

    public final ContentType toContentType(Integer value) {
        return value == null ? null : ContentType.values()[value];
    }
}
