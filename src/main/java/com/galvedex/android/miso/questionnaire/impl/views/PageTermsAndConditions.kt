/*
 * Groups a page footer's text resource, its terms and privacy substring resources, and their
 * optional URLs.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import androidx.annotation.StringRes

data class PageTermsAndConditions(
    @StringRes val footerTextRes: Int,
    @StringRes val footerTermsSubstringTextRes: Int,
    @StringRes val footerPrivacyPortalSubstringTextRes: Int?,
    val termsOfUseUrl: String?,
    val privacyPortalUrl: String?,
)
