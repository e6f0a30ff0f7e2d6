/*
 * Builds explicit Intents that target HomeDetailsActivity for each legacy entry point, and records
 * every use with a telemetry event. Each builder first calls logTrace, then sets ACTION_VIEW and
 * adds entry-specific boolean flags. All builders except the URL one pack the target id under a
 * shared MappableItemId key; the URL builder carries its target as Intent data instead. The
 * Intents are only built and returned here, never started.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * Anvil binds this class as the HomeDetailsScreenIntentProvider in AppScope, so Telemetry must be
 * available there for its constructor.
 */
@ContributesBinding(AppScope::class)
@Deprecated("Do not use this anymore. The preferred way is by using a ZplusDestination.")
class HomeDetailsScreenIntentProviderImpl(private val telemetry: Telemetry) :
    HomeDetailsScreenIntentProvider {
    /**
     * Fixed sentinel value of -1, exposed only through getInvalidInt.
     */
    private val invalidInt = -1

    override fun getInvalidInt() = invalidInt

    @Deprecated("Do not use this anymore. The preferred way is by using a ZplusDestination.")
    private fun logTrace() {
        // The Throwable is created only to capture the current call stack as text and is never
        // thrown, so the event records which caller reached a legacy builder.
        val stackTrace = Log.getStackTraceString(Throwable("Legacy HDP Invoked"))
        // Sends one LegacyHDPInvoked event per builder call, with the whole stack trace in a
        // single stacktrace attribute.
        telemetry.logEvent(Telemetry.Event("LegacyHDPInvoked", mapOf("stacktrace" to stackTrace)))
    }

    /** Returns the Intent to launch HomeDetailsActivity */
    override fun addHomeDetailsPageLegacyIntent(context: Context, zpid: Int): Intent {
        logTrace()

        // The class reference makes the Intent explicit, so HomeDetailsActivity is the target
        // regardless of the ACTION_VIEW action set next.
        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // The cast selects the Parcelable overload of putExtra; an id type that is not Parcelable
        // would fail here with a ClassCastException.
        intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", HomeMapItemId(zpid) as Parcelable)
        // Every builder in this class except the contact one sets this flag to true.
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    override fun addHomeDetailsPageFromDeeplinkLegacyIntent(
        context: Context,
        zpid: Int,
        deeplinkUri: Uri?
    ): Intent {
        logTrace()

        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", HomeMapItemId(zpid) as Parcelable)
        // Uri is Parcelable, so a null deeplinkUri is still stored, as a null extra under this
        // key.
        intent.putExtra("com.galvedex.android.zillowmap.DeepLinkUri", deeplinkUri)
        intent.putExtra("com.galvedex.android.zillowmap.FromDeepLink", true)
        // Deep-link builders set three markers: the FromDeepLink flag, this tab-navigation flag
        // declared on HomeDetailsActivity, and the external-launch flag.
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV, true)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    override fun addHomeDetailsContactLegacyIntent(
        context: Context,
        id: MappableItemID,
        notificationId: Int
    ): Intent {
        logTrace()

        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // The caller supplies the id already built, so any MappableItemID implementation that is
        // not Parcelable fails at this cast.
        intent.putExtra(
            "com.galvedex.android.zillowmap.MappableItemId",
            id as Parcelable
        )
        intent.putExtra("com.galvedex.android.zillowmap.ShowBal", true)
        // The notification id is passed through unchanged as an Int extra.
        intent.putExtra("com.galvedex.android.zillowmap.NotificationId", notificationId)
        return intent
    }

    override fun addHomeDetailsWithUrlIntent(context: Context, url: String): Intent {
        logTrace()

        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // Only this builder adds CATEGORY_BROWSABLE.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Uri.parse does not validate its input, so a malformed url still yields a Uri; the
        // problem surfaces only when the data is read.
        intent.data = Uri.parse(url)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    override fun addBuildingDetailsLegacyIntent(context: Context, encodedLotId: String): Intent {
        logTrace()

        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", EncodedLotBuildingMapItemId(encodedLotId) as Parcelable)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    override fun addBuildingDetailsLegacyIntent(
        context: Context,
        lotId: Long,
        uri: Uri?
    ): Intent {
        logTrace()

        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // Only the lot id comes from the caller; both Double arguments of BuildingMapItemId are
        // fixed at 0.0.
        intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", BuildingMapItemId(lotId, 0.0, 0.0) as Parcelable)
        // This overload mirrors the home deep-link builder: the same three flags and a possibly
        // null Uri extra.
        intent.putExtra("com.galvedex.android.zillowmap.DeepLinkUri", uri)
        intent.putExtra("com.galvedex.android.zillowmap.FromDeepLink", true)
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV, true)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    override fun addBuildingDetailsLegacyIntent(
        context: Context,
        id: BuildingMapItemId
    ): Intent {
        logTrace()

        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", id as Parcelable)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }

    /**
     * Narrows the interface's nullable return type to a non-null Intent, so this implementation
     * never returns null.
     */
    override fun addOwnerViewAndOfferDashboardIntent(
        context: Context,
        zpid: Int,
        url: String?
    ): Intent {
        logTrace()

        val intent = Intent(context, HomeDetailsActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", HomeMapItemId(zpid) as Parcelable)
        // The owner-view flag and the dashboard url use key constants declared on
        // HomeDetailsActivity, unlike the literal keys used elsewhere.
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW, true)
        // A null url is stored as a null String extra rather than left out.
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_OFFER_DASHBOARD_URL, url)
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true)
        return intent
    }
}
