package app.ui.todayknowledge

import android.widget.TextView
import app.ui.binding.DialogFragmentWithRecyclerViewBinding

/** The dialog's heading, which shows the chosen date and opens the date picker. */
val DialogFragmentWithRecyclerViewBinding.dateText: TextView get() = heading
