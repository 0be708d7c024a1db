/*
 * Opens the icon picker when the editor's icon view is tapped and feeds the choice back into the
 * open state editor. The click handler builds a callback bound to the editor and hands the picker
 * the activity's theme color, the activity and that callback. When a selection arrives, the
 * callback writes the selection's icon id into the editor's icon field and shows the selection's
 * drawable resource in the editor's image view. The editor's views binding must already be set
 * when a selection comes back, or the callback throws.
 */
package app.intervaltimer.viewmodel;

import android.view.View;

import app.ui.dialog.BaseBottomSheetDialogFragment;
import app.model.IllustrationSelection;
import app.tags.ChecklistDialogHelper;
import app.ui.binding.FrameSeekBarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconPickerClickListener implements View.OnClickListener {
    public final IntervalTimerEditorFragment editor;

    public IconPickerClickListener(IntervalTimerEditorFragment editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View it) {
        BaseBottomSheetDialogFragment fragment = this.editor;
        // Stores the picked icon name and shows its drawable in the editor
        final class IconSelectedListener extends Lambda<Unit> implements Function1<IllustrationSelection, Unit> {
            public IconSelectedListener() {
                super(1);
            }

            @Override
            public Unit invoke(IllustrationSelection o) {
                IllustrationSelection selection = (IllustrationSelection) o;
                Intrinsics.checkNotNullParameter(selection, "it");
                IntervalTimerEditorFragment editor = IconPickerClickListener.this.editor;
                editor.icon = selection.iconId;
                FrameSeekBarBinding views = editor.views;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                views.imageView.setImageResource(selection.drawableRes);
                return Unit.INSTANCE;
            }
        }
        ChecklistDialogHelper.showIconPicker(fragment.getBaseActivity().getThemeColor(), this.editor.getBaseActivity(), new IconSelectedListener());
    }
}
