/*
 * Adds this view model's class to a Dagger multibound set of ViewModel classes in Tangle's app
 * scope, and Anvil merges this module into that scope's component.
 */
package com.callano.android.touring.form.contactagent.confirmation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    @Provides
    @IntoSet
    fun provide_InlineContactFormConfirmationViewModelKey(): Class<out ViewModel> {
      return InlineContactFormConfirmationViewModel::class.java
    }
}
