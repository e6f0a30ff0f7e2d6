/*
 * Sets the shared expanded flag to false when invoked, which closes any dropdown that reads it.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.runtime.MutableState

internal class ItemOverviewDismissLambda(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
