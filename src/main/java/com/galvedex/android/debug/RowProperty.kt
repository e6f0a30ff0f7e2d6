/*
 * Pairs a row's text with a color int and is visible only inside this file.
 */
package com.galvedex.android.debug

private data class RowProperty(val text: CharSequence, val color: Int)
