/*
 * Shows a small map preview of one mappable item inside the property media carousel.
 * createInstance registers the item with HomeUpdateManager and passes only its id in the
 * arguments, and onCreate uses that id to fetch the item back. onCreateView inflates a layout
 * whose cover view takes clicks, and onResume either creates a child SupportMapFragment or
 * refreshes the one already present. The click listener can be set before or after the view
 * exists, because it is kept in a field and reapplied when the view is created.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.extensions.getParcelableHelper

@StabilityInferred(parameters = 0)
class MapImageFragment : Fragment() {
    private var mappableItemId: MappableItemID? = null
    /**
     * Null if the arguments are missing or the manager no longer holds the item, and then onResume
     * draws nothing.
     */
    private var mappableItem: MappableItem? = null
    private var layoutView: View? = null
    /**
     * The cover view over the map that receives clicks; it stays null until onCreateView runs.
     */
    private var listenerLayout: FrameLayout? = null
    private var onClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments

        if (bundle != null) {
            mappableItemId = bundle.getParcelableHelper(KEY_MAPPABLE_ITEM_ID, MappableItemID::class.java)
            mappableItem = HomeUpdateManager.getInstance().getMappableItem(mappableItemId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutView = inflater.inflate(R.layout.map_image_presenter_hdp_carousel_fragment_layout,
            container, false)

        if (layoutView != null) {
            listenerLayout = layoutView?.findViewById(R.id.map_fragment_cover)
        }

        // Reapplies any listener that setOnClickListener stored before the view existed.
        setOnClickListener(onClickListener)

        return layoutView
    }

    /**
     * Stores the listener for views created later and attaches it at once if the cover already
     * exists; passing null removes the click handler.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
        listenerLayout?.setOnClickListener(listener)
    }

    override fun onResume() {
        super.onResume()

        // Copied into a local val so that the null check below can smart-cast it.
        val mappableItemLocal = mappableItem
        val mapFragmentParent: ViewGroup? =
            layoutView?.findViewById(R.id.map_image_presenter_map_fragment)

        if (mappableItemLocal != null) {
            // Create the preview map only when its container exists and is still empty; otherwise refresh the existing one
            if (mapFragmentParent == null || mapFragmentParent.childCount > 0) {
                // Looked up by the same tag that the replace call below uses, and the is check
                // also covers a missing fragment.
                val supportMapFragment =
                    childFragmentManager.findFragmentByTag("PreviewSupportMapFragment")
                if (supportMapFragment is SupportMapFragment) {
                    val maphole =
                        MapImagePresenter.getMapholeMarker(mappableItemLocal, context)
                    val mappableItemLatLng =
                        LatLng(mappableItemLocal.location.latitude, mappableItemLocal.location.longitude)
                    GoogleMapsHelper.updatePreviewMapFragmentWithMapMarkerAndStyling(
                        supportMapFragment, maphole, mappableItemLatLng)
                }
            } else {
                // Builds a new preview fragment for the item, carrying the marker that
                // MapImagePresenter makes for it.
                val previewMapFragment =
                    GoogleMapsHelper.createPreviewMapFragment(
                        mappableItemLocal,
                        MapImagePresenter.getMapholeMarker(mappableItemLocal, context),
                        16)

                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.map_image_presenter_map_fragment,
                    previewMapFragment, "PreviewSupportMapFragment")
                // commitAllowingStateLoss lets the transaction run even after state has been
                // saved, but then the change is lost if that saved state is later restored.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val KEY_MAPPABLE_ITEM_ID = "key_mappable_item_id"

        fun createInstance(mappableItem: MappableItem): MapImageFragment {
            // Registers the item only if its id is unknown, so an item the manager already holds
            // is not replaced.
            if (HomeUpdateManager.getInstance().getMappableItem(mappableItem.id) == null) {
                HomeUpdateManager.getInstance().addMappableItem(mappableItem)
            }

            val bundle = Bundle()
            // Only the Parcelable id goes into the arguments, so onCreate depends on the manager
            // still holding the item.
            bundle.putParcelable(KEY_MAPPABLE_ITEM_ID, mappableItem.id)

            val fragment = MapImageFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
