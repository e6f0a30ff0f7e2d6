package com.galvedex.android.util

/**
 * Builds lists whose items are each included only when their condition holds.
 */
object MutableListUtil {
    /** A list of [items] when [condition] holds, else an empty list. */
    fun <T> mutableListOfItemsIf(vararg items: T, condition: () -> Boolean): MutableList<T> =
        if (condition()) mutableListOf(*items) else mutableListOf()

    /** This list with [item] added at its end when [condition] holds. */
    fun <T> List<T>.plusItemIf(item: T, condition: () -> Boolean): List<T> =
        if (condition()) this + item else this
}
