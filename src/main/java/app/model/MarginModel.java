/*
 * Opens Margin to subclassing so that presets can pass their four pixel values through unchanged.
 */
package app.model;

/**
 * Base of the margin presets (CardStyle, CompactMargin, ContentMargin ...): four pixel values in
 * the order top, start, bottom, end.
 */
public class MarginModel extends Margin {

    public MarginModel(int top, int start, int bottom, int end) {
        super(top, start, bottom, end);
    }
}
