/*
 * Hosts the off-market home details screen as a Compose-based fragment backed by
 * OffMarketHdpViewModel. createInstance stores the home's id in the arguments. On first use the
 * view model is built from that id and the activity's deep-link URI; mappableId finds the id in
 * this fragment, a parent fragment or the activity intent. The view shows a loading indicator
 * until the view model's layout state is non-null, then the full screen layout. Lifecycle
 * callbacks drive the view model: it logs a view event when the view is created, refreshes on each
 * resume, tracks dwell time when the view is destroyed and reloads when request code 3 returns.
 */
package com.galvedex.android.off.market.hdp.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalWindowSizeClass
import com.galvedex.android.compose.common.rememberWindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.off.market.hdp.impl.offmarket.OffMarketHdpScreenLayout
import com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModel
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject
import tangle.inject.TangleGraph
import android.os.Build
import com.galvedex.android.util.extensions.BundleUtils

open class OffMarketHdpFragment : Fragment() {

    /**
     * Set by TangleGraph.inject through inject(), which onAttach runs, so it is ready before the
     * view model is first read.
     */
    @Inject
    lateinit var offMarketHdpViewModelFactory: OffMarketHdpViewModel.Factory

    /**
     * Built on first access, normally in onCreateView. It needs an attached activity because both
     * the intent fallback for the id and the deep-link URI read it. The id passed to the factory
     * may be null if no source carries one.
     */
    internal val offMarketHdpViewModel: OffMarketHdpViewModel by lazy {
        offMarketHdpViewModelFactory.create(
            mappableId(),
            requireActivity().getHdpDeepLinkUri()
        )
    }

    open fun inject() {
        TangleGraph.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any later callback
        // can touch the view model.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when detached instead of throwing. The activity is also the
        // ComposeView's context and the source of the window size class.
        val activity = activity ?: return null
        offMarketHdpViewModel.logViewEvent()
        return ComposeView(activity).apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, which
            // matches the fragment's view lifecycle rather than the fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface {
                    CompositionLocalProvider(LocalWindowSizeClass provides activity.rememberWindowSizeClass()) {
                        // Collected only while the lifecycle is at least STARTED. A null value
                        // means no layout has been loaded yet.
                        val layoutState by offMarketHdpViewModel.hdpLayoutState.collectAsStateWithLifecycle()
                        Surface(color = ConstellationTheme.colors.backgroundPrimary) {
                            if (layoutState == null) {
                                CenteredLoadingIndicator()
                            } else {
                                OffMarketHdpScreenLayout(offMarketHdpViewModel)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so coming back from another screen refreshes
        // the state.
        offMarketHdpViewModel.refreshState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires each time the view is torn down, which can happen more than once for one fragment
        // instance.
        offMarketHdpViewModel.trackHdpDwellTime()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload whenever a screen launched with request code 3 returns, regardless of result
        if (requestCode == 3) {
            offMarketHdpViewModel.reloadData()
        }
    }

    companion object {
        private const val TEMPLATED_PROPERTY_DETAILS_FRAGMENT_MAPPABLE_ID =
            "TemplatedPropertyDetailsFragment.mappableItemId"

        fun createInstance(mappableItemID: MappableItemID): OffMarketHdpFragment {
            // The load-time transaction starts when the fragment object is created, before it is
            // attached or shown.
            ZGTelemetry.transactionStart("OffMarketHdpFragment.LoadTime")

            return OffMarketHdpFragment().apply {
                arguments = Bundle().apply {
                    // This key must stay equal to the literal that getMappableItemId reads.
                    // Otherwise the lookup falls through to parent fragments and the activity
                    // intent.
                    putParcelable(
                        TEMPLATED_PROPERTY_DETAILS_FRAGMENT_MAPPABLE_ID,
                        mappableItemID
                    )
                }
            }
        }
    }
}

// Looks up the id in the fragment arguments first, then in the hosting activity's intent
fun Fragment.mappableId(): MappableItemID? {
    // Example: a child fragment without the key gets its parent's id. If no fragment in the chain
    // has it, the intent extra is used, and otherwise the result is null.
    var id = getMappableItemId(fragment = this)
    if (id == null) {
        // fallback to Activity way
        id = requireActivity().intent?.run {
            // API 33 added the class-typed getParcelableExtra. Older releases use the untyped
            // overload, with the type inferred from the return.
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra(
                    "com.galvedex.android.zillowmap.MappableItemId",
                    MappableItemID::class.java
                )
            } else {
                getParcelableExtra("com.galvedex.android.zillowmap.MappableItemId")
            }
        }
    }
    return id
}

// Walks up the parent fragments until one carries the id in its arguments
private fun getMappableItemId(fragment: Fragment?): MappableItemID? {
    // Recursion ends above the top fragment, whose parentFragment is null.
    if (fragment == null) return null
    val id = if (fragment.arguments != null) {
        BundleUtils.getParcelableHelper(
            fragment.requireArguments(),
            "TemplatedPropertyDetailsFragment.mappableItemId",
            MappableItemID::class.java
        )
    } else {
        null
    }
    // A fragment whose arguments lack the key also defers to its parent.
    return id ?: getMappableItemId(fragment.parentFragment)
}
