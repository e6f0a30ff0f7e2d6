/*
 * Flattens a property info fragment into property data, with the address parts and the coordinates
 * all held as strings.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpPropertyInfoFragmentConverter : GtaCoreGqlDataConverter<TmpPropertyInfoFragment, ZgTourTmpPropertyData> {
    /**
     * A null fragment or missing field never makes this fail. zpid falls back to -1 and every text
     * field falls back to an empty string. Coordinates use their toString form, so a latitude of
     * 47.6 becomes "47.6".
     */
    override fun convert(data: TmpPropertyInfoFragment?): ZgTourTmpPropertyData =
        ZgTourTmpPropertyData(
            zpid = data?.zpid ?: -1,
            streetAddress = data?.address?.streetAddress.orEmpty(),
            city = data?.address?.city.orEmpty(),
            state = data?.address?.state.orEmpty(),
            zipcode = data?.address?.zipcode.orEmpty(),
            longitude = data?.longitude?.toString().orEmpty(),
            latitude = data?.latitude?.toString().orEmpty()
        )
}
