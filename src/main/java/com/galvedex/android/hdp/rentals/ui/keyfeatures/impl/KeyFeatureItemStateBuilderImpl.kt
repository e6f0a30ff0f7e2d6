/*
 * Turns a key feature item into display state by passing it to the builder that the injected map
 * holds for its class; Anvil binds this as KeyFeatureItemStateBuilder in AppScope.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class
)
class KeyFeatureItemStateBuilderImpl @Inject constructor(
    private val itemStateBuilders: Map<Class<out KeyFeatureItemType>, @JvmSuppressWildcards KeyFeatureItemTypeStateBuilder>
) : KeyFeatureItemStateBuilder {
    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        // The lookup uses the exact runtime class, so any type without its own entry, subclasses
        // included, gets null.
        return itemStateBuilders[type::class.java]?.build(type)
    }
}
