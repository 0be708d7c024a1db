/*
 * Stores a named group of apps in the packages table as one comma-separated package string, and
 * keeps a resolved list of installed apps and their joined names beside it. Both derived values
 * are marked @Ignore, and only the packages setter rebuilds them. setItems replaces the list
 * without updating packages or appNames. Equality and hashing use only id, packages and groupName.
 */
package app.alarm.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.ads.InstalledAppCache
import app.base.joinNames
import app.model.InstalledApp

/**
 * The name the restriction models use for AppPackages.
 */
typealias Packages = AppPackages

@Entity(tableName = "packages")
class AppPackages {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    // Setting the comma-separated package list also resolves the installed apps and their names
    @ColumnInfo(name = "package_entry")
    var packages: String = ""
        set(value) {
            field = value
            // Each comma-separated part is trimmed and looked up in the cache, and mapNotNull
            // drops parts that have no installed app: "com.a, com.b" with only com.a cached gives
            // one item. items must be set first because appNames is built from it.
            items = value.split(",").mapNotNull { packageName ->
                InstalledAppCache.getAppByPackage(packageName.trim())
            }
            appNames = items.joinNames("")
        }

    @ColumnInfo(name = "name", collate = ColumnInfo.NOCASE)
    var groupName: String = ""

    @Ignore
    @JvmField
    var items: List<InstalledApp> = ArrayList()
    /** Java callers read items as a field (@JvmField) or through these accessors. */
    fun getItems(): List<InstalledApp> = items
    fun setItems(value: List<InstalledApp>) { items = value }

    @Ignore
    var appNames: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppPackages

        if (id != other.id) return false
        if (packages != other.packages) return false
        if (groupName != other.groupName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + packages.hashCode()
        result = 31 * result + groupName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Packages(id=$id, packages='$packages', groupName='$groupName', appNames='$appNames')"
    }
}
