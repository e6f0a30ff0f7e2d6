/*
 * Contributes a members-injection method for DebugPreferenceActivity to the app-scoped component.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo( AppScope::class )
interface DebugPreferenceActivityInjector {
    fun inject( target: DebugPreferenceActivity )
}
