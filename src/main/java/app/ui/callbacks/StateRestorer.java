/*
 * Receives a saved Bundle so the implementer can reapply its state.
 */
package app.ui.callbacks;

import android.os.Bundle;

public interface StateRestorer {
   void restoreState(Bundle state);
}
