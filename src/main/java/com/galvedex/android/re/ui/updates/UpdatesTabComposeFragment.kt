/*
 * Shows the saved search list in a ComposeView and opens a search when its row is tapped. The view
 * model is fetched in onCreate. The composed content collects the view model's saved search flow,
 * so each list the saved search manager reports redraws the rows. Each onResume asks for a
 * refresh, and the new list comes back through that flow. A tap travels from SavedSearchRow
 * through UpdatesTabContent to openSavedSearch, which marks the search viewed and starts the saved
 * search list screen.
 */
package com.galvedex.android.re.ui.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivityIntentProvider
import com.galvedex.android.re.ui.updates.viewmodel.UpdatesTabComposeViewModel
import com.zg.android.monitoring.ZGTelemetry

/**
 * Compose version of the Updates tab: the user's saved searches with their new result counts.
 * Tapping a search opens its results and marks its updates as seen.
 */
class UpdatesTabComposeFragment : Fragment() {

    /**
     * Assigned in onCreate, which runs before onCreateView and onResume, so both find it set.
     */
    private lateinit var viewModel: UpdatesTabComposeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to the activity rather than the fragment, so each fragment of the activity asking
        // for this class gets the same instance.
        viewModel = ViewModelProvider(requireActivity()).get(UpdatesTabComposeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even though the fragment itself may live on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface(fillMaxSize = true) {
                    val savedSearches by viewModel.savedSearches.collectAsState()
                    UpdatesTabContent(savedSearches, ::openSavedSearch)
                    // With Unit as its key this runs once when the content enters composition, not
                    // on recomposition; a recreated view runs it again.
                    LaunchedEffect(Unit) {
                        // The tab host started this transaction when it created the fragment.
                        ZGTelemetry.transactionStop(GoldenPaths.GOLDEN_PATH_UPDATES_TAB_OPEN.name)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the tab, so the list and its counts are asked for again each
        // time the tab is shown.
        viewModel.refresh()
    }

    private fun openSavedSearch(filter: HomeSearchFilter) {
        // A search without a subscription id cannot be opened, so the tap does nothing and nothing
        // is marked viewed.
        val subscriptionId = filter.subscriptionId ?: return
        viewModel.markViewed(filter)
        // -1 for the notification id and zpid: no notification to cancel and no home to focus.
        val intent = Injector.injector(requireContext(), NavigationInjector::class.java)
            .savedSearchListActivityIntentProvider
            .addSavedSearchListIntent(requireContext(), subscriptionId, -1, -1)
        startActivity(intent)
    }

    /**
     * The saved search list screen, looked up only when a search is opened.
     */
    @ContributesTo(AppScope::class)
    interface NavigationInjector {
        val savedSearchListActivityIntentProvider: SavedSearchListActivityIntentProvider
    }
}

@Composable
private fun UpdatesTabContent(savedSearches: List<HomeSearchFilter>, onOpen: (HomeSearchFilter) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.tab_name_updates),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(16.dp)
        )
        // The empty message sits above a LazyColumn that is still composed, just with no rows.
        if (savedSearches.isEmpty()) {
            Text(
                text = stringResource(R.string.updates_tab_no_saved_searches),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keys use the subscription id, else the description, so rows keep their identity when
            // a refresh reorders the list; keys must be unique within the list.
            items(savedSearches, key = { it.subscriptionId ?: it.description }) { filter ->
                SavedSearchRow(filter, onOpen)
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun SavedSearchRow(filter: HomeSearchFilter, onOpen: (HomeSearchFilter) -> Unit) {
    // clickable comes before padding, so the touch target also covers the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOpen(filter) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the description all the width the count doesn't take, keeping the count
        // at the row's end.
        Text(
            text = filter.description,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f)
        )
        // The count shows only when positive: 3 gives the formatted string with 3, while 0 leaves
        // just the description.
        if (filter.newResultCount > 0) {
            Text(
                text = stringResource(R.string.updates_tab_new_results_count, filter.newResultCount),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
