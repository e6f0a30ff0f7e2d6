/*
 * Builds the command that opens the privacy policy page in the in-app web view.
 */
package com.galvedex.android.privacy.policy.screen.impl

import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.core.ZillowUrlUtil
import javax.inject.Inject

/**
 * The privacy policy is the web site's page, shown in the app's web view.
 */
class PrivacyPolicyScreenNavigationImpl @Inject constructor() : PrivacyPolicyScreenNavigation {

    /**
     * The intent and its URL are made inside the lambda, so the web host domain is read each time
     * the lambda is called, not when the command is created.
     */
    override fun getPrivacyPolicyScreenNavigationCommand(): NavigationCommand<*> =
        ActivityNavigation { context ->
            WebViewActivity.createIntent(
                context,
                ZillowUrlUtil.getZillowPrivacyPolicyUrl(ZillowWebServiceClient.getWebHostDomain()),
                null,
                null,
                false
            )
        }
}
