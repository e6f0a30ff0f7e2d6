/*
 * Flips a shared Compose boolean on each call, so repeated calls alternate reportStatusExpanded
 * between true and false and recompose anything reading it.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.runtime.MutableState

@Suppress("JvmName")
private class ReportStatusToggleHandler(private val reportStatusExpanded: MutableState<Boolean>) :
    () -> Unit {

    override fun invoke() {
        reportStatusExpanded.value = !reportStatusExpanded.value
    }
}
