package com.galvedex.android.upsells.ctap

import android.net.Uri

import com.galvedex.android.webservices.ZillowWebServiceClient

class CtaProviderUrlUseCase(private val appPackageName: String, private val zillowWebServiceClient: ZillowWebServiceClient) {

    /**
     * Builds a url from an URI or the URI path that was retrieved from the CTAProvider zgraph query
     * @param path The path from the url to navigate to
     * @param additionalQueryParameters Optional query parameters to append to the url
     * @return A url that points to where the CTA should navigate
     */
    fun buildUrlFromPath(path: String?, vararg additionalQueryParameters: Pair<String, String>): String {
        //Occasionally the path comes back as a full URI, so simply append additional query parameters
        val fullUri: Uri = if (path != null && path.startsWith("http")) {
            // Any path starting with "http", including "https", is treated as absolute and kept as
            // it is.
            Uri.parse(path)
        } else {
            // Relative paths go under the web host domain, and a null path gives the host alone.
            // Both parts are added pre-encoded, so they are not escaped again.
            Uri.parse(
                Uri.Builder()
                    .encodedPath(ZillowWebServiceClient.getWebHostDomain())
                    .appendEncodedPath(path ?: "")
                    .build().toString()
            )
        }

        val uriBuilder = fullUri.buildUpon()
        return appendMobileQueryParameters(uriBuilder, *additionalQueryParameters)
    }

    private fun appendMobileQueryParameters(uriBuilder: Uri.Builder, vararg additionalQueryParameters: Pair<String, String>): String {

        // These are appended after any query the path already has. appendQueryParameter adds and
        // never replaces, so an existing fromApp would appear twice.
        uriBuilder.appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")
            .appendQueryParameter("app", appPackageName)

        // Extra parameters follow the mobile ones in the order given and are encoded by the
        // builder.
        additionalQueryParameters.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }

        return uriBuilder.build().toString()
    }
}
