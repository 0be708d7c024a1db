/*
 * Holds the controls of a player bar layout, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlayerBarBinding {
    public final ImageView artwork;
    public final AppCompatImageView back;
    public final View line;
    public final AppCompatImageView next;
    public final AppCompatSeekBar seekBar;
    public final TextView title;

    /**
     * Arguments are positional: the first AppCompatImageView becomes back and the second next. The
     * root ConstraintLayout is discarded.
     */
    public PlayerBarBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, AppCompatImageView appCompatImageView2, AppCompatSeekBar appCompatSeekBar, View view, ImageView imageView) {
        this.back = appCompatImageView;
        this.title = textView;
        this.next = appCompatImageView2;
        this.seekBar = appCompatSeekBar;
        this.line = view;
        this.artwork = imageView;
    }

}
