/*
 * Shows a Compose upsell screen driven by a view model that is built from this fragment's
 * arguments. onAttach injects the view model factory before any view exists. onCreateView then
 * reads the arguments, creates the view model and returns a ComposeView that renders its state. UI
 * events from that view go back to the same view model through sendEvent. newInstance is the
 * builder that sets the two arguments the screen cannot do without.
 */
package com.galvedex.android.miso.impl.upsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.impl.upsell.view.MisoUpsellContent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject
import tangle.inject.TangleGraph

@Deprecated("MisoUpsellFragment is deprecated")
class MisoUpsellFragment : Fragment() {

    @Inject
    internal lateinit var misoUpsellViewModelFactory: MisoUpsellViewModel.Factory

    override fun onAttach(context: Context) {
        // Fills the lateinit factory from the graph; onCreateView reads it, so skipping this step
        // throws UninitializedPropertyAccessException there.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if no Bundle was set, and the non-null cast fails if this extra
        // is missing, so the home item and surface id extras are both required.
        val currentHomeMapItem = requireArguments().getSerializableHelper(
            "EXTRA_MISO_VIEWED_HOME_MAP_ITEM",
            HomeMapItem::class.java
        ) as HomeMapItem

        val appSurfaceId =
            requireArguments().getSerializableHelper("EXTRA_MISO_APP_SURFACE_ID", AppSurfaceId::class.java) as AppSurfaceId

        // The four market-control extras are optional: newInstance never sets them, so they read
        // as null there.
        val marketControlActionLink = requireArguments().getString("EXTRA_MISO_MARKET_CONTROL_ENTRY_ACTION_LINK")
        val marketControlProductSuite = requireArguments().getString("EXTRA_MISO_MARKET_CONTROL_PRODUCT_SUITE")
        val marketControlProductComponents =
            requireArguments().getStringArrayList("EXTRA_MISO_MARKET_CONTROL_PRODUCT_COMPONENTS")
        val marketControlBuyboxType = requireArguments().getString("EXTRA_MISO_MARKET_CONTROL_BUYBOX_TYPE")

        // create runs on every onCreateView; a null component list is passed on as an empty list.
        val misoViewModel = misoUpsellViewModelFactory.create(
            homeMapItem = currentHomeMapItem,
            appSurfaceId = appSurfaceId,
            entryActionLink = marketControlActionLink,
            productSuite = marketControlProductSuite,
            productComponents = marketControlProductComponents?.toList().orEmpty(),
            buyboxType = marketControlBuyboxType
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface {
                    // Collection runs only while the view lifecycle is at least STARTED, and the
                    // latest state drives recomposition.
                    val viewState =
                        misoViewModel.viewState.collectAsStateWithLifecycle()
                    MisoUpsellContent(
                        viewState = viewState.value,
                        sendEvent = {
                            misoViewModel.sendEvent(it)
                        }
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(
            currentHome: HomeMapItem,
            appSurfaceId: AppSurfaceId
        ): MisoUpsellFragment {
            val newFragment = MisoUpsellFragment()
            val bundle = Bundle()
            // Only these two keys are written, matching the two extras that onCreateView casts as
            // required.
            bundle.putSerializable("EXTRA_MISO_VIEWED_HOME_MAP_ITEM", currentHome)
            bundle.putSerializable("EXTRA_MISO_APP_SURFACE_ID", appSurfaceId)
            newFragment.arguments = bundle
            return newFragment
        }
    }
}
