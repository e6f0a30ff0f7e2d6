/*
 * Builds web URLs for rental flows by filling host, property and option values into fixed path
 * templates. getNewContactFormUrl is the base builder: the waitlist, question and instant-tour
 * variants take its result and append their own query parameters. Most builders catch
 * IllegalFormatException and log it. The contact-form and case-manager builders then return "",
 * while the rental-application and Your Rental builders return null.
 */
package com.galvedex.android.webservices.core

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil

import java.util.IllegalFormatException
import java.util.Locale

/**
 * Provides helper functions for generating URLs
 */
@StabilityInferred(parameters = 1)
class RentalUrlUtil {

    /**
     * Chooses the pageType query value in the contact-form URLs.
     */
    enum class PropertyPageType {
        HDP,
        BDP
    }

    /**
     * Generate URL for contact form
     *
     * @param isRentalsApp: android app name
     * @param propertyPageType: either BDP or HDP page
     * @param lotId: lotId of currently viewed property, or null
     */
    fun getNewContactFormUrl(
        hostDomain: String,
        zpid: Int,
        requestToApply: Boolean,
        propertyPageType: PropertyPageType,
        isRentalsApp: String?,
        lotId: Long?,
    ): String {
        try {
            val url = java.lang.String.format(
                Locale.US,
                "%s/rentals/ui/rcf/RcfUi?zpid=%s&appName=%s&pageType=%s",
                hostDomain,
                zpid,
                isRentalsApp,
                if (propertyPageType == PropertyPageType.BDP) "BDP" else "HDP"
            )
            val stringBuilder = StringBuilder(url)
            // Adds customFormType=ready. The variant builders add their own customFormType after
            // this one.
            if (requestToApply) {
                stringBuilder.append("&").append("customFormType=ready")
            }
            // lotId is appended only when it is non-null, giving for example "&lotId=7".
            lotId?.also {
                stringBuilder.append("&").append(String.format("lotId=%s", lotId))
            }
            return stringBuilder.toString()
        } catch (ife: IllegalFormatException) {
            ZLog.error("Illegal string format creating URL for contact form!")
            ZillowTelemetryUtil.logException(ife)
            return ""
        }
    }

    fun getWaitlistedContactFormUrl(
        hostDomain: String,
        zpid: Int,
        requestToApply: Boolean,
        propertyPageType: PropertyPageType,
        isRentalsApp: String?,
        lotId: Long?,
    ): String {
        // Appends to whatever getNewContactFormUrl returned, so a zpid of 42 produces
        // "...pageType=HDP&customFormType=waitlist".
        return StringBuilder(getNewContactFormUrl(hostDomain, zpid, requestToApply, propertyPageType, isRentalsApp, lotId)).apply {
            append("&").append("customFormType=waitlist")
        }.toString()
    }

    fun getQuestionFormUrl(
        hostDomain: String,
        zpid: Int,
        requestToApply: Boolean,
        propertyPageType: PropertyPageType,
        isRentalsApp: String?,
        lotId: Long?,
    ): String {
        return StringBuilder(getNewContactFormUrl(hostDomain, zpid, requestToApply, propertyPageType, isRentalsApp, lotId)).apply {
            append("&").append("customFormType=question")
        }.toString()
    }

    /**
     * isRentalsApp cannot be null here, unlike in the other builders.
     */
    fun getInstantTourUrl(
        hostDomain: String,
        zpid: Int,
        requestToApply: Boolean,
        propertyPageType: PropertyPageType,
        isRentalsApp: String,
        tourId: String?,
        deviceId: String?,
        lotId: Long?,
    ): String {
        return StringBuilder(getNewContactFormUrl(hostDomain, zpid, requestToApply, propertyPageType, isRentalsApp, lotId)).apply {
            append("&").append("customFormType=instant_tour")
            // instantTourId is added only when tourId is non-null, and deviceId only when it is
            // non-null and non-empty.
            tourId?.also {
                append("&").append(String.format("instantTourId=%s", tourId))
            }
            deviceId?.takeIf { it.isNotEmpty() }?.also {
                append("&deviceId=$deviceId")
            }
        }.toString()
    }

    /**
     * Builds a URL for a direct link to a unified application.
     */
    fun getRentalApplicationUrl(hostDomain: String, listingAlias: String, applicationId: String): String? {
        try {
            // No Locale is passed, but every placeholder is %s, so the default locale does not
            // change the output.
            return java.lang.String.format(
                "%s/renter-hub/applications/listing/%s/rental-application/%s/overview?nativeRachelExperience=true",
                hostDomain,
                listingAlias,
                applicationId
            )
        } catch (ife: IllegalFormatException) {
            ZLog.error("Illegal string format creating URL for rental application!: $ife")
            return null
        }
    }

    fun generateShareWithCaseManagerUrlBdp(hostDomain: String, lotId: Long): String {
        try {
            // Locale.US keeps %d digits ASCII; %% yields a literal %, so
            // "Share%%20with" becomes "Share%20with".
            return String.format(
                Locale.US,
                "%s/building-apps/lot_%d/modal?zfullscreen=true&zNotificationComplete=shareWithCaseManager&title=Share%%20with%%20case%%20manager#modalKey=shareWithCaseManager",
                hostDomain,
                lotId
            )
        } catch (ife: IllegalFormatException) {
            // After logging, control falls through to the return "" below.
            ZLog.error("Could not generate share with case manager url: $ife")
        }
        return ""
    }

    fun generateShareWithCaseManagerUrlHdp(hostDomain: String, zpid: Int): String {
        try {
            // zpid comes after "#", so it is part of the URL fragment rather than the query
            // string.
            return String.format(
                Locale.US,
                "%s/homedetail/modal.htm?zfullscreen=true&zNotificationComplete=shareWithCaseManager&title=Share%%20with%%20case%%20manager#modalKey=shareWithCaseManager&zpid=%d",
                hostDomain,
                zpid
            )
        } catch (ife: IllegalFormatException) {
            ZLog.error("Could not generate share with case manager url: $ife")
        }

        return ""
    }

    /**
     * URL for Renter's Protected Source of Income Flyer
     */
    fun getIncomeSourcesUrl(): String {
        return "https://www.homes.example/learn/renters-protected-source-of-income-discrimination?fromApp=true&p=android"
    }

    /**
     * URL for HUD assistance animals doc
     */
    fun getAssistanceAnimalUrl(): String {
        return "https://www.hud.gov/program_offices/fair_housing_equal_opp/assistance_animals"
    }

    /**
     * URL for Your Rental lead gen form
     */
    fun getYourRentalUrl(hostDomain: String, zpid: Int): String? {
        try {
            // A zpid of 0 is treated as no property, so the zpid parameter is left out. For
            // example, "h" and 0 give "h/renting/app-your-rental?fromApp=android".
            return if (zpid == 0) {
                "$hostDomain/renting/app-your-rental?fromApp=android"
            } else {
                "$hostDomain/renting/app-your-rental?zpid=$zpid&fromApp=android"
            }
        } catch (ife: IllegalFormatException) {
            ZLog.error("Illegal string format creating URL for Your Rental! ${ife.message}")
            return null
        }
    }

    companion object
}
