/*
 * Builds the Apollo query for the above-the-fold part of a home details page, using a map item and
 * an optional session id.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType

internal suspend fun ShowcaseHubAndSpokeDetailsFetcher.buildAboveTheFoldQuery(item: HomeMapItem, ssid: String?): Query<*> {
    // A null ssid leaves the variable absent rather than sending null. Both the contact-form and
    // tour-form button actions are always requested. The buy-ability flag is read from the
    // treatment use case on each build.
    return ShowcaseHDPQuery(
        zpid = item.zpid.toString(),
        ssid = Optional.presentIfNotNull(ssid),
        actionTypes = listOf(
            ContactButtonActionType.LaunchContactForm,
            ContactButtonActionType.LaunchTourForm
        ),
        hasInstantBuyAbility = Optional.present(showcaseHubAndSpokeTreatmentUseCase.isBuyAbilityEnabled())
    )
}
