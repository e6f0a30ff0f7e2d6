package com.galvedex.android.feature.ads

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.homes.HomesListFragment
import com.galvedex.android.ui.base.homeslistscreen.MappableItemAdapterWithPagination
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.mobile.webservices.Ads
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.ads.mediation.admob.AdMobAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import java.lang.ref.WeakReference

/**
 * The homes list's ad row: the app's ad manager makes the ad SDK's view with the ad unit built from the
 * server's placement and the search, and the list's ad row holds that view once an ad arrives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdManagerTest.NoAdService::class])
class AdManagerTest {

    /** The ad service can't be reached here: a load request is kept, and no ad is fetched. */
    @Implements(PublisherAdView::class)
    class NoAdService : ShadowViewGroup() {
        @Implementation
        fun loadAd(request: PublisherAdRequest) {
            requests += request
        }
    }

    private val app = ApplicationProvider.getApplicationContext<ZillowApplication>()
    private val adManager = Injector.injector(app, HomesListFragment.HomesListInjector::class.java).adManager()
    private val adapter = MappableItemAdapterWithPagination(adManager, WeakReference(null), {}, {}, HomeSearchFilter(), true)

    @Before
    fun noRequestsYet() = requests.clear()

    @Test
    fun theListsAdRowHoldsTheAdViewOfTheServersUnit() {
        val param = Ads.MobileAdParam.newBuilder().setKey("zip").setValue("98101").build()
        adManager.updateAdParams(Ads.MobileAdInfo.newBuilder().addAdParams(param).setAdUnit("list_native").build(), 1, ZGeoPoint(47.6, -122.3))

        assertEquals(true, adManager.setupDFPAd(app, HomeSearchFilter(), adapter, true))

        val adView = adManager.publisherAdView as PublisherAdView
        println("Ad unit: ${adView.adUnitId}, request extras: ${requests.single().getNetworkExtrasBundle(AdMobAdapter::class.java)}")
        assertEquals("/1000/homes_app_phone/Search_Results_1/Buy_General/list_native", adView.adUnitId)
        val extras = requests.single().getNetworkExtrasBundle(AdMobAdapter::class.java)!!
        assertEquals("98101", extras.getString("zip"))
        assertEquals("yes", extras.getString("agentnavads"))
        // The view shows once the SDK reports an ad; the list's ad row is that view.
        assertEquals(View.GONE, adView.visibility)
        adView.adListener.onAdLoaded()
        assertEquals(View.VISIBLE, adView.visibility)
        assertSame(adView, adapter.onCreateViewHolder(FrameLayout(app), MappableItemAdapterWithPagination.ViewType.AD.value).itemView)
    }

    @Test
    fun noAdIsAskedForBeforeTheServerSendsAdParams() {
        assertFalse(adManager.setupDFPAd(app, HomeSearchFilter(), adapter, true))
        assertFalse(adManager.validAdCreated())
        assertNull(adManager.publisherAdView)
        assertEquals(0, requests.size)
    }

    companion object {
        val requests = mutableListOf<PublisherAdRequest>()
    }
}
