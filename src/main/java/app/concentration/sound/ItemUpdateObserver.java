/*
 * Observes a position index and, after an optional log line, asks the controller's RecyclerView
 * adapter to rebind just that row instead of the whole list.
 */
package app.concentration.sound;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.image.Logger2;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.io.FileWriter;

public final class ItemUpdateObserver<T> implements Observer {

    public final ConcentrationSoundViewController controller;

    public ItemUpdateObserver(ConcentrationSoundViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object obj) {
        Integer it = (Integer) obj;
        String tag = controller.tag;
        // A value of 3 produces the message "Item updated 3" and then the call
        // notifyItemChanged(3).
        String message = "Item updated " + it;
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.writer;
                if (writer != null) {
                    // Each line has the form "<millis> <tag> :: <message>"; a null writer skips
                    // the write even when logging is enabled.
                    writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                }
            } catch (Exception e) {
                Logger2.logException$default(Logger2.INSTANCE, e, null, false, 6);
            }
        }

        RecyclerView.Adapter<?> adapter = controller.adapter;
        adapter.notifyItemChanged(it.intValue());
    }
}
