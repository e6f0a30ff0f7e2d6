package com.galvedex.android.analytics

import com.galvedex.android.signin.LoginManager
import com.galvedex.android.zganalytics.schema.v2.UserInformation

/**
 * The clickstream user information block of the signed-in user, read fresh for each event so a
 * sign-in or sign-out shows in the next event. Callers read it as [block] or [getBlock].
 */
object UserInformationInfo {

    /** The block as a property; the same as [getBlock]. */
    @get:JvmName("block")
    val block: UserInformation
        get() = getBlock()

    /**
     * The block with the user's zuid (null when signed out). The app keeps no separate guid for
     * clickstream, so that field is left unset.
     */
    @JvmStatic
    fun getBlock(): UserInformation = UserInformation.Builder()
        .zuid(LoginManager.getInstance().getZuid())
        .build()
}
