package app.selfimprovement

import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueDaoImpl
import app.alarm.data.KeyValueEntry

// KeyValueDao declares no methods; its Room implementation carries the queries the program states use.

/** The stored entry for [key], or null when there is none. */
internal fun KeyValueDao.findByKey(key: String): KeyValueEntry? = (this as KeyValueDaoImpl).findByKey(key)

/** Inserts the entry, replacing any entry with the same key. */
internal fun KeyValueDao.insertKeyValue(entry: KeyValueEntry) = (this as KeyValueDaoImpl).insertKeyValue(entry)
