/*
 * Contributes a provider to TangleAppScope that returns EntryViewModel's Java class as its view
 * model key.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.entry

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    fun provide_EntryViewModelKey(): Class<out ViewModel> = EntryViewModel::class.java

}
