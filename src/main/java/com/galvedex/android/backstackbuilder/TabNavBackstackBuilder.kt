package com.galvedex.android.backstackbuilder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.dagger.Injector
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.finance.OpenHomeLoansTabAction
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsScreenIntentProviderImpl
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.zg.android.monitoring.ZGTelemetry
import kotlinx.coroutines.runBlocking

/**
 * Back stack builder of the tab-navigation app: the bottom screen is always [MainTabActivity], and
 * the screens that are tabs there (your homes, messages, more) pick its starting tab
 * instead of adding an activity. Other screens are added above it.
 */
class TabNavBackstackBuilder private constructor(context: Context) : BackStackBuilder(context) {

    private val homeDetails = HomeDetailsScreenIntentProviderImpl(ZGTelemetry)

    init {
        taskStackBuilder.addNextIntent(Intent(context, MainTabActivity::class.java))
        selectTab(TabLayoutController.Tab.MAIN_MAP)
    }

    override fun addYourHomesList(): BackStackBuilder = selectTab(TabLayoutController.Tab.YOUR_HOME)

    override fun addInboxTab(uri: Uri?, isUsingInboxIA: Boolean): BackStackBuilder =
        selectTab(if (isUsingInboxIA) TabLayoutController.Tab.MESSAGES else TabLayoutController.Tab.MORE)

    override fun addInAppMessaging(conversationId: String?): BackStackBuilder {
        // The tab bar's Messages tab is the app's messaging; the conversation goes along for it.
        taskStackBuilder.editIntentAt(0)?.putExtra(EXTRA_CONVERSATION_ID, conversationId)
        return selectTab(TabLayoutController.Tab.MESSAGES)
    }

    override fun addAccountSettingsPage(screen: String?): BackStackBuilder {
        // The settings screen the More tab opens.
        val intent = Intent(context, UserSettingsActivity::class.java)
        if (screen != null) {
            intent.putExtra(EXTRA_SETTINGS_SCREEN, screen)
        }
        taskStackBuilder.addNextIntent(intent)
        return this
    }

    // The saved searches are listed on the Updates tab.
    override fun addSavedSearchesList(): BackStackBuilder = selectTab(TabLayoutController.Tab.SAVED_SEARCH)

    override fun addHomeDetailsContact(zpid: Int): BackStackBuilder {
        taskStackBuilder.addNextIntent(homeDetails.addHomeDetailsContactLegacyIntent(context, HomeMapItemId(zpid), -1))
        return this
    }

    override fun addHomeDetailsPageFromDeeplink(zpid: Int, uri: Uri?): BackStackBuilder {
        taskStackBuilder.addNextIntent(homeDetails.addHomeDetailsPageFromDeeplinkLegacyIntent(context, zpid, uri))
        return this
    }

    override fun addSavedHomeList(): BackStackBuilder = selectTab(TabLayoutController.Tab.SAVED_HOME)

    override fun addHomeTrackerDetails(zpid: Int): BackStackBuilder {
        taskStackBuilder.addNextIntent(homeDetails.addHomeDetailsPageLegacyIntent(context, zpid))
        return this
    }

    override fun addRealEstateMap(uriAction: UriAction?): BackStackBuilder {
        MainTabActivity.pendingUriAction = uriAction
        return selectTab(TabLayoutController.Tab.MAIN_MAP)
    }

    override fun addTourListPage(): BackStackBuilder =
        addFromComponent<TourLinkIntentProviders> { it.manageToursActivityIntentProvider().getTourListPageIntent(context) }

    override fun addAgreementSignPage(uri: Uri?): BackStackBuilder =
        addFromComponent<TourLinkIntentProviders> { providers ->
            uri?.let { providers.tourAgreementSignActivityIntentProvider().getAgreementSignIntent(context, it) }
        }

    // This tab bar has no home loans tab: the home loans screen opens over the Search tab, and reads
    // its destination (the pre-approval dashboard's link) from the tabs' intent.
    override fun addHomeLoansTab(uri: Uri?): BackStackBuilder {
        taskStackBuilder.editIntentAt(0)?.data = uri
        MainTabActivity.pendingUriAction = OpenHomeLoansTabAction()
        return this
    }

    override fun addRentalApplicationsWithUrl(uri: Uri, listingAlias: String, applicationId: String): BackStackBuilder =
        addFromComponent<RentalLinkIntentProviders> {
            runBlocking { it.rentalApplicationsIntentProvider().rentalApplicationsWithUrlIntent(context, uri, listingAlias) }
        }

    override fun addBuildingDetails(latitude: Double, longitude: Double): BackStackBuilder {
        taskStackBuilder.addNextIntent(homeDetails.addBuildingDetailsLegacyIntent(context, BuildingMapItemId(latitude, longitude)))
        return this
    }

    override fun addBuildingDetails(lotId: Long, uri: Uri?): BackStackBuilder {
        taskStackBuilder.addNextIntent(homeDetails.addBuildingDetailsLegacyIntent(context, lotId, uri))
        return this
    }

    override fun addBuildingDetails(encodedLotId: String): BackStackBuilder {
        taskStackBuilder.addNextIntent(homeDetails.addBuildingDetailsLegacyIntent(context, encodedLotId))
        return this
    }

    override fun addCommunityDetailsPageFromDeeplink(cdpId: Int): BackStackBuilder {
        // The home details screen shows a community when its item id is the community's.
        val intent = Intent(context, HomeDetailsActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("com.galvedex.android.zillowmap.MappableItemId", CommunityMapItemId(cdpId) as Parcelable)
            .putExtra("com.galvedex.android.zillowmap.FromDeepLink", true)
        taskStackBuilder.addNextIntent(intent)
        return this
    }

    /** Adds the screen [intent] builds from the app component's providers [T], when the component has them. */
    private inline fun <reified T> addFromComponent(intent: (T) -> Intent?): BackStackBuilder {
        val providers = (context.applicationContext as? Injector.ComponentHolder)?.component as? T
        providers?.let(intent)?.let { taskStackBuilder.addNextIntent(it) }
        return this
    }

    private fun selectTab(tab: TabLayoutController.Tab): BackStackBuilder {
        taskStackBuilder.editIntentAt(0)?.putExtra(EXTRA_STARTING_TAB, tab)
        return this
    }

    companion object {
        // MainTabActivity (ZillowMapActivityModule) reads its starting tab under this key.
        private const val EXTRA_STARTING_TAB = "starting-tab-index"

        /** The conversation a messaging link names. */
        const val EXTRA_CONVERSATION_ID = "com.galvedex.android.backstackbuilder.ConversationId"

        /** The settings screen a settings link names (e.g. "notification-setting-screen"). */
        const val EXTRA_SETTINGS_SCREEN = "com.galvedex.android.backstackbuilder.SettingsScreen"

        /** A builder whose bottom screen is the main tabs, on the Search (map) tab. */
        @JvmStatic
        fun getMapBackStackBuilder(context: Context): BackStackBuilder = TabNavBackstackBuilder(context)

        /** A builder on the Search tab, which performs [uriAction] once the main tabs show. */
        @JvmStatic
        fun getMapBackStackBuilder(context: Context, uriAction: UriAction): BackStackBuilder {
            MainTabActivity.pendingUriAction = uriAction
            return TabNavBackstackBuilder(context)
        }
    }
}
