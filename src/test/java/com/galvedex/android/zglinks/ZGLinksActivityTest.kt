package com.galvedex.android.zglinks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.re.ui.externallinkparam.MapDisplayDataAction
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link into the app, sent as a browser sends it: the manifest's link filter takes it to
 * ZGLinksActivity, whose handler opens the linked tab or screen.
 */
@RunWith(RobolectricTestRunner::class)
class ZGLinksActivityTest {

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Before
    fun pointTheServersAtThisMachine() {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:9")
            .commit()
    }

    @Test
    fun aYourHomeLinkOpensTheMainTabsOnTheYourHomeTab() {
        val started = open("https://www.galvedex.com/myzillow/yourhome").single()

        assertEquals(MainTabActivity::class.java.name, started.component?.className)
        val main = Robolectric.buildActivity(MainTabActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Tab: ${main.tabLayoutController.currentTab}, screen: ${main.tabLayoutController.currentFragment?.javaClass?.simpleName}")
        assertEquals(Tab.YOUR_HOME, main.tabLayoutController.currentTab)
        assertEquals(Tab.YOUR_HOME.name, main.tabLayoutController.currentFragment?.tag)
    }

    @Test
    fun aSettingsLinkOpensTheSettingsAboveTheMainTabs() {
        val (tabs, settings) = open("zillow://settings").sortedBy { it.component?.className != MainTabActivity::class.java.name }

        assertEquals(MainTabActivity::class.java.name, tabs.component?.className)
        assertEquals(Tab.MORE, tabs.getSerializableExtra("starting-tab-index"))
        assertEquals(UserSettingsActivity::class.java.name, settings.component?.className)
    }

    @Test
    fun aHomeLinkOpensTheHomesDetailsAboveTheSearchTab() {
        val (tabs, details) = open("zillow://homedetails/1-Pine-St-Seattle-WA-98101/1_zpid/")
            .sortedBy { it.component?.className != MainTabActivity::class.java.name }
        assertEquals(Tab.MAIN_MAP, tabs.getSerializableExtra("starting-tab-index"))
        assertEquals(HomeDetailsActivity::class.java.name, details.component?.className)
        assertEquals(1, details.getParcelableExtra<HomeMapItemId>("com.galvedex.android.zillowmap.MappableItemId")?.zpid)
        assertTrue(details.getBooleanExtra("com.galvedex.android.zillowmap.FromDeepLink", false))
        assertTrue(MainTabActivity.pendingUriAction is MapDisplayDataAction)

        // A home link whose zpid can't be read opens the Search tab alone.
        val only = open("zillow://homedetails/Pine-St/x_zpid/").single()
        assertEquals(MainTabActivity::class.java.name, only.component?.className)
    }

    @Test
    fun anInboxLinkOpensTheMessagesTabAtItsConversation() {
        val tabs = open("https://www.galvedex.com/myzillow/inbox?conversationId=c-42").single()

        assertEquals(Tab.MESSAGES, tabs.getSerializableExtra("starting-tab-index"))
        assertEquals("c-42", tabs.getStringExtra(TabNavBackstackBuilder.EXTRA_CONVERSATION_ID))
    }

    @Test
    fun aLinkNoHandlerOpensFallsBackToTheWebViewOrTheMainTabs() {
        val page = open("https://www.galvedex.com/agent-finder/real-estate-agent-reviews/").single()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://www.galvedex.com/agent-finder/real-estate-agent-reviews/", page.dataString)

        val tabs = open("zillow://no-such-screen").single()
        assertEquals(MainTabActivity::class.java.name, tabs.component?.className)

        // A VIEW intent without a link at all.
        Robolectric.buildActivity(ZGLinksActivity::class.java, Intent(Intent.ACTION_VIEW)).create()
        assertEquals(MainTabActivity::class.java.name, shadowOf(application).nextStartedActivity.component?.className)
    }

    /** Sends [link] as a VIEW intent to the activity the manifest resolves it to; the activities it starts. */
    private fun open(link: String): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = application.packageManager.resolveActivity(intent, 0)!!
        assertEquals(ZGLinksActivity::class.java.name, resolved.activityInfo.name)
        val receiver = Robolectric.buildActivity(ZGLinksActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(receiver.isFinishing)
        return generateSequence { shadowOf(application).nextStartedActivity }.toList()
    }
}
