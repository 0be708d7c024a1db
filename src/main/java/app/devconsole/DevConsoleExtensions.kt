package app.devconsole

import androidx.fragment.app.Fragment
import app.base.showToast

/** Shows [message] as a short toast. */
fun Fragment.showToast(message: String) = requireContext().showToast(message)
