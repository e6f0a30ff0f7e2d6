/*
 * Counts a section header row: one for a non-empty list, none for an empty one.
 */
package com.galvedex.android.ui.base.search

fun List<Any?>.getLabelValue(): Int{
  return if(isEmpty()) 0 else 1
}
