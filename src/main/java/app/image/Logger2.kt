/*
 * Gives Java and Kotlin callers one object whose many method names all lead to two AppLogger
 * calls. Tag-and-message forms end in writeLog, and exception forms end in logException. The
 * instance and errorLogger fields point back at the object itself, so instance-style and
 * static-style calls behave alike. The switch and writer fields are plain public fields. Assigning
 * one of them directly leaves the others unchanged, so setFileLog is the way to keep them equal.
 */
package app.image

import java.io.FileWriter

/**
 * The app's logger (the same one as [AppLogger], whose methods do the writing). Callers read the
 * file-log switch and writer under several names; [AppLogger.setFileLog] sets them all together.
 */
object Logger2 {
    /**
     * Both fields are this object itself, so Logger2.instance.writeLog and Logger2.writeLog do the
     * same thing.
     */
    @JvmField val instance: Logger2 = this
    @JvmField val errorLogger: Logger2 = this

    /**
     * isEnabled reads only this field. A switch set under one of the other five names without
     * setFileLog does not change what isEnabled reports.
     */
    @JvmField var enabled: Boolean = false
    @JvmField var fileLoggingEnabled: Boolean = false
    @JvmField var isFileLoggingEnabled: Boolean = false
    @JvmField var fileLogEnabled: Boolean = false
    @JvmField var isLoggingEnabled: Boolean = false
    @JvmField var writeToFile: Boolean = false
    /** The file-log switch under the name some screens read. */
    val isEnabled: Boolean get() = enabled

    /**
     * Three names for the log file writer. Each is null until setFileLog, or a direct assignment,
     * gives it a writer.
     */
    @JvmField var writer: FileWriter? = null
    @JvmField var fileWriter: FileWriter? = null
    @JvmField var logWriter: FileWriter? = null

    /** Turns file logging on or off with its writer, under every name (see [AppLogger.setFileLog]). */
    @JvmStatic fun setFileLog(on: Boolean, writer: FileWriter?) = AppLogger.setFileLog(on, writer)

    /** Writes "<millis> tag :: message" to the log file while file logging is on. */
    @JvmStatic fun writeLog(tag: String, message: String) = AppLogger.instance.writeLog(tag, message)

    /**
     * Every one of these forms calls writeLog unchanged. The level in the name, such as warn or
     * error, adds no prefix and filters nothing, so all of them write only while file logging is
     * on.
     */
    @JvmStatic fun log(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun logDebug(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun logInfo(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun logWarning(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun i(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun error(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun write(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun logToFile(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun logToFileNoSuspend(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun logRuntime(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun debug(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun info(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun warn(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun f(tag: String, message: String) = writeLog(tag, message)
    @JvmStatic fun a(tag: String, message: String) = writeLog(tag, message)
    /**
     * This form takes an exception rather than a message and logs it under AppLogger.DEFAULT_TAG,
     * like logException(e).
     */
    @JvmStatic fun d(e: Exception) = logException(e)

    /** Logs the exception's message under [tag] and records the exception with Crashlytics. */
    @JvmStatic fun logException(e: Exception, tag: String) = AppLogger.instance.logException(e, tag)
    /**
     * Without a tag, the exception is logged under AppLogger.DEFAULT_TAG.
     */
    @JvmStatic fun logException(e: Exception) = logException(e, AppLogger.DEFAULT_TAG)
    @JvmStatic fun log(e: Exception, tag: String) = logException(e, tag)
    @JvmStatic fun error(e: Exception, tag: String) = logException(e, tag)
    @JvmStatic fun logError(e: Exception, tag: String) = logException(e, tag)
    @JvmStatic fun logError(e: Exception) = logException(e)
    @JvmStatic fun reportException(e: Exception) = logException(e)
    @JvmStatic fun safeLogException(e: Exception) = logException(e)

    /*
     * Forms with a default-argument mask, as Java callers write them: (logger, e, tag, flag, mask).
     * Mask bit 2 selects the default tag; the flag is not used.
     */
    @JvmStatic fun logException(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) =
        logException(e, if (mask and 2 != 0 || tag == null) AppLogger.DEFAULT_TAG else tag)
    /**
     * Every masked form ends in the five-argument logException, which ignores logger and flag. For
     * example, mask 2 with tag "Pay" logs under the default tag, mask 0 with "Pay" logs under
     * "Pay", and mask 0 with a null tag also falls back to the default tag.
     */
    @JvmStatic fun `logException$default`(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
    /**
     * The two-argument form logs under the tag that is passed in.
     */
    @JvmStatic fun logExceptionWithDefaultTag(e: Exception, tag: String) = logException(e, tag)
    @JvmStatic fun logExceptionWithDefaultTag(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
    @JvmStatic fun `logExceptionWithDefaultTag$default`(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
    @JvmStatic fun logExceptionWithDefaults(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
    @JvmStatic fun logError(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
    @JvmStatic fun `logError$default`(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
    @JvmStatic fun reportException(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
    @JvmStatic fun `log$default`(logger: Any?, e: Exception, tag: String?, flag: Boolean, mask: Int) = logException(logger, e, tag, flag, mask)
}

/** Logs the exception with the default tag. */
fun Exception.logException() = Logger2.logException(this)

/**
 * Logs under AppLogger.DEFAULT_TAG, the same as Exception.logException.
 */
fun Exception.logError() = Logger2.logException(this)
