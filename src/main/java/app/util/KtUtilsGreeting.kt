/*
 * Picks a greeting string for an hour and shares the Java class KtUtilsKt with KtUtils.kt.
 */
@file:JvmName("KtUtilsKt")
@file:JvmMultifileClass

package app.util

import `in`.goodapp.productivity.R

/** The greeting for an hour of the day (0..23): morning until noon, afternoon until 5 pm, then evening. */
fun getGreetingResId(hour: Int): Int = when {
    hour < 12 -> R.string.good_morning
    // Hour 14 fails <12 and passes <17, giving afternoon. Hours 17 to 23, or any larger value,
    // give evening.
    hour < 17 -> R.string.good_afternoon
    else -> R.string.good_evening
}
