/*
 * Drives the screen for one gratitude journal entry in either edit or read mode. The constructor
 * stores its collaborators and at once binds the views, wiring the tappable views to this object's
 * onClick. Clicks are routed by view id to prompt refresh, the mood and context pickers, a date
 * picker, cancel, save or audio. The pickers write their choice back to the shared entity and then
 * redraw the mood views. Saving copies the note text and image location into the entity, launches
 * a save job in the view model's scope and calls the finish callback; releaseResources frees the
 * media player and audio helper this object creates.
 */
package app.ui.gratitudejournal;

import android.app.DatePickerDialog;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsManager;
import app.alarm.data.GratitudeEntity;
import app.base.CoroutineUtils;
import app.gratitude.model.FeelingType;
import app.gratitude.model.JournalCategory;
import app.image.DateFormatter;
import app.image.Logger2;
import app.notes.editor.NoteMediaController;
import app.ui.binding.GratitudeEntryBinding;
import app.ui.content.AudioRecorderHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.view.text.CustomFormatEditText;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlinx.coroutines.Dispatchers;


public final class GratitudeEntryPresenter implements View.OnClickListener {

    public final GratitudeJournalViewModel viewModel;

    public final BaseActivity activity;
    /**
     * True shows the editable text field and editing group; false shows read-only linked text, the
     * action menu and audio playback or speech.
     */
    public boolean editMode = false;
    public final GratitudeEntryBinding views;

    public final GratitudeEntity entity;

    public final AnalyticsManager analytics;

    public final Function0<Unit> finishListener;

    public final LifecycleOwner viewLifecycleOwner;

    /**
     * Assigned at the start of bindViews, before updateDayLabel reads it.
     */
    public TextView dayTextView;

    /**
     * Supplies the note text and image uri that are read when the entry is saved.
     */
    public NoteMediaController noteEditor;

    /**
     * Assigned only in edit mode; in read mode it stays null.
     */
    public CustomFormatEditText gratefulEditText;

    /**
     * Created only in read mode; it speaks the entry text when no audio file exists.
     */
    public AudioRecorderHelper audioRecorder;

    /**
     * Player for the entry's audio file; it is replaced on each playback toggle and cleared by
     * releaseResources.
     */
    public MediaPlayer mediaPlayer;

    public GratitudeEntryPresenter(@NonNull BaseActivity baseActivity, @NonNull GratitudeJournalViewModel viewModel,
                                   @NonNull GratitudeEntity entity, boolean editMode,
                                   @NonNull AnalyticsManager analytics,
                                   @NonNull GratitudeEntryBinding views,
                                   @NonNull LifecycleOwner viewLifecycleOwner,
                                   @NonNull Function0<Unit> finishListener){

        this.activity = baseActivity;
        this.viewModel = viewModel;
        this.entity = entity;
        this.editMode = editMode;
        this.analytics = analytics;
        this.views = views;
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.finishListener = finishListener;

        // Because binding runs here, every argument is used immediately, and the entity must
        // already hold its timestamp, content and mood values.
        bindViews();
    }

    /**
     * Stops and frees the player and releases the audio helper. Failures are logged and reported
     * rather than thrown, so teardown code can call this without guarding it.
     */
    public final void releaseResources(){

        try {

            if(null != mediaPlayer && mediaPlayer.isPlaying()) mediaPlayer.stop();

            if(null != mediaPlayer) {
                mediaPlayer.release();
                // Nulling the field keeps a later call from touching the freed player and lets
                // toggleRecording build a new one.
                mediaPlayer = null;
            }

            if(null != audioRecorder) audioRecorder.release();

        }catch (Exception e){
            // Write the exception to the debug log file when enabled, then report it to Crashlytics.
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter writer = Logger2.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logExceptionWithDefaults(Logger2.INSTANCE, writeError, null, false, 6);
                    }
                }
                // Crashlytics receives the exception even when file logging is off; if reporting
                // itself fails, the outer catch swallows it.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fills the views from the entity and the mode, attaches the click listeners, shows the
     * pickers for a new entry and builds the note editor.
     */
    public final void bindViews(){

        {
            TextView dayTV = views.dayTv;
            dayTextView = dayTV;

            final Calendar day = Calendar.getInstance();
            // The day label comes from the entry's stored timestamp, not from the current time.
            day.setTimeInMillis(entity.getTimestamp());
            updateDayLabel(day);

        }

        {
            if (editMode) {
                CustomFormatEditText gratefulET = views.gratefulEt;
                gratefulEditText = gratefulET;
                CoroutineUtils.setContentText(gratefulET, entity.getContent());
                EditText grateEt = gratefulEditText;
                Editable text = grateEt.getText();
                // Puts the cursor after the existing text; a null Editable puts it at 0.
                grateEt.setSelection((text != null) ? text.length() : 0);
            } else {
                TextView gratefulTv = views.gratefulTv;
                CoroutineUtils.setContentText(gratefulTv, entity.getContent());
                // Web addresses in the read-only text become tappable links.
                Linkify.addLinks(views.gratefulTv, Linkify.WEB_URLS);
            }
        }

        // These views share this presenter's onClick, which tells them apart by view id.
        views.prompt.setOnClickListener(this);

        views.moodFeeling.setOnClickListener(this);

        views.moodContext.setOnClickListener(this);

        views.calendar.setOnClickListener(this);

        views.cta.setOnClickListener(this);

        views.cancel.setOnClickListener(this);

        views.recordAudio.setOnClickListener(this);

        refreshGratitudePrompt();

        updateMoodViews();

        {
            Group editModeGroup = views.editModeGroup;
            editModeGroup.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }

        {
            View gratefulTvParent = views.gratefulTvParent;
            gratefulTvParent.setVisibility(editMode ? View.GONE : View.VISIBLE);
        }

        if (editMode) gratefulEditText.requestFocus();
        else analytics.logGoodAppEvent("journal_entry_viewed");

        // An id of 0 marks a new entry, so the mood picker opens at once; passing true chains the
        // context picker after a mood is chosen.
        if (entity.getId() == 0) {
            showMoodPicker(true);
        }

        {
            ImageView recordAudio = views.recordAudio;
            // In edit mode the button shows a mic and is also handed to the note editor. In read
            // mode it toggles audio and starts inactive.
            recordAudio.setImageResource(editMode ? R.drawable.ic_mic_filled_black_24dp : R.drawable.volume_on_off_selector);
            recordAudio.setActivated(false);

            if (!editMode) audioRecorder = new AudioRecorderHelper(activity, Logger2.INSTANCE);
        }

        // The record and attach buttons are passed only in edit mode; in read mode the editor gets
        // null for both.
        noteEditor = new NoteMediaController(activity,
                views.gratefulEt, editMode ? views.recordAudio : null, editMode ? views.attachImage : null,
                views.imageView, viewLifecycleOwner, entity.getJournalFile(activity), entity.getLocation());

        {
            View actionMenu = views.actionMenu;
            actionMenu.setVisibility(editMode ? View.GONE : View.VISIBLE);
            if (!editMode) {
                // The menu listener is attached only in read mode, where the menu is visible.
                actionMenu.setOnClickListener(new EntryMenuClickListener(this));
            }
        }

        views.textEditorIv.setOnClickListener(new GratefulTextClickListener(this));
    }

    /**
     * Flips the audio button first and then acts on its new state. With an existing file it builds
     * a new player when activated, or stops playback when deactivated. Without a file it speaks
     * the entry text or stops speaking.
     */
    public final void toggleRecording(@NonNull File file){
        {
            ImageView recordAudio = views.recordAudio;
            recordAudio.setActivated(!recordAudio.isActivated());
        }

        boolean isRecordingActive = false;

        // An existing audio file takes precedence over speech, and this branch returns once it has
        // acted.
        if(file.exists()){

            if(views.recordAudio.isActivated()){

                String path = file.getAbsolutePath();
                Logger2 logger = Logger2.INSTANCE;
                try {
                    // A playing previous clip is stopped first; if stopping fails, the error is
                    // logged and the new player is still built.
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) mediaPlayer.stop();
                } catch (Exception e) {
                    try {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (Logger2.fileLoggingEnabled) {
                            try {
                                FileWriter writer = Logger2.fileWriter;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                                }
                            } catch (Exception writeError) {
                                logger.logException(writeError, "GoodAppException");
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception ignored) {
                    }
                }

                MediaPlayer mediaPlayer = null;
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.setOnPreparedListener(new MediaPlayerPreparedListener(mediaPlayer));

                    // The old player is released and replaced only after the new one has prepared.
                    // A failed setup therefore leaves the previous field in place.
                    if (null != this.mediaPlayer) this.mediaPlayer.release();
                    this.mediaPlayer = mediaPlayer;

                } catch (Exception e) {
                    // Releases the partly built player so that a failed setDataSource or prepare
                    // does not leak it.
                    if (null != mediaPlayer) mediaPlayer.release();
                    try {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (Logger2.fileLoggingEnabled) {
                            try {
                                FileWriter writer = Logger2.fileWriter;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                                }
                            } catch (Exception writeError) {
                                logger.logException(writeError, "GoodAppException");
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception ignored) {
                    }
                }

            }else{
                if (null != mediaPlayer && mediaPlayer.isPlaying()) mediaPlayer.stop();
            }

            return;
        }

        if(views.recordAudio.isActivated()) {

            {
                AudioRecorderHelper helper = audioRecorder;
                if (null != helper) {
                    // The button stays activated only if speak returns true; otherwise it flips
                    // back off. A null helper also leaves it off.
                    isRecordingActive = helper.speak(views.gratefulTv.getText().toString());
                }
                ImageView recordAudio = views.recordAudio;
                recordAudio.setActivated(isRecordingActive);
            }
        }else{
            AudioRecorderHelper helper = audioRecorder;
            if(null != helper) helper.stopSpeaking();
        }
    }

    /**
     * Opens the context picker. The chosen category is stored on the entity, and then the mood
     * views are redrawn.
     */
    public final void showFeelingPicker(){

        final class FeelingPickedHandler extends Lambda<Unit> implements Function1<JournalCategory, Unit> {

            FeelingPickedHandler() {
                super(1);
            }

            @Override
            public Unit invoke(JournalCategory category) {
                entity.setJournalContext(category);

                updateMoodViews();

                return Unit.INSTANCE;
            }
        }

        final FeelingPickedHandler handler = new FeelingPickedHandler();

        JournalContextPickerDialogFragment picker = new JournalContextPickerDialogFragment();
        picker.listener = handler;
        picker.show(activity.getSupportFragmentManager(), "FeelingPicker");
    }

    /**
     * Opens the mood grid. The chosen feeling is stored and the views are redrawn; when
     * showFeelingPicker is true, the context picker opens next.
     */
    public final void showMoodPicker(final boolean showFeelingPicker){

        final class MoodPickedHandler extends Lambda<Unit> implements Function1<FeelingType, Unit> {

            MoodPickedHandler() {
                super(1);
            }

            @Override
            public Unit invoke(FeelingType t) {

                entity.setFeeling(t);
                updateMoodViews();

                if(showFeelingPicker) showFeelingPicker();

                return Unit.INSTANCE;
            }

        }

        final MoodPickedHandler handler = new MoodPickedHandler();

        MoodFeelingPickerDialog picker = new MoodFeelingPickerDialog();
        picker.feelingListener = handler;
        picker.show(activity.getSupportFragmentManager(), "FeelingPicker");
    }

    /**
     * Compares year, month and day of month with now in the default time zone. A same-day
     * timestamp shows the Today string; otherwise edit mode uses the date formatter and read mode
     * the AM/PM time formatter. For example, yesterday at 23:59 fails the check even when it is
     * only minutes old.
     */
    public final void updateDayLabel(Calendar day) {

        Calendar today = Calendar.getInstance();

        if ((day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) && (day.get(Calendar.MONTH) == today.get(Calendar.MONTH)) &&
                day.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
            TextView dayTextView = this.dayTextView;
            dayTextView.setText(R.string.today);
        } else {

            TextView dayTextView = this.dayTextView;

            if(editMode) {

                dayTextView.setText(DateFormatter.formatDayDateYearDate(day.getTime()));

            }else {

                dayTextView.setText(DateFormatter.dayDateYearTimeFormatterAMPM.format(day.getTime()));
            }
        }
    }

    /**
     * With neither feeling nor context set, edit mode shows the prompt text and read mode hides
     * the label, and the feeling icon falls back to the happy face. Otherwise each value that is
     * set supplies its own icon, and the label shows the entity's display text.
     */
    public final void updateMoodViews(){

        if (entity.getFeeling() == null && entity.getJournalContext() == null) {

            if(editMode){
                views.moodFeelingTv.setText(R.string.how_are_you_feeling);
            }else {
                View moodFeelingTv = views.moodFeelingTv;
                moodFeelingTv.setVisibility(View.GONE);
            }

            views.moodFeeling.setImageResource(R.drawable.ic_feeling_happy);

        } else {

            if (null != entity.getFeeling()) {
                views.moodFeeling.setImageResource(entity.getFeeling().iconResId);
            }

            if (null != entity.getJournalContext()) {
                views.moodContext.setImageResource(entity.getJournalContext().iconResId);
            }

            TextView moodFeelingTv = views.moodFeelingTv;
            moodFeelingTv.setText(entity.getDisplayText(activity));
        }
    }

    /**
     * Draws one prompt at random on each call, so a tap can show the same prompt again.
     */
    public final void refreshGratitudePrompt(){

        TextView prompt = views.gratefulFor;

        String[] arrPrompts = activity.getResources().getStringArray(R.array.gratitude_prompts);

        prompt.setText(CoroutineUtils.pickRandom(arrPrompts, Random.Default));
    }

    @Override
    public void onClick(View v) {

        // A null view gives a null id, which matches no branch, so nothing happens.
        Integer viewId = v!=null?v.getId():null;

        if(Integer.valueOf(R.id.prompt).equals(viewId)){
            refreshGratitudePrompt();
            return;
        }

        else if(Integer.valueOf(R.id.feature_tag_text).equals(viewId)
            || Integer.valueOf(R.id.mood_feeling).equals(viewId)){

            // Picking from here changes only the mood; the context picker does not follow.
            showMoodPicker(false);
            return;
        }

        else if(Integer.valueOf(R.id.mood_context).equals(viewId)){
            showFeelingPicker();
            return;
        }

        else if(Integer.valueOf(R.id.calendar).equals(viewId)){

            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(entity.getTimestamp());

            // The date picker opens on the entry's own date, and DateSetListener receives the
            // chosen date.
            DateSetListener dateSetListener = new DateSetListener(this);
            DatePickerDialog dialog = new DatePickerDialog(activity, dateSetListener, day.get(Calendar.YEAR),
                    day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));

            dialog.show();

        }

        else if(Integer.valueOf(R.id.cancel).equals(viewId)){
            finishListener.invoke();
            return;
        }

        else if(Integer.valueOf(R.id.cta).equals(viewId)){
            String content = noteEditor.getNoteText();

            boolean shouldSaveToDB = false;
            // A null note text saves nothing and leaves the screen open. Any non-null text, even
            // an empty one, is saved.
            if(null != content){
                entity.setContent(content);
                entity.setLocation(noteEditor.imageUri);
                shouldSaveToDB = true;
            }

            if(shouldSaveToDB){

                analytics.logGoodAppEvent("journal_entry_created");

                GratitudeJournalViewModel vm = viewModel;
                GratitudeEntity entity = this.entity;

                Objects.requireNonNull(vm);
                // The save runs on the IO dispatcher in the view model's scope, so it continues
                // after the finish callback that follows at once.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), null,
                        new SaveEntryJob(vm, entity, null), 2, null);

                finishListener.invoke();
            }
            return;
        }

        else if(Integer.valueOf(R.id.record_audio).equals(viewId)){

            try {
                // getJournalFile or the toggle may throw; the exception shows an error toast and
                // is logged instead of crashing. In edit mode nothing happens here.
                File file = entity.getJournalFile(activity);
                if(!editMode) toggleRecording(file);
            } catch (Exception exception) {
                exception.printStackTrace();
                CoroutineUtils.showToast(activity, R.string.some_error_occured);
                try {
                    String message = exception.getMessage();
                    String fallbackMessage = "No Message In Exception";
                    if (message == null) {
                        message = "No Message In Exception";
                    }
                    if (Logger2.fileLoggingEnabled) {
                        try {
                            FileWriter writer = Logger2.fileWriter;
                            if (writer != null) {
                                writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                            }
                        } catch (Exception writeError) {
                            // A failure while writing the log file is itself written and reported,
                            // using its own message when it has one.
                            try {
                                String writeMessage = writeError.getMessage();
                                if (writeMessage != null) {
                                    fallbackMessage = writeMessage;
                                }
                                if (Logger2.fileLoggingEnabled) {
                                    try {
                                        FileWriter writer = Logger2.fileWriter;
                                        if (writer != null) {
                                            writer.write(System.currentTimeMillis() + " GoodAppException :: "
                                                    + fallbackMessage + "\n");
                                        }
                                    } catch (Exception nestedError) {
                                        Logger2.logExceptionWithDefaults(Logger2.INSTANCE, nestedError, null, false, 6);
                                    }
                                }
                                FirebaseCrashlytics.getInstance().recordException(writeError);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(exception);
                } catch (Exception ignored) {
                }
            }

            return;
        }
    }
}
