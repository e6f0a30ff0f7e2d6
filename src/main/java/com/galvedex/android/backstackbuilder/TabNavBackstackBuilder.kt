package com.galvedex.android.backstackbuilder

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsScreenIntentProviderImpl
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.zg.android.monitoring.ZGTelemetry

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
