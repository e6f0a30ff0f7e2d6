/*
 * Builds the terms-of-use link on demand from the web service client's secure host domain plus
 * fixed path and query parts.
 */
package com.galvedex.android.re.ui.contactform

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.ZillowWebServiceClient

@StabilityInferred(parameters = 0)
class TermsOfUseUseCase(
    private val appPackageName: String,
    private val zillowWebServiceClient: ZillowWebServiceClient,
) {
    /**
     * Recomputed on every read. The domain becomes the path prefix, "z/corp/terms/" is appended,
     * and three query pairs follow, with the package name encoded as a parameter value.
     */
    val termsOfUseUrl: String get() = Uri.Builder()
        .encodedPath(zillowWebServiceClient.getSecureWebHostDomain())
        .appendEncodedPath("z/corp/terms/")
        .appendQueryParameter("fromApp", "true")
        .appendQueryParameter("p", "android")
        .appendQueryParameter("app", appPackageName)
        .build().toString()
}
