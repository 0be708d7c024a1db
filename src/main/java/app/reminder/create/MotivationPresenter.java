/*
 * Drives the motivation section of the reminder dialog: an optional text and an optional image,
 * both kept on the reminder metadata. The constructor finds the section's views, wires tap
 * handlers, draws both parts and subscribes to the shared image stream for the owner's lifecycle.
 * launchCamera records a fresh cache-file path before opening the picker, and the observer matches
 * incoming selections against that path. showMotivationDialog opens a text dialog whose saver
 * writes the text back. Both update methods read only the metadata, so a change must be stored
 * there before they are called.
 */
package app.reminder.create;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsManager;
import app.dialog.ChecklistDialog;
import app.image.Logger2;
import app.image.MediaUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

import java.io.File;
import java.io.FileWriter;
import java.util.Objects;

public final class MotivationPresenter {

    public final BaseActivity activity;

    public final AnalyticsManager analytics;

    /**
     * Path handed to the picker by the latest launchCamera call. The observer accepts only a
     * selection with exactly this path, so it must be set before the picker opens.
     */
    public String imagePath;

    public final androidx.lifecycle.LifecycleOwner owner;

    public final ViewGroup parentLayout;

    public final ReminderMetaData metaData;

    /**
     * Passed unchanged to the text dialog.
     */
    public final int requestCode;

    public final ImageView motivationImageView;

    public final TextView motivationTextView;

    public MotivationPresenter(View view, AnalyticsManager analyticsManager, int i, androidx.lifecycle.LifecycleOwner qVar, BaseActivity baseActivity, ReminderMetaData reminderMetaData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qVar, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderMetaData, "data");
        this.analytics = analyticsManager;
        this.requestCode = i;
        this.owner = qVar;
        this.activity = baseActivity;
        this.metaData = reminderMetaData;
        this.imagePath = "";
        // Cast without a null check: the view must contain motivation_parent_const, or the
        // findViewById on the next line throws.
        this.parentLayout = (ViewGroup) view.findViewById(R.id.motivation_parent_const);
        View findViewById2 = this.parentLayout.findViewById(R.id.motivation_text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "parent.findViewById(R.id.motivation_text)");
        this.motivationTextView = (TextView) findViewById2;
        View findViewById3 = this.parentLayout.findViewById(R.id.motivation_image);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "parent.findViewById<Imag\u2026w>(R.id.motivation_image)");
        this.motivationImageView = (ImageView) findViewById3;
        // Taps anywhere in the section edit the text, while the image, found inside the same
        // parent, gets its own listener for image edits.
        this.parentLayout.setOnClickListener(new MotivationTextClickListener(this));
        this.motivationImageView.setOnClickListener(new MotivationImageClickListener(this));
        // Clips the drawn image to the view's outline, so a shaped background also shapes the
        // picture.
        this.motivationImageView.setClipToOutline(true);
        // Both parts are drawn from the metadata before subscribing, so the section shows stored
        // values at once.
        updateMotivationText();
        updateMotivationImage();
        MediaUtils mediaUtils = MediaUtils.instance;
        MotivationImageObserver motivationImageObserver = new MotivationImageObserver<>(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qVar, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motivationImageObserver, "observer");
        // The subscription is tied to the owner's lifecycle, so it ends with that owner instead of
        // outliving the dialog.
        MediaUtils.images.observe(qVar, motivationImageObserver);
    }

    public static final void launchCamera(MotivationPresenter motivationPresenter) {
        Objects.requireNonNull(motivationPresenter);
        // The file name is the current time in milliseconds, so each launch gets a new path. A
        // launch at millis T uses cacheDir/T and sets imagePath to it before the picker is opened.
        String absolutePath = new File(motivationPresenter.activity.getCacheDir(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "File(activity.cacheDir, \u2026.toString()).absolutePath");
        motivationPresenter.imagePath = absolutePath;
        MediaUtils.instance.openImagePicker(motivationPresenter.activity, absolutePath);
    }

    public static final void showMotivationDialog(MotivationPresenter motivationPresenter) {
        Objects.requireNonNull(motivationPresenter);
        // Opens the dialog titled what_is_your_motivation with a save button, prefilled with the
        // current text. Passing 0 in the slot that TargetClickListener fills with a subheading
        // resource leaves that out, and saving runs MotivationTextSaver.
        ChecklistDialog.DialogBuilder.createAndShow(motivationPresenter.activity, motivationPresenter.requestCode, R.string.what_is_your_motivation, 0, R.string.save, 1, motivationPresenter.metaData.getMotivationText(), 0, new MotivationTextSaver(motivationPresenter), null);
    }

    /**
     * Shows the stored image when there is one that MediaUtils.isSelected accepts, and the
     * placeholder drawable otherwise. Any exception while parsing or loading falls back to the
     * placeholder.
     */
    public final void updateMotivationImage() {
        boolean z;
        try {
            // Both conditions must hold. An empty value, or one isSelected rejects, shows the edit
            // placeholder instead.
            if (!(this.metaData.getMotivationImage().length() == 0) && MediaUtils.instance.isSelected(this.metaData.getMotivationImage())) {
                this.motivationImageView.setImageURI(Uri.parse(this.metaData.getMotivationImage()));
                z = true;
            } else {
                this.motivationImageView.setImageResource(R.drawable.illus_motivation_mirror_edit_icon);
                z = true;
            }
        } catch (Exception e) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AcmeException", "tag");
            // Logging is best-effort. A null message becomes a fixed text, and when Logger2 is
            // enabled with a writer, a timestamped line is appended and the exception is recorded
            // in Crashlytics. The outer catch keeps any logging failure from leaving this method.
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception e2) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AcmeException", "tag");
                        try {
                            String message2 = e2.getMessage();
                            if (message2 == null) {
                                message2 = "No Message In Exception";
                            }
                            if (Logger2.enabled) {
                                try {
                                    FileWriter fileWriter2 = Logger2.writer;
                                    if (fileWriter2 != null) {
                                        fileWriter2.write(System.currentTimeMillis() + " AcmeException :: " + message2 + "\n");
                                    }
                                } catch (Exception e3) {
                                    Logger2.logExceptionWithDefaultTag(Logger2.instance, e3, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e2);
                        } catch (Exception unused) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception unused2) {
            }
            // Marks the failure so the placeholder below replaces whatever the failed setImageURI
            // may have left.
            z = false;
        }
        if (!z) {
            this.motivationImageView.setImageResource(R.drawable.illus_motivation_mirror_edit_icon);
        }
    }

    /**
     * Marks the text view activated only when text is stored, so state-based styling can tell real
     * text from the placeholder. Empty text shows the placeholder string.
     */
    public final void updateMotivationText() {
        boolean z = false;
        this.motivationTextView.setActivated(this.metaData.getMotivationText().length() > 0);
        if (this.metaData.getMotivationText().length() == 0) {
            z = true;
        }
        if (z) {
            this.motivationTextView.setText(R.string.reminder_notivation_placeholder);
        } else {
            this.motivationTextView.setText(this.metaData.getMotivationText());
        }
    }
}
