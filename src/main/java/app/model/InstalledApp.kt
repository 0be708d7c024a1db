/*
 * Describes an installed app by display name, package name and icon, and carries mutable usage
 * figures. Identity rests on packageName alone, so two entries for the same package with different
 * names, icons or figures are equal.
 */
package app.model

import android.graphics.drawable.Drawable
import app.ui.callbacks.IconProvider

class InstalledApp(
    @JvmField
    val name: String,
    @JvmField
    val packageName: String,

    @get:JvmName("iconValue") val icon: Drawable

) : IconProvider {

    override fun getIcon(): Drawable = icon
    /** Java callers read name and packageName as fields (@JvmField) or through these getters. */
    fun getName(): String = name
    fun getPackageName(): String = packageName

    /**
     * Milliseconds; getLastUsedSeconds divides by 1000 and truncates, so 1999 ms gives 1 second.
     */
    var lastUsedMillis: Long = 0L
    var count: Int = 0

    /**
     * Last usage time in seconds
     */
    fun getLastUsedSeconds(): Int = (lastUsedMillis / 1000).toInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InstalledApp

        return packageName == other.packageName
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }

    override fun toString() = "InstalledApp(name='$name')"
}
