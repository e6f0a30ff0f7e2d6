/*
 * Extends the coshopping view model with an accept API client, built at construction from the
 * app-wide Retrofit instance and the application's queueing setting. Coshopper selection is
 * inherited unchanged, with its override only declaring that it may throw
 * UserNotLoggedInException.
 */
package com.galvedex.android.feature.savehomes.viewmodel

import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.coshopping.Coshopper
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.retrofit.coshopping.RetrofitCoshoppingAcceptApi

class CoshoppingWithAcceptViewModel : CoshoppingViewModel() {

    private val app = ZillowBaseApplication.getInstance()
    private val webservices = ZillowWebServiceClient.getInstance()

    private val coshoppingAcceptApi: RetrofitCoshoppingAcceptApi

    /**
     * This runs after app and webservices are initialized, because property initializers and init
     * blocks run in declaration order.
     */
    init {
        coshoppingAcceptApi = RetrofitCoshoppingAcceptApi(
                webservices.retrofitInstance,
                app.shouldQueueForPX())
    }

    @Throws(UserNotLoggedInException::class)
    override fun selectCoshopper(c: Coshopper) {
        super.selectCoshopper(c)
    }
}
