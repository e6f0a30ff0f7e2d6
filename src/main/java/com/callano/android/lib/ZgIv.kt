package com.callano.android.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.callano.android.lib.api.ZgIvApi
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.iv.ZgIvActivity
import com.callano.android.lib.iv.core.ZgIvActivityZoDisabledTourConfirmationStartDestinationData
import com.callano.android.lib.iv.core.ZgIvZoIvDisabledTourConfirmationData
import com.callano.android.lib.iv.tracking.ZgIvAnalyticSignals
import com.callano.android.lib.repo.ZgIvRepo
import okhttp3.OkHttpClient

/**
 * The identity verification library's entry: the host app [initialize]s it with its environment,
 * then starts its screens for a result through the instance's launch intents. The screens finish
 * with [Activity.RESULT_OK] and the status under [VERIFICATION_STATUS_ARG_ID], or with
 * [RESULT_LOGGED_OUT] when the person has to sign in again. [zgIvAnalyticSignals] tells the host
 * what to track.
 */
class ZgIv private constructor() {

    /** The self-tour "disabled tour" confirmation, from which an unverified person gets verified. */
    fun getZoSelfTourIvDisabledTourConfirmationLaunchIntent(
        context: Context,
        ivData: ZgIvZoIvDisabledTourConfirmationData
    ): Intent = Intent(context, ZgIvActivity::class.java).putExtra(
        "BUNDLE_EXTRA_IV_ACTIVITY_START_DESTINATION_DATA_KEY",
        ZgIvActivityZoDisabledTourConfirmationStartDestinationData(ivData = ivData)
    )

    companion object {
        const val RESULT_LOGGED_OUT = Activity.RESULT_FIRST_USER
        const val VERIFICATION_STATUS_ARG_ID = "VerificationStatus"

        val zgIvAnalyticSignals = ZgIvAnalyticSignals()

        var isDebug: Boolean = false
            private set
        lateinit var pxManager: ZgIvCorePerimeterXManager
            private set
        var ivRepo: ZgIvRepo? = null
            private set

        private var instance: ZgIv? = null

        /**
         * Sets the library up; [zwsid] and [packageName] identify the host app (the service reads
         * the person from the login memento the screens send).
         */
        @Suppress("UNUSED_PARAMETER")
        fun initialize(
            isDebug: Boolean,
            zwsid: String?,
            pxManager: ZgIvCorePerimeterXManager,
            packageName: String,
            okHttpClient: OkHttpClient,
            secureApiHostDomain: String
        ) {
            this.isDebug = isDebug
            this.pxManager = pxManager
            ivRepo = ZgIvRepo(ZgIvApi(okHttpClient, secureApiHostDomain))
            instance = ZgIv()
        }

        fun getZgIvInstance(): ZgIv? = instance
    }
}
