/*
 * Contributes to TangleAppScope a Class value keyed by EconsentSignatureFragment, mapping that
 * fragment to AppScope; the object holds no state.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_Tangle_EconsentSignatureFragmentInjector_Scope_Module {
    @ClassKey(EconsentSignatureFragment::class)
    public fun provideEconsentSignatureFragmentScope(): Class<*> = AppScope::class.java
}
