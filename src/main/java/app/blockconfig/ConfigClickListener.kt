/*
 * Passes the clicked view's tag, cast to Configuration, to the adapter's listener.
 */
package app.blockconfig

import android.view.View

internal class ConfigClickListener(val picker: ConfigAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        picker.listener.invoke(view.tag as Configuration)
    }
}
