/*
 * Turns a choice from the action sheet for an existing recording into its effect: it deletes the
 * audio file, asks the owning fragment to open the recorder for the item, or calls the owner's
 * speakCurrentItem.
 */
package app.affirmation.dialog;

import java.io.File;

import app.alarm.data.SelectableItem;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final File audioFile;
    public final SelectableItem item;
    public final AffirmationDialogFragment owner;

    public ActionClickHandler(File file, SelectableItem item, AffirmationDialogFragment owner) {
        super(1);
        this.audioFile = file;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Each id is tested on its own, so an id matching none of the three does nothing, and the
        // handler always returns Unit.
        int intValue = obj.intValue();
        if (intValue == R.id.action_delete) {
            audioFile.delete();
        }
        if (intValue == R.id.action_record_mic) {
            owner.openRecorder(item);
        }
        if (intValue == R.id.action_play) {
            owner.speakCurrentItem();
        }
        return Unit.INSTANCE;
    }
}
