/*
 * Anvil merges this interface into the app-scoped component, so code holding that component can
 * read the search filter pills, the autocomplete screen provider and the runtime info directly.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.pills.ui.SearchFilterPills
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.srp.autocomplete.screen.SrpAutocompleteScreenProvider

@ContributesTo(AppScope::class)
interface SearchViewHelperComponent {
    val searchFilterPills: SearchFilterPills
    val srpAutocompleteScreen: SrpAutocompleteScreenProvider
    val runtimeInfo: RuntimeInfo
}
