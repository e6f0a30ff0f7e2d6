package com.callano.android.touring.form.contactagent.di

import com.callano.android.touring.form.di.InlineModuleRepo
import com.galvedex.android.touring.experimentation.TourFeatureFlags

/**
 * What the contact-agent form's component takes from the app's component: the tour feature flags
 * and the repo the home page's inline modules share.
 */
interface ContactAgentFormParent {
    val tourFeatureFlags: TourFeatureFlags
    val inlineModuleRepo: InlineModuleRepo
}
