/*
 * Fixed set of feelings, each pairing a string resource id for its label with a drawable resource
 * id for its icon. Both ids are set once in the constructor and read directly through the public
 * final fields.
 */
package app.gratitude.model;

import in.goodapp.productivity.R;

public enum FeelingType {
    HAPPY(R.string.feeling_happy, R.drawable.ic_feeling_happy),
    LOVE(R.string.feeling_in_love, R.drawable.ic_feeling_love),
    SURPRISED(R.string.surprised, R.drawable.ic_feeling_surprised),
    ECSTATIC(R.string.ecstatic, R.drawable.ic_feeling_ecstatic),
    SHOCKED(R.string.shocked, R.drawable.ic_feeling_shocked),
    SAD(R.string.feeling_sad, R.drawable.ic_feeling_sad),
    ANGRY(R.string.feeling_angry, R.drawable.ic_feeling_angry),
    EMBARRASSED(R.string.embarrassed, R.drawable.ic_feeling_embarrassed),
    HOPELESS(R.string.hopeless, R.drawable.ic_feeling_hopeless),
    WORRIED(R.string.worried, R.drawable.ic_feeling_worried),
    EXHASUSTED(R.string.exhausted, R.drawable.ic_feeling_exhausted),
    NERVOUS(R.string.nervous, R.drawable.ic_feeling_nervous);

    /**
     * These are resource ids from the generated R class, not display text, so resolve them through
     * a Context before showing them.
     */
    public final int labelResId;
    public final int iconResId;

    private FeelingType(int labelResId, int iconResId) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
    }
}
