/*
 * Turns owner dashboard navigation events into screen launches: most events become a URL from
 * OwnerDashboardUrlBuilder that opens in WebViewActivity, while profile, claim and public-view
 * events go through NavigationManager, AppShellLauncher or HomeDetailsLauncher. Each launch that
 * needs an Activity runs inside ActivityProvider.useForegroundActivity, which hands the block the
 * current activity. The navigator keeps no state between calls. Rental edit URLs are chosen by a
 * private helper from flags carried on the event.
 */
package com.galvedex.android.owner.dashboard.view.navigation

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.web.WebViewActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Every collaborator arrives through the constructor and is kept read-only; appCoroutineScope is
 * used only by the public-view branch.
 */
public class OwnerDashboardNavigator(
    private val activityProvider: ActivityProvider,
    private val urlBuilder: OwnerDashboardUrlBuilder,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager,
    private val appShellLauncher: AppShellLauncher,
    private val appCoroutineScope: CoroutineScope,
) {

    /**
     * Object events are matched by equality and events with data by is-checks, which smart-cast
     * event so its zpid and other fields can be read inside the branch.
     */
    public fun navigate(event: OwnerDashboardNavigationEvent) {
        when (event) {
            OwnerDashboardNavigationEvent.OnBackPressed -> onBackPressed()
            OwnerDashboardNavigationEvent.OnProfileClicked -> {
                // Profile navigation builds a command for NavigationManager instead of waiting for
                // a foreground activity.
                val navigationCommand = accountScreenNavigation.getZillowAccountActivityNavigationCommand()
                navigationManager.navigate(navigationCommand)
            }
            OwnerDashboardNavigationEvent.OnAddNewClaim ->
                activityProvider.useForegroundActivity { activity ->
                    activity?.let {
                        appShellLauncher.launchClaimYourHome(
                            activity = it,
                            requiresAccountCreation = true,
                            shouldFinishCurrentActivity = false,
                        )
                    }
                }
            is OwnerDashboardNavigationEvent.OnCancelListing ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, urlBuilder.buildCancelListingUrl(event.zpid))
                }
            is OwnerDashboardNavigationEvent.OnEditFacts ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildEditHomeFactsUrl(event.zpid, System.currentTimeMillis()),
                    )
                }
            is OwnerDashboardNavigationEvent.OnEditListing -> {
                // The URL is picked before asking for the activity, so the choice depends only on
                // the event's fields.
                val url =
                    if (event.isRental) {
                        // Rentals use the helper below; for example, agentResponsible false gives
                        // buildEditRentalsNoResponsibleAgent(zpid, "editBasic") whatever the other
                        // flags are.
                        buildRentalsEditUrl(
                            zpid = event.zpid,
                            isRentalManagerProperty = event.isRentalManagerProperty,
                            providerListingId = event.providerListingId,
                            agentResponsible = event.agentResponsible,
                            linkType = "editBasic",
                        )
                    } else {
                        // The current time in milliseconds is passed with the zpid, as it is for
                        // the edit-facts and unclaim URLs, so each call builds the URL with a
                        // fresh timestamp.
                        urlBuilder.buildEditListingUrl(event.zpid, System.currentTimeMillis())
                    }
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, url)
                }
            }
            is OwnerDashboardNavigationEvent.OnExtendListing ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, urlBuilder.buildExtendListingUrl(event.zpid))
                }
            is OwnerDashboardNavigationEvent.OnFindSellersAgent ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, urlBuilder.buildFindSellersAgentUrl(event.searchUrl))
                }
            is OwnerDashboardNavigationEvent.OnGoToPublicView -> {
                // The only branch that passes appCoroutineScope to the provider; the source data
                // tags the details launch with "OdashPublic" and the launch time.
                activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                    val detailsContextLauncher = DetailsContextLauncherImpl(context = activity)
                        .setLaunchAsOwnerPublicView(true)
                        .setSourceData(DetailsContextLauncher.HdpSourceData("OdashPublic", System.currentTimeMillis()))

                    // Returning to the lambda label ends only this block, so a null activity or a
                    // null homeMapItem leaves the screen unchanged without throwing.
                    homeDetailsLauncher.launchFromItem(
                        activity ?: return@useForegroundActivity,
                        event.homeMapItem ?: return@useForegroundActivity,
                        detailsContextLauncher,
                        null,
                        false,
                    )
                }
            }
            // This event carries no property data, so the rent URL takes no argument.
            OwnerDashboardNavigationEvent.OnListForRent ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, urlBuilder.buildListForRentUrl())
                }
            is OwnerDashboardNavigationEvent.OnListForSaleByAgent ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, urlBuilder.buildListForSaleByAgentUrl(event.zpid))
                }
            is OwnerDashboardNavigationEvent.OnListForSaleByOwner ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, urlBuilder.buildListForSaleByOwnerUrl(event.zpid))
                }
            is OwnerDashboardNavigationEvent.OnReportAProblem ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, urlBuilder.buildReportAProblemUrl(event.zpid))
                }
            is OwnerDashboardNavigationEvent.OnReleaseVerifiedClaim ->
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildUnclaimUrl(event.zpid, System.currentTimeMillis()),
                    )
                }
            // Unlike OnReleaseVerifiedClaim, which opens the web unclaim page, this case
            // relaunches the native claim flow and is skipped when no activity is passed.
            OwnerDashboardNavigationEvent.OnReleaseClaim ->
                activityProvider.useForegroundActivity { activity ->
                    activity?.let {
                        appShellLauncher.launchAndRefreshClaimYourHome(it)
                    }
                }
            // None is a no-op.
            OwnerDashboardNavigationEvent.None -> {}
        }
    }

    /**
     * The checks run in order: agentResponsible first, then isRentalManagerProperty, then the
     * provider id. For example, true, true and a providerListingId of "  " end at
     * buildEditRentalsZrmpNoProvider because a blank id counts as missing. linkType reaches only
     * the first builder.
     */
    private fun buildRentalsEditUrl(
        zpid: String,
        isRentalManagerProperty: Boolean,
        providerListingId: String?,
        agentResponsible: Boolean,
        linkType: String,
    ): String =
        if (!agentResponsible) {
            urlBuilder.buildEditRentalsNoResponsibleAgent(zpid, linkType)
        } else if (!isRentalManagerProperty) {
            urlBuilder.buildEditRentalsNoZrmp(zpid)
        } else {
            if (providerListingId.isNullOrBlank()) {
                urlBuilder.buildEditRentalsZrmpNoProvider()
            } else {
                // The blank check smart-casts providerListingId to a non-null String here.
                urlBuilder.buildEditRentalsZrmpWithProvider(providerListingId)
            }
        }

    /**
     * Back goes through onBackPressedDispatcher, so callbacks registered on the activity run
     * before the default back behaviour.
     */
    private fun onBackPressed() =
        activityProvider.useForegroundActivity { activity ->
            (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        }

    public companion object
}
