/*
 * Dagger module contributed to TangleAppScope that adds an entry to a Class-keyed multibound map.
 * It maps the ModalBalWebViewFragment class to AppScope's Java class, so a lookup by that fragment
 * class returns AppScope.
 */
package com.galvedex.android.re.ui.modalbal

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_ModalBalWebViewFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(
    value = com.galvedex.android.re.ui.modalbal.ModalBalWebViewFragment::class
  )
  public fun provideModalBalWebViewFragmentScope(): Class<*> = AppScope::class.java
}
