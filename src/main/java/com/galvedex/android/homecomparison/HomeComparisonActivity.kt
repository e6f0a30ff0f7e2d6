/*
 * Shows a Compose screen comparing several homes and turns the view model's UI events into
 * navigation and analytics calls. onCreate injects dependencies, then starts collecting the event
 * flow, records that the screen was shown, and only then sets the content, which gets the same
 * lazily created view model. Back clicks finish through the normal back path, card clicks open the
 * details screen for one id, and section scrolls are logged. The analytics helpers read the id
 * list again from the intent extra "KEY_ZPIDS_TO_COMPARE" each time instead of keeping it in a
 * field.
 */
package com.galvedex.android.homecomparison

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.homecomparison.compose.HomeComparisonMainScreen
import com.galvedex.android.homecomparison.viewmodel.HomeComparisonViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.CompareHome
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.internal.TangleViewModelFactory
import javax.inject.Inject

@MemberInject
class HomeComparisonActivity : ZillowBaseActivity() {

    /**
     * Filled by TangleGraph.inject in onCreate; reading it before that throws
     * UninitializedPropertyAccessException, so it must stay injected before any card click can be
     * handled.
     */
    @Inject
    lateinit var homeDetailsLauncher: HomeDetailsLauncher

    /**
     * The view model is resolved through viewModelStore, so a configuration change gets the same
     * instance back. The factory is given the intent extras. NONE skips locking, and the shown
     * reads all happen in onCreate and its content lambda.
     */
    private val viewModel: HomeComparisonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazy(
            HomeComparisonViewModel::class,
            { viewModelStore },
            { TangleViewModelFactory(this, intent.extras, defaultViewModelProviderFactory) }
        ).value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the injected field is set before the base class or
        // any later step can use it.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        initializeViewModel()
        trackCompareScreenShown() //for analytics

        setContent {
            ConstellationThemedSurface(modifier = Modifier.fillMaxSize()) {
                HomeComparisonMainScreen(viewModel = viewModel)
            }
        }
    }

    private fun initializeViewModel() {
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts when
        // it returns, so events are handled only while the screen is visible; the collection is
        // cancelled with lifecycleScope on destroy.
        viewModel.eventHandlerIntent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when(event) {
                    is HomeComparisonUiEvent.OnBackButtonClicked -> {
                        handleBackEvent()
                    }
                    is HomeComparisonUiEvent.OnPropertyCardClicked -> {
                        handleOpenHdpRequest(event.zpid)
                    }
                    is HomeComparisonUiEvent.OnScrolledToSection -> {
                        trackScrollToSection(event.sectionName)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun handleBackEvent() {
        // Goes through the standard back handling, which finishes this activity unless a
        // registered callback takes the press.
        onBackPressed()
    }

    private fun handleOpenHdpRequest(zpid: Int) {
        val homeMapItemId = HomeMapItemId(zpid)
        // Tags the details launch with the source "HomeComparison" and the current time in epoch
        // milliseconds.
        val detailsContextLauncher: DetailsContextLauncher = DetailsContextLauncherImpl(this)
            .setSourceData(DetailsContextLauncher.HdpSourceData("HomeComparison", System.currentTimeMillis()))
        homeDetailsLauncher.launchFromId(this, homeMapItemId, detailsContextLauncher = detailsContextLauncher)
        // Logged after the launch request, so a launch call that throws would skip this event.
        trackHdpLaunch(zpid) //for analytics
    }

    /** Analytics **/

    /**
     * Tracks when the compare screen shows up.
     */
    private fun trackCompareScreenShown() {
        // Null when the extra is missing; then displayedZpid gets null and numberOfHomes is logged
        // as null. With [101, 202, 303] numberOfHomes is 3.
        val propertyIDs: IntArray? = intent.getIntArrayExtra("KEY_ZPIDS_TO_COMPARE")

        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.COMPARISON_VIEW_SHOWN.block,
            ClickstreamTriggerInfo.COMPARISON_VIEW_SHOWN.getBlock(),
            SemanticInfo.COMPARISON_VIEW_SHOWN.getBlock(),
            compareHome = CompareHome.Builder().displayedZpid(propertyIDs?.toList()).build()
        )
        mAnalytics.trackPageView("/Favorites/Comparison", clickstream)
        ZillowTelemetryUtil.logEvent(
            "HomeComparisonScreenShown",
            mapOf("numberOfHomes" to propertyIDs?.toList()?.size)
        )
    }

    private fun trackHdpLaunch(zpid: Int) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.COMPARISON_LAUNCH_HDP.block,
            ClickstreamTriggerInfo.COMPARISON_LAUNCH_HDP.getBlock(),
            SemanticInfo.COMPARISON_LAUNCH_HDP.getBlock(),
            compareHome = CompareHome.Builder().displayedZpid(listOf(zpid)).build()
        )
        // Category, action and label; a zpid of 42 gives the label "ZPID:42".
        mAnalytics.trackEvent(
            "Home Comparison",
            "HDP Click",
            "ZPID:$zpid",
            clickstream
        )
        // This event carries no attributes.
        ZillowTelemetryUtil.logEvent("HomeComparisonHdpLaunched", null)
    }

    private fun trackScrollToSection(sectionName: String) {
        val propertyIDs: IntArray? = intent.getIntArrayExtra("KEY_ZPIDS_TO_COMPARE")

        // triggerSourceNm is set to the section name on the returned block, so each scroll event
        // names the section that was reached.
        val triggerMacro = ClickstreamTriggerInfo.COMPARISON_SCROLL_TO_SECTION.getBlock().apply {
            triggerSourceNm = sectionName
        }
        val clickstream: Clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.COMPARISON_SCROLL_TO_SECTION.block,
            triggerMacro,
            SemanticInfo.COMPARISON_SCROLL_TO_SECTION.getBlock(),
            compareHome = CompareHome.Builder().displayedZpid(propertyIDs?.toList()).build()
        )

        mAnalytics.trackEvent(
            "Home Comparison",
            "Section Header",
            sectionName,
            clickstream
        )
    }

    companion object

}
