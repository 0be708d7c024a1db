package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the play button and the video view of a video player layout.
 */
public final class VideoPlayerBinding {
    @NonNull
    public final MaterialButton playButton;

    @NonNull
    public final VideoView videoView;

    /**
     * Two LinearLayout and three TextView parameters share types, so the argument order must match
     * exactly.
     */
    public VideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull MaterialButton playButton, @NonNull TextView pauseButton,
            @NonNull TextView stopButton, @NonNull TextView restartButton,
            @NonNull LottieAnimationView loader, @NonNull VideoView videoView) {
        this.playButton = playButton;
        this.videoView = videoView;
    }
}
