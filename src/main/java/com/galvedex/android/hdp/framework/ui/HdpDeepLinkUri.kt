package com.galvedex.android.hdp.framework.ui

import android.app.Activity
import android.net.Uri

/**
 * The link the home details page was opened from: the Compose screen's "extra-deep-link-uri"
 * extra, or the one [com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity] keeps.
 */
@Suppress("DEPRECATION")
fun Activity.getHdpDeepLinkUri(): Uri? =
    intent?.getParcelableExtra<Uri>("extra-deep-link-uri")
        ?: intent?.getParcelableExtra<Uri>("com.galvedex.android.zillowmap.DeepLinkUri")
