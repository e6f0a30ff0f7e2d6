/*
 * Maps a service-agreement alert into a banner with an optional text body and optional metadata.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment

data class LoginBanner(
    val body: TmpTextModuleFragment?,
    val metadata: TouringMetadata?,
) {
    /**
     * Both fields read from the same nullable login-banner fragment, so a missing fragment gives a
     * banner whose body and metadata are both null.
     */
    constructor(gql: ServiceAgreementViewFragment.Alert) : this(
        body = gql.tourViewLoginBannerFragment?.body?.tmpTextModuleFragment,
        metadata = gql.tourViewLoginBannerFragment?.metadata?.let { TouringMetadata(it) }
    )
}
