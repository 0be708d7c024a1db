/*
 * Shows its fragment-holder screen, then closes itself five seconds after creation.
 */
package `in`.velmevia.besuccessful.activity

import android.os.Bundle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RaldaNorActivity : FragmentHolderActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Close the reminder after five seconds
        scope.launch {
            // scope is cancelled in onDestroy, so leaving the screen earlier skips this finish.
            delay(5000)
            finish()
        }

    }



}
