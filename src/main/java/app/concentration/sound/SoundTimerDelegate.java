/*
 * Adapter delegate for the sound timer button row. It claims MusicTimerState models and shows
 * either the remaining countdown or a label for the chosen duration. A tap opens an action sheet
 * of durations. A chosen duration is stored in timerSeconds and relabels the button. It is also
 * written into the player's current state for this music type and restarts the running timer when
 * that type is playing. When the feature is locked, picks above two minutes are refused.
 * timerSeconds is shared by the label logic, the sheet callback and getTimerSeconds, and starts
 * from the player's stored value for the type or from the default.
 */
package app.concentration.sound;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.UserManager;
import app.base.CoroutineUtils;
import app.ui.binding.ButtonBinding;
import app.music.player.MusicPlayer;
import app.music.player.MusicState;
import app.music.player.MusicTimerState;
import app.music.player.MusicType;
import app.ui.base.ItemViewDelegate;
import app.dialog.ActionItem;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundTimerDelegate extends ItemViewDelegate {
    public final UserManager user;
    public final BaseActivity activity;
    public final MusicPlayer musicPlayer;
    /**
     * Music type whose timer this row controls; the player is queried and updated only for this
     * type.
     */
    public final MusicType musicType;
    public final FEATURES feature;
    /**
     * Fallback used when the player has no stored timer for the type, and by TimerStateObserver
     * when an update carries no music state.
     */
    public final int defaultTimerSeconds;
    /**
     * Selected duration in seconds, changed by the sheet callback; 0 means no timer, and
     * getTimerLabel reads only this field.
     */
    public int timerSeconds;

    /**
     * The player's stored timer for the type is read first, so a duration already set there wins
     * over the default. Only a null answer falls back to defaultTimerSeconds.
     */
    public SoundTimerDelegate(UserManager user, BaseActivity activity, int layoutRes, MusicPlayer musicPlayer, MusicType musicType, FEATURES feature, int defaultTimerSeconds, int defaultsMask) {
        super(layoutRes);
        // bit 0x40 of the mask means defaultTimerSeconds was not given
        if ((defaultsMask & 64) != 0) defaultTimerSeconds = 0;
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(musicPlayer, "musicPlayer");
        Intrinsics.checkNotNullParameter(musicType, "musicType");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.user = user;
        this.activity = activity;
        this.musicPlayer = musicPlayer;
        this.musicType = musicType;
        this.feature = feature;
        this.defaultTimerSeconds = defaultTimerSeconds;
        Integer seconds = musicPlayer.getTimerSecondsFor(musicType);
        this.timerSeconds = seconds != null ? seconds.intValue() : defaultTimerSeconds;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        boolean status;
        if ((holder instanceof SoundTimerViewHolder) && (model instanceof MusicTimerState)) {
            MusicTimerState timerState = (MusicTimerState) model;
            SoundTimerViewHolder viewHolder = (SoundTimerViewHolder) holder;
            Button button = viewHolder.binding.soundTimer;
            Intrinsics.checkNotNullExpressionValue(button, "views.soundTimer");
            // The state is kept as the button's tag, so the button carries the model it last
            // showed.
            button.setTag(timerState);
            Button button2 = viewHolder.binding.soundTimer;
            Intrinsics.checkNotNullExpressionValue(button2, "views.soundTimer");
            int i = timerState.seconds;
            // A positive countdown is shown through formatSeconds; zero or less falls back to the
            // duration label.
            button2.setText(i > 0 ? CoroutineUtils.formatSeconds(i) : getTimerLabel());
            status = true;
        } else {
            status = false;
        }
        return status;
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model instanceof MusicTimerState ? Integer.valueOf(this.layoutRes) : null;
    }

    /**
     * The player's stored value for the type takes priority; the local field answers only when the
     * player returns null.
     */
    public final int getTimerSeconds() {
        Integer seconds = this.musicPlayer.getTimerSecondsFor(this.musicType);
        return seconds != null ? seconds.intValue() : this.timerSeconds;
    }

    public final String getTimerLabel() {
        Activity activity2 = this.activity;
        int i;
        // Integer division turns seconds into whole minutes. 600 gives case 10 and min_10, and 150
        // also gives case 2 and min_2. Values such as 0 or 180 match no case and show set_timer.
        switch (this.timerSeconds / 60) {
            case 2:
                i = R.string.min_2;
                break;
            case 5:
                i = R.string.min_5;
                break;
            case 10:
                i = R.string.min_10;
                break;
            case 20:
                i = R.string.min_20;
                break;
            case 30:
                i = R.string.min_30;
                break;
            case 45:
                i = R.string.min_45;
                break;
            case 60:
                i = R.string.min_60;
                break;
            default:
                i = R.string.set_timer;
                break;
        }
        String string = activity2.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(\n    …set_timer\n        }\n    )");
        return string;
    }

    @Override
    public SoundTimerViewHolder createViewHolder(View view) {
        SoundTimerViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(view, "view");
        viewHolder = new SoundTimerViewHolder(view);
        viewHolder.binding.soundTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final SoundTimerDelegate delegate = SoundTimerDelegate.this;
                BaseActivity baseActivity = delegate.activity;
                Objects.requireNonNull(delegate);
                // Each item's id is what TimerSelectionAction switches on. A new duration needs an
                // entry both here and in that switch.
                List<ActionItem> actions = CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.no_timer, R.drawable.ic_remove_circle_filled_black_24dp, R.id.no_timer, null, null, 24), new ActionItem(R.string.min_2, R.drawable.ic_watch_accent_24dp, R.id.min_2, null, null, 24), new ActionItem(R.string.min_5, R.drawable.ic_watch_accent_24dp, R.id.min_5, null, null, 24), new ActionItem(R.string.min_10, R.drawable.ic_watch_accent_24dp, R.id.min_10, null, null, 24), new ActionItem(R.string.min_20, R.drawable.ic_watch_accent_24dp, R.id.min_20, null, null, 24), new ActionItem(R.string.min_30, R.drawable.ic_watch_accent_24dp, R.id.min_30, null, null, 24), new ActionItem(R.string.min_45, R.drawable.ic_watch_accent_24dp, R.id.min_45, null, null, 24), new ActionItem(R.string.min_60, R.drawable.ic_watch_accent_24dp, R.id.min_60, null, null, 24)});
                final class TimerSelectionAction extends Lambda<Unit> implements Function1<Integer, Unit> {
                    public TimerSelectionAction() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(Integer object) {
                        int selection = object.intValue();
                        // The callback captures the holder created for this button, so it relabels
                        // exactly the button that was tapped.
                        ButtonBinding buttonBinding = viewHolder.binding;
                        int min = 0;
                        // Any id not listed, including no_timer, leaves min at 0, which sets no
                        // timer.
                        switch (selection) {
                            case R.id.min_10:
                                min = 10;
                                break;
                            case R.id.min_2:
                                min = 2;
                                break;
                            case R.id.min_20:
                                min = 20;
                                break;
                            case R.id.min_30:
                                min = 30;
                                break;
                            case R.id.min_45:
                                min = 45;
                                break;
                            case R.id.min_5:
                                min = 5;
                                break;
                            case R.id.min_60:
                                min = 60;
                                break;
                        }
                        int sec = min * 60;
                        // With the feature locked, at most 120 seconds may be chosen. No timer and
                        // 2 minutes pass; 5 minutes (300) opens the pro-only dialog and leaves
                        // timerSeconds and the label unchanged.
                        if (delegate.user.isFeatureLocked(delegate.feature) && sec > 120) {
                            delegate.activity.showProOnlyDialog(delegate.feature, R.string.pro_only_timer_details);
                        } else {
                            // timerSeconds must be updated before relabelling, because
                            // getTimerLabel reads it.
                            delegate.timerSeconds = sec;
                            Button button = buttonBinding.soundTimer;
                            Intrinsics.checkNotNullExpressionValue(button, "views.soundTimer");
                            button.setText(delegate.getTimerLabel());
                            // reset the player's timer for this music type
                            MusicPlayer player = delegate.musicPlayer;
                            MusicType type = delegate.musicType;
                            int seconds = delegate.timerSeconds;
                            Objects.requireNonNull(player);
                            Intrinsics.checkNotNullParameter(type, "type");
                            player.logger.log("SampleMusicPlayer", "Reset timer to " + seconds);
                            MusicState state = player.currentModel;
                            // Only the player's current model is changed, and only when it belongs
                            // to this music type; a state of another type keeps its remaining
                            // seconds.
                            if ((state != null ? state.type : null) == type && state != null) {
                                state.remainingSeconds = seconds;
                            }
                            // The timer restarts only when this type is playing; otherwise only
                            // the stored remainingSeconds changes.
                            if (player.isPlayingType(type)) {
                                player.restartTimer();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The sheet calls TimerSelectionAction with the chosen item's id.
                CoroutineUtils.showActionSheet(baseActivity, actions, new TimerSelectionAction());
            }
        });
        return viewHolder;
    }
}
