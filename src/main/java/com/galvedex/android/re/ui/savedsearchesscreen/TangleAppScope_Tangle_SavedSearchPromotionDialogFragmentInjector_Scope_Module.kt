/*
 * Contributes to TangleAppScope a class-keyed map entry pairing
 * SavedSearchPromotionDialogFragment, which calls TangleGraph.inject, with AppScope's class.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(
    scope = TangleAppScope::class,
)
object TangleAppScope_Tangle_SavedSearchPromotionDialogFragmentInjector_Scope_Module {
    /**
     * Dagger rejects a second provider with the same class key in that map's component.
     */
    @Provides
    @IntoMap
    @ClassKey(SavedSearchPromotionDialogFragment::class)
    fun provideSavedSearchPromotionDialogFragmentScope(): Class<*> {
        return AppScope::class.java
    }
}
