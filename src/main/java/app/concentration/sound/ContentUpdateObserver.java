/*
 * Reacts to each new list pushed through the observer by writing a timestamped line to the shared
 * Logger2 file when logging is on, then handing the list to the controller's FeatureAdapter. The
 * controller is held by reference, so its tag and adapter are read again on every change.
 */
package app.concentration.sound;

import androidx.lifecycle.Observer;

import app.image.Logger2;
import app.ui.adapter.FeatureAdapter;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.io.FileWriter;
import java.util.List;

public final class ContentUpdateObserver<T> implements Observer {

    public final ConcentrationSoundViewController controller;

    public ContentUpdateObserver(ConcentrationSoundViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        String tag = controller.tag;
        String message = "Content updated";
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.writer;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                }
            } catch (Exception e) {
                // Write failures are reported through Logger2 and swallowed, so the adapter update
                // below still runs.
                Logger2.logException$default(Logger2.INSTANCE, e, null, false, 6);
            }
        }

        FeatureAdapter adapter2 = controller.adapter;
        adapter2.submitItems(it);
    }
}
