package com.galvedex.android.re.ui.schooldetailsscreen

import com.galvedex.android.webservices.di.host.WebHost

class SchoolLinkRetriever(private val webHost: WebHost) {

    // Relative urls are resolved against the web host and tagged as coming from the Android app.
    fun getSchoolLink(schoolUrl: String?) =
        if (schoolUrl.isNullOrEmpty()) {
            ""
        } else {
            // Absolute http and https urls are returned as is, so the query tag is added only to
            // host-relative paths.
            if (schoolUrl.startsWith("http://") || schoolUrl.startsWith("https://")) {
                schoolUrl
            } else {
                "${webHost.uri}$schoolUrl?mobile_app=android"
            }
        }
}
