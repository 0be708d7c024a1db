/*
 * Keeps the views of an edit frame that the caller passes in; the constructor copies them into
 * final fields and does no lookup or checking of its own.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public final class EditFrameBinding {
    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Each field takes the parameter of the same name. leftFrame and rightFrame share the
     * FrameLayout type, so a call that swaps them compiles but flips the two fields.
     */
    public EditFrameBinding(@NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame, @NonNull MaterialButton actionButton,
            @NonNull AppCompatEditText editText, @NonNull TextView label,
            @NonNull AppCompatImageView iconView, @NonNull TextView hint) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.actionButton = actionButton;
        this.editText = editText;
        this.iconView = iconView;
    }
}
