/*
 * Opens a text-entry dialog filled with the current grateful text. When the user confirms
 * non-empty input, it writes the text back to both the EditText and the entity's content; empty
 * input shows a toast instead. The returned boolean tells the dialog whether the text was
 * accepted.
 */
package app.ui.gratitudejournal;

import android.view.View;
import android.widget.EditText;

import app.base.CoroutineUtils;
import app.dialog.ChecklistDialog;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GratefulTextClickListener implements View.OnClickListener {
    public final GratitudeEntryPresenter controller;

    public GratefulTextClickListener(GratitudeEntryPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ChecklistDialog.DialogBuilder companion = ChecklistDialog.companion;
        BaseActivity activity = controller.activity;
        int themeId = activity.getThemeId();
        EditText gratefulEt = controller.views.gratefulEt;
        Intrinsics.checkNotNullExpressionValue(gratefulEt, "views.gratefulEt");
        // A local class, so it can reach the enclosing listener's controller through
        // GratefulTextClickListener.this.
        final class TextEnteredHandler extends Lambda implements Function1 {
            public TextEnteredHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                boolean accepted = true;
                // Only the length is checked, so whitespace-only input such as " " counts as
                // non-empty and is saved.
                if (text.length() > 0) {
                    GratefulTextClickListener.this.controller.views.gratefulEt.setText(text);
                    GratefulTextClickListener.this.controller.entity.setContent(text);
                } else {
                    CoroutineUtils.showToast(GratefulTextClickListener.this.controller.activity,
                            R.string.text_can_not_be_empty);
                    // Returning false reports the rejection to the dialog and leaves the entity's
                    // content unchanged.
                    accepted = false;
                }
                return accepted;
            }
        }
        // The dialog starts from the EditText's current text, not from the entity's stored
        // content.
        ChecklistDialog.Companion.newAndShow(companion, activity, themeId, R.string.type_here,
                R.string.editor_phone_issue, R.string.ok, 1,
                gratefulEt.getText().toString(), 0, new TextEnteredHandler(), null, 512);
    }
}
