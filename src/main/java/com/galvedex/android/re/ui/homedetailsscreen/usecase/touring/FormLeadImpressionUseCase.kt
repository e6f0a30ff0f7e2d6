/*
 * Picks one of four lead-impression experience names from two checks: whether UiUtil treats the
 * device as a tablet, and whether the build's app is RENTALS. For example, a tablet running any
 * app other than RENTALS gets EXPERIENCE_NAME_Z_RE_TABLET, because every non-RENTALS app falls
 * into the RE branch.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import android.app.Application
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.ui.UiUtil

class FormLeadImpressionUseCase(
    private val application: Application,
    private val buildInfo: BuildInfo,
) {
    fun getFormLeadImpressionExperienceName(): ZgFormLeadImpressionExperienceName {
        return if (UiUtil.isTablet(application)) {
            if (buildInfo.app == App.RENTALS) ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RENTALS_TABLET
            else ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_TABLET
        } else {
            if (buildInfo.app == App.RENTALS) ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RENTALS_PHONE
            else ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE
        }
    }
}
