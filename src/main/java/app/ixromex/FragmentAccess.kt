package app.ixromex

import app.ui.base.BaseFragment
import `in`.velmevia.besuccessful.activity.BaseActivity

/** The fragment's host activity, for code outside the fragment class. */
internal val BaseFragment.baseActivity: BaseActivity get() = getHostActivity()
