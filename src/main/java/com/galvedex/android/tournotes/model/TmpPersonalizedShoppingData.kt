/*
 * Pairs one note's content with its tag list, both temporary types.
 */
package com.galvedex.android.tournotes.model

data class TmpPersonalizedShoppingData(
    val notes: TmpTourNotesContent,
    val tags: List<TmpTourNotesTag>,
)
