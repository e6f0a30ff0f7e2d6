/*
 * Maps an index to null after reading items[index], which throws if the index is out of range.
 */
package com.galvedex.android.property.condition.ui.summary

@Suppress("JvmName")
private class NotedComponentItemAccessor(private val items: List<*>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
