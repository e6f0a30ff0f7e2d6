/*
 * Hosts the reentry upsell screen as a Compose view inside a fragment. newInstance packs the map
 * item, surface id and optional entry link into one Serializable argument. onCreateView reads that
 * argument back under the same key, builds a view model through the injected factory, and forwards
 * every UI event to it. The factory is set during onAttach, so it cannot be used before then.
 */
package com.galvedex.android.miso.impl.reentry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.impl.reentry.view.ReentryUpsellContent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.util.placement.AppSurfaceId
import java.io.Serializable
import tangle.inject.TangleGraph

@Deprecated("This fragment is deprecated")
class ReentryUpsellFragment : Fragment() {

    /**
     * Expected to be filled by TangleGraph.inject in onAttach; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var reentryUpsellViewModelFactory: ReentryUpsellViewModel.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready for every later callback,
        // including onCreateView.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key must match the one newInstance writes. A fragment created without arguments
        // makes requireArguments throw.
        val misoSerializedData = requireArguments().getSerializableHelper(
            "EXTRA_MISO_REENTRY_SERIALIZED_DATA",
            MisoReentrySerializedData::class.java
        ) as MisoReentrySerializedData

        val viewModel = reentryUpsellViewModelFactory.create(
            misoSerializedData.homeMapItem,
            misoSerializedData.appSurfaceId,
            misoSerializedData.entryActionLink
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the event
            // lambda holding the view model does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface(isDarkTheme = false) {
                    // Each event the content emits is passed unchanged to the view model.
                    ReentryUpsellContent(false) {
                        viewModel.sendEvent(it)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            homeMapItem: HomeMapItem,
            appSurfaceId: AppSurfaceId,
            entryActionLink: String?
        ): ReentryUpsellFragment {
            val fragment = ReentryUpsellFragment()
            val args = Bundle()
            val serialized = MisoReentrySerializedData(
                homeMapItem = homeMapItem,
                appSurfaceId = appSurfaceId,
                entryActionLink = entryActionLink
            )
            // The same key is read back in onCreateView.
            args.putSerializable("EXTRA_MISO_REENTRY_SERIALIZED_DATA", serialized)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * HomeMapItem and AppSurfaceId must themselves be Serializable for this object to be written
     * when the bundle is saved.
     */
    data class MisoReentrySerializedData(
        val homeMapItem: HomeMapItem,
        val appSurfaceId: AppSurfaceId,
        val entryActionLink: String?
    ) : Serializable {
        companion object {
            /**
             * A fixed id keeps saved arguments readable after compatible changes to the class.
             */
            private const val serialVersionUID = 79031124697263529L
        }
    }
}
