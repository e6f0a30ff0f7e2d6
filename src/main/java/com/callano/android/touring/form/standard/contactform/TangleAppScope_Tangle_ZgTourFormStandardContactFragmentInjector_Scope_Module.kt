/*
 * Contributes a multibound Dagger map entry to the Tangle app scope. The entry is keyed by
 * ZgTourFormStandardContactFragment's class, and its value is the AppScope class, which records
 * the scope this fragment belongs to.
 */
package com.callano.android.touring.form.standard.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_Tangle_ZgTourFormStandardContactFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(ZgTourFormStandardContactFragment::class)
  fun provideZgTourFormStandardContactFragmentScope(): Class<*> = AppScope::class.java
}
