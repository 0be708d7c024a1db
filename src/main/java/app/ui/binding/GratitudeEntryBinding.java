/*
 * Binds a gratitude-entry layout whose root is a ConstraintLayout. bind looks up each child by id
 * in a fixed order, stops at the first one that is absent, and otherwise passes them with the root
 * to the constructor, which stores them in public final fields. The edit-mode Group, the
 * CustomFormatEditText, and the text view held in a ScrollView are all exposed side by side, so
 * callers switch between them through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.text.CustomFormatEditText;

public final class GratitudeEntryBinding {
    @NonNull
    public final ImageView actionMenu;

    @NonNull
    public final ImageView attachImage;

    @NonNull
    public final ImageView calendar;

    @NonNull
    public final Button cancel;

    /**
     * The same object as the view passed to bind: bind casts the inflated root and passes it in
     * this slot, so root is not a child found by id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button cta;

    @NonNull
    public final TextView dayTv;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references, so setting
     * visibility on this field changes those views together.
     */
    @NonNull
    public final Group editModeGroup;

    /**
     * A project EditText subclass; bind casts the view found under grateful_et to it, so the
     * layout must use this class there or binding fails with ClassCastException.
     */
    @NonNull
    public final CustomFormatEditText gratefulEt;

    @NonNull
    public final TextView gratefulFor;

    @NonNull
    public final TextView gratefulTv;

    /**
     * The ScrollView that wraps the text shown under grateful_tv; it is looked up separately under
     * grateful_tv_parent.
     */
    @NonNull
    public final ScrollView gratefulTvParent;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ImageView moodContext;

    @NonNull
    public final ImageView moodFeeling;

    @NonNull
    public final TextView moodFeelingTv;

    @NonNull
    public final ImageView prompt;

    @NonNull
    public final ImageView recordAudio;

    @NonNull
    public final AppCompatImageView textEditorIv;

    /**
     * Parameters are matched by position. Adjacent parameters share types (actionMenu, attachImage
     * and calendar are ImageView; gratefulFor and gratefulTv are TextView; rootView and root are
     * ConstraintLayout), so a reordered call compiles and silently swaps fields. bind passes the
     * inflated root for both rootView and root.
     */
    public GratitudeEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionMenu, @NonNull ImageView attachImage,
            @NonNull ImageView calendar, @NonNull Button cancel, @NonNull ConstraintLayout root,
            @NonNull Button cta, @NonNull TextView dayTv, @NonNull Group editModeGroup,
            @NonNull CustomFormatEditText gratefulEt, @NonNull TextView gratefulFor,
            @NonNull TextView gratefulTv, @NonNull ScrollView gratefulTvParent,
            @NonNull Guideline guideline, @NonNull AppCompatImageView imageView,
            @NonNull ImageView moodContext, @NonNull ImageView moodFeeling,
            @NonNull TextView moodFeelingTv, @NonNull ImageView prompt,
            @NonNull ImageView recordAudio, @NonNull AppCompatImageView textEditorIv) {
        this.actionMenu = actionMenu;
        this.attachImage = attachImage;
        this.calendar = calendar;
        this.cancel = cancel;
        this.root = root;
        this.cta = cta;
        this.dayTv = dayTv;
        this.editModeGroup = editModeGroup;
        this.gratefulEt = gratefulEt;
        this.gratefulFor = gratefulFor;
        this.gratefulTv = gratefulTv;
        this.gratefulTvParent = gratefulTvParent;
        this.imageView = imageView;
        this.moodContext = moodContext;
        this.moodFeeling = moodFeeling;
        this.moodFeelingTv = moodFeelingTv;
        this.prompt = prompt;
        this.recordAudio = recordAudio;
        this.textEditorIv = textEditorIv;
    }

    @NonNull
    public static GratitudeEntryBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup breaks out it still holds the id
        // that failed; moving an assignment after its findViewById would make the message name the
        // previous view.
        int id;
        missingId: {
            id = R.id.action_menu;
            ImageView actionMenu = (ImageView) rootView.findViewById(id);
            if (actionMenu == null) {
                break missingId;
            }

            id = R.id.attach_image;
            ImageView attachImage = (ImageView) rootView.findViewById(id);
            if (attachImage == null) {
                break missingId;
            }

            id = R.id.calendar;
            ImageView calendar = (ImageView) rootView.findViewById(id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = (Button) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            // The root cast sits between lookups. It runs only after the first four children were
            // found, and a root that is not a ConstraintLayout throws ClassCastException here, not
            // the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.cta;
            Button cta = (Button) rootView.findViewById(id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.day_tv;
            TextView dayTv = (TextView) rootView.findViewById(id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.edit_mode_group;
            Group editModeGroup = (Group) rootView.findViewById(id);
            if (editModeGroup == null) {
                break missingId;
            }

            id = R.id.grateful_et;
            // The explicit cast checks the view's class, so a plain EditText under grateful_et
            // fails here with ClassCastException even though findViewById returned non-null.
            CustomFormatEditText gratefulEt = (CustomFormatEditText) rootView.findViewById(id);
            if (gratefulEt == null) {
                break missingId;
            }

            id = R.id.grateful_for;
            TextView gratefulFor = (TextView) rootView.findViewById(id);
            if (gratefulFor == null) {
                break missingId;
            }

            id = R.id.grateful_tv;
            TextView gratefulTv = (TextView) rootView.findViewById(id);
            if (gratefulTv == null) {
                break missingId;
            }

            id = R.id.grateful_tv_parent;
            ScrollView gratefulTvParent = (ScrollView) rootView.findViewById(id);
            if (gratefulTvParent == null) {
                break missingId;
            }

            // The Guideline is required like every other id; a layout without it stops bind here
            // and the message names guideline.
            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            // This id is written imageView in camel case, unlike the snake_case ids around it, so
            // the layout must use exactly that spelling for the lookup to succeed.
            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.mood_context;
            ImageView moodContext = (ImageView) rootView.findViewById(id);
            if (moodContext == null) {
                break missingId;
            }

            id = R.id.mood_feeling;
            ImageView moodFeeling = (ImageView) rootView.findViewById(id);
            if (moodFeeling == null) {
                break missingId;
            }

            id = R.id.mood_feeling_tv;
            TextView moodFeelingTv = (TextView) rootView.findViewById(id);
            if (moodFeelingTv == null) {
                break missingId;
            }

            id = R.id.prompt;
            ImageView prompt = (ImageView) rootView.findViewById(id);
            if (prompt == null) {
                break missingId;
            }

            id = R.id.record_audio;
            ImageView recordAudio = (ImageView) rootView.findViewById(id);
            if (recordAudio == null) {
                break missingId;
            }

            id = R.id.text_editor_iv;
            AppCompatImageView textEditorIv = (AppCompatImageView) rootView.findViewById(id);
            if (textEditorIv == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as root; guideline goes in the slot after
            // gratefulTvParent, matching the constructor's parameter order.
            return new GratitudeEntryBinding((ConstraintLayout) rootView, actionMenu, attachImage,
                    calendar, cancel, root, cta, dayTv, editModeGroup, gratefulEt, gratefulFor,
                    gratefulTv, gratefulTvParent, guideline, imageView, moodContext, moodFeeling,
                    moodFeelingTv, prompt, recordAudio, textEditorIv);
        }
        // getResourceName gives the full resource name of the failing id, so a missing cta yields
        // a message ending in id/cta; the exception type is NullPointerException even though
        // nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
