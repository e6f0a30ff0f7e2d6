/*
 * Hosts the viewer as a child fragment. newInstance packs the document data, product id, zuid and
 * analytics metadata into the arguments bundle. onViewCreated reads them back and adds an
 * AbadViewerFragment into this fragment's own view container. The keys written in newInstance and
 * read in onViewCreated must stay identical, because a missing key makes the cast to the non-null
 * type throw when the view is created.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadAnalyticsMetadata
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain
import com.galvedex.android.util.extensions.BundleUtils

@StabilityInferred(parameters = 1)
class AbadViewerMainFragment : EconsentAbadFragmentMain() {
    companion object {
        fun newInstance(
            abadData: AbadDocumentAndSeenData,
            abadProductId: AbadProductId,
            zuid: String?,
            analyticsMetadata: AbadAnalyticsMetadata?
        ): AbadViewerMainFragment {
            val fragment = AbadViewerMainFragment()

            // Fragment arguments are saved and restored with the fragment, so the data survives
            // recreation without being held in fields.
            fragment.arguments = Bundle().apply {
                putParcelable("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY", abadData)
                putSerializable("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY", abadProductId)
                // zuid may be null, and reading it back with getString then also yields null.
                putString("BUNDLE_EXTRA_ZUID_KEY", zuid)
                // Inside with(Econsent), the call is resolved against Econsent with the bundle
                // being built as the other implicit receiver.
                with(Econsent) { putAbadAnalyticsMetadata(analyticsMetadata) }
            }

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        val abadData = BundleUtils.getParcelableHelper(
            bundle,
            "BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY",
            AbadDocumentAndSeenData::class.java
        ) as AbadDocumentAndSeenData
        val abadProductId = BundleUtils.getSerializableHelper(
            bundle,
            "BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY",
            AbadProductId::class.java
        ) as AbadProductId
        val zuid = bundle.getString("BUNDLE_EXTRA_ZUID_KEY")
        // This reads the metadata back through the same Econsent scope that wrote it in
        // newInstance.
        val analyticsMetadata = with(Econsent) { bundle.getAbadAnalyticsMetadata() }
        // After a configuration change, the child fragment manager restores the child it already
        // holds. Adding again would stack a second viewer in the same container, so the method
        // returns early.
        if (childFragmentManager.findFragmentById(view.id) != null) return

        // commitNow applies the add synchronously, so the child exists by the time onViewCreated
        // returns.
        childFragmentManager.beginTransaction()
            .add(
                view.id,
                AbadViewerFragment.newInstance(
                    abadData,
                    abadProductId,
                    zuid,
                    analyticsMetadata,
                )
            )
            .commitNow()
    }
}
