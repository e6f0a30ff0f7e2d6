package com.callano.android.touring.form.standard.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.multibindings.ClassKey

import tangle.inject.internal.TangleAppScope

/**
 * Maps the contact fragment's class key to AppScope, so the fragment is injected from the
 * app-scope graph.
 */
@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_Tangle_ZgTourFormStandardContactFragmentInjector_Scope_Module {
  @ClassKey(ZgTourFormStandardContactFragment::class)
  fun provideZgTourFormStandardContactFragmentScope(): Class<*> = AppScope::class.java
}
