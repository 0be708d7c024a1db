package app.alarm

import app.image.Logger2

/*
 * The logging calls of the alarm and backup code, each one written into Logger2's log.
 */

fun Logger2.debug(tag: String, message: String) = Logger2.logDebug(tag, message)

fun Logger2.info(tag: String, message: String) = Logger2.logInfo(tag, message)

fun Logger2.warn(tag: String, message: String) = Logger2.logWarning(tag, message)

/** Writes the line to the log file (when file logging is on). */
fun Logger2.f(tag: String, message: String) = Logger2.logToFile(tag, message)

fun Logger2.d(e: Exception) = Logger2.logException(e)
