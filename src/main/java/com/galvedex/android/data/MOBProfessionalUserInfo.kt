/*
 * Adapts optional ProData to ProfessionalUserInfo. The constructor copies its user details and
 * activity, and the two getters read premier-agent status and screen name from those details.
 */
package com.galvedex.android.data

import com.galvedex.mobile.webservices.ProfessionalData
import com.galvedex.mobile.webservices.ProfessionalUser
import com.galvedex.mobile.webservices.ProfessionalUserActivity

public class MOBProfessionalUserInfo(proData: ProfessionalData.ProData?) : ProfessionalUserInfo {
    private var proUserDetails: ProfessionalUser.ProUserDetails? = null

    public var proUserActivity: ProfessionalUserActivity.ProUserActivity? = null

    /**
     * With null ProData both fields stay null, so both getters return null.
     */
    init {
        if (proData != null) {
            proUserDetails = proData.userDetails
            proUserActivity = proData.activity
        }
    }

    override fun isPremierAgent(): Boolean? {
        return proUserDetails?.isPremierAgent
    }

    override fun getScreenName(): String? {
        return proUserDetails?.screenName
    }
}
