/*
 * Builds a MisoUpsellDomain from the upsell query fragment. It copies the home fields directly and
 * flattens the nested product suite into ProductSuiteExposure, ExposureDetails and MisoBuyboxType.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment

class MisoUpsellDomainBuilder {
    /**
     * The offer flag, entry link and buybox are filled only when exposureDetails is the
     * onMisoExposureDetails variant; otherwise they are null. The buybox is stored by its rawValue
     * string.
     */
    fun convertToDomain(misoUpsellDataFragment: MisoUpsellDataFragment): MisoUpsellDomain {
        // ProductSuiteExposure, ExposureDetails and MisoBuyboxType are always created, even when
        // the fragment has no product suite exposure. In that case all their fields are null, so
        // callers must check the fields and not the objects to see whether an exposure exists.
        return MisoUpsellDomain(
            zpid = misoUpsellDataFragment.zpid,
            zestimate = misoUpsellDataFragment.zestimate,
            zipcode = misoUpsellDataFragment.zipcode,
            streetAddress = misoUpsellDataFragment.streetAddress,
            city = misoUpsellDataFragment.city,
            state = misoUpsellDataFragment.state,
            homeStatus = misoUpsellDataFragment.homeStatus,
            productSuiteExposure = ProductSuiteExposure(
                code = misoUpsellDataFragment.productSuiteExposure?.productSuiteExposureFragment?.productSuite?.code,
                productComponents = misoUpsellDataFragment.productSuiteExposure?.productSuiteExposureFragment?.productSuite?.productComponents,
                exposureDetails = ExposureDetails(
                    offerExists = misoUpsellDataFragment.productSuiteExposure?.productSuiteExposureFragment?.productSuite?.exposureDetails?.onMisoExposureDetails?.offerExists,
                    entryLink = misoUpsellDataFragment.productSuiteExposure?.productSuiteExposureFragment?.productSuite?.exposureDetails?.onMisoExposureDetails?.entryLink,
                    buyboxType = MisoBuyboxType(
                        misoUpsellDataFragment.productSuiteExposure?.productSuiteExposureFragment?.productSuite?.exposureDetails?.onMisoExposureDetails?.buyboxType?.rawValue
                    )
                )
            )
        )
    }
}
