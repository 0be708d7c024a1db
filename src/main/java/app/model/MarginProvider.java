/*
 * Common getter by which models expose their MarginModel.
 */
package app.model;

import androidx.annotation.NonNull;

public interface MarginProvider {
    @NonNull MarginModel getMargin();
}
