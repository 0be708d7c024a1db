/*
 * Holds a set of buttons, a toggle group, a switch, a label and a nested SingleLinearBinding, all
 * handed in by the caller; the constructor only copies them into fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupBinding {
    @NonNull
    public final FrameLayout left;

    @NonNull
    public final FrameLayout right;

    @NonNull
    public final MaterialButton first;

    @NonNull
    public final MaterialButton second;

    @NonNull
    public final MaterialButton third;

    @NonNull
    public final TextView label;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final MaterialButton fourth;

    @NonNull
    public final MaterialButton fifth;

    @NonNull
    public final SingleLinearBinding nested;

    /**
     * Storage follows position, not name: third takes p5Start, toggleGroup takes p3End, fourth
     * takes replyButton and fifth takes p4End. With five MaterialButton parameters, a reordered
     * call compiles and moves buttons among first to fifth.
     */
    public ToggleGroupBinding(@NonNull FrameLayout left, @NonNull FrameLayout right,
            @NonNull MaterialButton p1Start, @NonNull MaterialButton p2Start,
            @NonNull MaterialButton p5Start, @NonNull TextView messageInput,
            @NonNull MaterialButtonToggleGroup p3End, @NonNull SwitchCompat switchBtn,
            @NonNull MaterialButton replyButton, @NonNull MaterialButton p4End,
            @NonNull SingleLinearBinding frame, @NonNull Barrier messageBarrier) {
        this.left = left;
        this.right = right;
        this.first = p1Start;
        this.second = p2Start;
        this.third = p5Start;
        this.label = messageInput;
        this.toggleGroup = p3End;
        this.toggle = switchBtn;
        this.fourth = replyButton;
        this.fifth = p4End;
        this.nested = frame;
    }
}
