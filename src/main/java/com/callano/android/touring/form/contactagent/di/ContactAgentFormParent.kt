package com.callano.android.touring.form.contactagent.di

import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.galvedex.android.touring.experimentation.TourFeatureFlags

/**
 * What the contact-agent form's component takes from the app's component: the tour feature flags,
 * the repo the home page's inline modules share, and the touring GraphQL repo.
 */
interface ContactAgentFormParent {
    val tourFeatureFlags: TourFeatureFlags
    val inlineModuleRepo: InlineModuleRepo
    val zgTourZgGraphGqlRepo: ZgTourZgGraphGqlRepo
}
