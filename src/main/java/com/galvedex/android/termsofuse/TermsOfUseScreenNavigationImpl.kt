/*
 * Hands out a navigation command that opens the terms-of-use page in the app's WebViewActivity;
 * the class holds no state.
 */
package com.galvedex.android.termsofuse

import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.core.ZillowUrlUtil
import javax.inject.Inject

/**
 * The terms of use are the web site's page, shown in the app's web view.
 */
class TermsOfUseScreenNavigationImpl @Inject constructor() : TermsOfUseScreenNavigation {

    /**
     * The URL is built inside the lambda, so the web host domain is read each time the command
     * runs, not when the command is created.
     */
    override fun getNavigationCommand(): NavigationCommand<*> =
        ActivityNavigation { context ->
            WebViewActivity.createIntent(
                context,
                ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getWebHostDomain()),
                null,
                null,
                false
            )
        }
}
