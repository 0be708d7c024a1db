/*
 * Holds a form's image, avatar, title, two BannerBinding rows, progress bar and submit button, all
 * handed in by the caller; the constructor only copies them into final fields and does no lookup.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ScrollFormBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final BannerBinding firstRow;

    @NonNull
    public final BannerBinding secondRow;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * firstRow and secondRow are both BannerBinding and are stored from the parameters of the same
     * names, so a caller that swaps them swaps the two rows with no compile error.
     */
    public ScrollFormBinding(@NonNull ScrollView rootView, @NonNull ImageView image,
            @NonNull AppCompatImageView avatar, @NonNull ConstraintLayout container,
            @NonNull ScrollView scroll, @NonNull TextView title, @NonNull TextView email,
            @NonNull BannerBinding firstRow, @NonNull BannerBinding secondRow,
            @NonNull TextView forgotPassword, @NonNull ImageView divider,
            @NonNull MotivationBinding loginText, @NonNull ProgressBar progressBar,
            @NonNull MaterialButton submitButton, @NonNull TextView header) {
        this.image = image;
        this.avatar = avatar;
        this.title = title;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }
}
