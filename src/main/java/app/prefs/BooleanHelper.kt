/*
 * Reads flags straight from the stored long on every call and mirrors each write into a LiveData
 * for observers. The named getters are fixed bit checks.
 */
package app.prefs

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * On/off flags kept as bits of one number in [SharedPrefs] (bit 0 first run done, 1 and 3 the
 * notification assistant and inbox explainers seen, 5 home explainer, 11 zen mode inside its
 * schedule, 20 premium bought, 26 premium granted by the server, ...). Observers hear every change.
 */
class BooleanHelper(private val sharedPref: SharedPrefs) {
    /**
     * Seeded once from the stored value; after that it changes only through setBitValue.
     */
    private val liveData = MutableLiveData(sharedPref.prefs.getLong(KEY, 0L))

    /** All flags as one number. */
    val flags: Long get() = sharedPref.prefs.getLong(KEY, 0L)

    fun isBitSet(bit: Int): Boolean = (flags shr bit) and 1L == 1L

    fun setBitValue(value: Boolean, bit: Int) {
        // Sets or clears one bit: with flags 8, setting bit 20 gives 1,048,584, and clearing bit 3
        // gives 0.
        val updated = if (value) flags or (1L shl bit) else flags and (1L shl bit).inv()
        sharedPref.prefs.edit().putLong(KEY, updated).apply()
        // Uses postValue, so observers hear of the change later on the main thread, after the
        // in-memory preferences already hold it.
        liveData.postValue(updated)
    }

    fun isPremium(): Boolean = isBitSet(20)
    fun isPremiumUnlocked(): Boolean = isBitSet(26)
    fun isHomeExplainerShown(): Boolean = isBitSet(5)
    fun isZenModeActive(): Boolean = isBitSet(11)

    fun observe(owner: LifecycleOwner, observer: Observer<in Long>) = liveData.observe(owner, observer)

    companion object {
        const val KEY = "bool_flags"
    }
}
