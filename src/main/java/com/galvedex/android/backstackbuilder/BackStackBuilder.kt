package com.galvedex.android.backstackbuilder

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import java.util.concurrent.atomic.AtomicInteger
import androidx.core.app.TaskStackBuilder
import com.galvedex.android.external.links.UriAction

/**
 * Builds the screens a link opens, bottom first, so that Back from the linked screen leads through
 * the app instead of out of it. Each add method adds a screen (or picks a tab) and returns this
 * builder; [build] hands the stack over as one PendingIntent.
 */
abstract class BackStackBuilder(protected val context: Context) {

    protected val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)

    /** The user's homes (the Your Home tab). */
    abstract fun addYourHomesList(): BackStackBuilder

    /** The inbox: the Messages tab with the inbox IA, else the More tab, which reaches the account and its settings. */
    abstract fun addInboxTab(uri: Uri?, isUsingInboxIA: Boolean): BackStackBuilder

    /** In-app messaging, at the conversation of [conversationId] when one is given. */
    abstract fun addInAppMessaging(conversationId: String?): BackStackBuilder

    /** The account settings, opened at [screen] when one is named. */
    abstract fun addAccountSettingsPage(screen: String?): BackStackBuilder

    /** The saved searches list. */
    abstract fun addSavedSearchesList(): BackStackBuilder

    /** The details of home [zpid], opened at its contact form. */
    abstract fun addHomeDetailsContact(zpid: Int): BackStackBuilder

    /** The details of home [zpid], opened from the link [uri]. */
    abstract fun addHomeDetailsPageFromDeeplink(zpid: Int, uri: Uri?): BackStackBuilder

    /** The saved homes (the Saved Homes tab). */
    abstract fun addSavedHomeList(): BackStackBuilder

    /** The details of saved home [zpid], which a home tracker link names. */
    abstract fun addHomeTrackerDetails(zpid: Int): BackStackBuilder

    /** The Search tab, which performs [uriAction] (a search, a move of the map) once the main tabs show. */
    abstract fun addRealEstateMap(uriAction: UriAction?): BackStackBuilder

    /** The tour list page (the user's requested tours). */
    abstract fun addTourListPage(): BackStackBuilder

    /** The tour agreement to sign that the link [uri] names. */
    abstract fun addAgreementSignPage(uri: Uri?): BackStackBuilder

    /** The home loans tab, at the page the link [uri] names. */
    abstract fun addHomeLoansTab(uri: Uri?): BackStackBuilder

    /** The rental application [applicationId] for listing [listingAlias], opened from the link [uri]. */
    abstract fun addRentalApplicationsWithUrl(uri: Uri, listingAlias: String, applicationId: String): BackStackBuilder

    /** The details of the building at [latitude], [longitude]. */
    abstract fun addBuildingDetails(latitude: Double, longitude: Double): BackStackBuilder

    /** The details of building [lotId], opened from the link [uri]. */
    abstract fun addBuildingDetails(lotId: Long, uri: Uri?): BackStackBuilder

    /** The details of the building of [encodedLotId]. */
    abstract fun addBuildingDetails(encodedLotId: String): BackStackBuilder

    /** The details of new-construction community [cdpId] (its plid), opened from a link. */
    abstract fun addCommunityDetailsPageFromDeeplink(cdpId: Int): BackStackBuilder

    /**
     * The stack as one PendingIntent that starts every screen added, the first in a new task;
     * null when nothing was added.
     */
    fun build(): PendingIntent? {
        if (taskStackBuilder.intentCount == 0) {
            return null
        }
        return taskStackBuilder.getPendingIntent(
            nextRequestCode.getAndIncrement(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private companion object {
        val nextRequestCode = AtomicInteger(System.currentTimeMillis().toInt())
    }
}
