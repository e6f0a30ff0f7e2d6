/*
 * Builds the Intent that opens a rental application for a listing. A suspend feature-flag lookup
 * chooses between two paths: launching ApplyNowActivity with the listing alias and a registration
 * reason as extras, or opening a web view on a listing-specific page whose address comes from a
 * formatted string resource and the web host.
 */
package com.galvedex.android.re.ui.renterhub

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.initialization.RentalApplicationTreatment
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale
import javax.inject.Inject

/**
 * Anvil binds this class as the RentalApplicationsIntentProvider in AppScope, so injecting the
 * interface yields this implementation.
 */
@ContributesBinding(AppScope::class)
internal class RentalApplicationsIntentProviderImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val webViewActivityIntentProvider: WebViewActivityIntentProvider,
    private val webHost: WebHost
) : RentalApplicationsIntentProvider {

    /**
     * Any flag treatment other than OFF picks the native screen. OFF, which is also the default
     * passed with the flag, picks the web page.
     */
    override suspend fun rentalApplicationsWithUrlIntent(context: Context, uri: Uri, listingAlias: String): Intent =
        if (featureFlagManager.getFeatureFlag(
                EnumFeatureFlag<RachelApplicationStringFeatureFlag, RentalApplicationTreatment>(
                    RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                    RentalApplicationTreatment.OFF
                )
            ) != RentalApplicationTreatment.OFF
        ) {
            applyNowActivityIntent(context, listingAlias)
        } else {
            // Locale.US keeps the formatted URL independent of the device locale. The resource's
            // placeholders receive the web host URI and then the listing alias, in that order.
            val rentalApplicationsWebPageURL = context.getString(R.string.rentals_application_overview)
                .format(Locale.US, webHost.uri, listingAlias)
            val rentalApplicationString = context.getString(R.string.rental_application)
            webViewActivityIntentProvider.webviewIntent(
                context,
                rentalApplicationsWebPageURL,
                rentalApplicationString,
                null,
                false
            )
        }

    private fun applyNowActivityIntent(context: Context, listingAlias: String): Intent =
        Intent(context, ApplyNowActivity::class.java).apply {
            // The extra keys are plain string literals, so whatever reads this intent must use
            // exactly the same spelling.
            putExtra("listing_alias", listingAlias)
            putExtra("registration_reason", RegistrationReason.APPLY_NOW)
        }
}
