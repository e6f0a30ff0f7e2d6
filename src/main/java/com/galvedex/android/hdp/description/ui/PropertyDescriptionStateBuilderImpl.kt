/*
 * Anvil binds this no-argument builder into the AppScope graph. Its create always returns a state
 * and sets maxVisibleLines to 10.
 */
package com.galvedex.android.hdp.description.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyDescriptionStateBuilderImpl @Inject constructor() :
    PropertyDescriptionStateBuilder {
    /**
     * Narrows the interface's nullable result to non-null, so a null description is carried inside
     * the state rather than yielding null.
     */
    override fun create(description: String?): PropertyDescriptionState {
        return PropertyDescriptionState(
            description = description,
            maxVisibleLines = 10,
        )
    }
}
