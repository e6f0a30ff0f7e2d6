/*
 * Lets callers fetch the inbox tab view-model factory from the app-scoped component.
 */
package com.galvedex.android.inbox

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface InboxTabInjector {
    val inboxTabViewModelFactory: InboxTabViewModelFactory
}
