package com.galvedex.android.util

/**
 * Logger that classes receive by injection, or call statically from Java. Writes through [ZLog],
 * so it follows the same [ZLog.logging] switch and tag.
 */
object Logger {
    @JvmStatic
    fun verbose(message: Any?) = ZLog.verbose(message)

    @JvmStatic
    fun debug(message: Any?) = ZLog.debug(message)

    @JvmStatic
    fun info(message: Any?) = ZLog.info(message)

    @JvmStatic
    fun warn(message: Any?) = ZLog.warn(message)

    @JvmStatic
    fun error(message: Any?) = ZLog.error(message)

    /** Short form of [debug]. */
    @JvmStatic
    fun d(message: Any?) = ZLog.debug(message)

    /** Short form of [error]. */
    @JvmStatic
    fun e(message: Any?) = ZLog.error(message)
}
