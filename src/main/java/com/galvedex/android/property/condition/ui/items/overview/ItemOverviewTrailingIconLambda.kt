/*
 * Draws the standard exposed-dropdown trailing arrow from the shared expanded flag, so the icon
 * shows the menu as open or closed.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ItemOverviewTrailingIconLambda(
    private val expanded: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
