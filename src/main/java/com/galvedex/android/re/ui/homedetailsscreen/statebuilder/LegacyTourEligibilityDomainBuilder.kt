/*
 * Declares turning a tour eligibility query fragment into form eligibility data, which may be
 * null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment

interface LegacyTourEligibilityDomainBuilder {

    fun convertToDomain(
        data: TourEligibilityFragment
    ): ZgFormEligibilityData?
}
