/*
 * Uses the base map fragment's view unchanged and only switches the map to the amenity context
 * after super.onCreateView has built the layout.
 */
package com.galvedex.android.re.ui.amenity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.maps.BaseMapFragment
import com.galvedex.android.ui.base.mappable.MapContextType

class AmenityMapFragment: BaseMapFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        mHomesMapView.setMapContextType(MapContextType.AMENITY)

        return view
    }
}
