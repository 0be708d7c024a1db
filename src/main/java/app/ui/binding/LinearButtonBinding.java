package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class LinearButtonBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MiroNexUpperHalfBinding nested;

    /**
     * button is playButton, label is errorHint and secondButton is cancelButton. container is the
     * third argument, not header, though both are LinearLayout, so their order matters.
     */
    public LinearButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton playButton,
            @NonNull LinearLayout header, @NonNull LinearLayout container,
            @NonNull TextView pinText, @NonNull TextView errorHint, @NonNull TextView progressText,
            @NonNull ConstraintLayout parent, @NonNull MaterialButton cancelButton,
            @NonNull MiroNexUpperHalfBinding body) {
        this.button = playButton;
        this.container = container;
        this.label = errorHint;
        this.secondButton = cancelButton;
        this.nested = body;
    }
}
