/*
 * Immutable offsets for the top, start, bottom and end edges, stored exactly as the caller passes
 * them.
 */
package app.model;

public class Margin {
    public final int top;
    public final int start;
    public final int bottom;
    public final int end;

    public Margin(int top, int start, int bottom, int end) {
        this.top = top;
        this.start = start;
        this.bottom = bottom;
        this.end = end;
    }
}
