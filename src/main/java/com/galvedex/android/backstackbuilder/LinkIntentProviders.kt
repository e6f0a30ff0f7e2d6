package com.galvedex.android.backstackbuilder

import com.galvedex.android.re.ui.renterhub.RentalApplicationsIntentProvider
import com.galvedex.android.touring.managetours.pub.ManageToursActivityIntentProvider
import com.galvedex.android.touring.tmp.navigation.TmpIntentProvider
import com.galvedex.android.touring.touragreement.pub.providers.TourAgreementSignActivityIntentProvider

/**
 * The touring screens that links open above the main tabs, as the app component provides them.
 */
interface TourLinkIntentProviders : TmpLinkIntentProviders {
    fun manageToursActivityIntentProvider(): ManageToursActivityIntentProvider

    fun tourAgreementSignActivityIntentProvider(): TourAgreementSignActivityIntentProvider
}

/** The tour page that a tour details link or a tour list card opens, as the app component provides it. */
interface TmpLinkIntentProviders {
    fun tmpIntentProvider(): TmpIntentProvider
}

/** The renter hub screens that links open, as the app component provides them (see [TourLinkIntentProviders]). */
interface RentalLinkIntentProviders {
    fun rentalApplicationsIntentProvider(): RentalApplicationsIntentProvider
}
