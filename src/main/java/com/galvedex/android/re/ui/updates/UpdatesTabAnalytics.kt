/*
 * Builds Clickstream analytics events for the saved search quick edit drawer and sends each one
 * through the injected analytics interface. Each public method combines an envelope, a trigger and
 * a semantic block with a saved search block built from the cached saved search list, then tracks
 * the event at once. No state is kept between calls, so the methods can be called in any order.
 */
package com.galvedex.android.re.ui.updates

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.SavedSearch

/**
 * Analytics for updates tab.
 */
class UpdatesTabAnalytics(private val analyticsInterface: ZillowAnalyticsInterface) {

    /**
     * Get SavedSearch block for Clickstream events.
     */
    private fun getSavedSearchBlock(): SavedSearch? {
        // Reads the list already cached by the SavedSearchManager singleton rather than fetching
        // it, so the block reflects the cache at the moment the event fires; the result may be
        // null.
        return SavedSearchInfo.getBlock(SavedSearchManager.getInstance().getCachedSavedSearchList())
    }

    /**
     * Send analytics event for when saved search quick edit drawer is opened.
     */
    fun trackSavedSearchQuickEditDrawerOpenedEvent() {
        // The opened event uses its own OPENED envelope, trigger and semantic blocks, while the
        // three action methods below share the ACTION envelope and semantic blocks.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_OPENED.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_OPENED.getBlock())
            .semantic(SemanticInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_OPENED.getBlock())
            .savedSearch(getSavedSearchBlock())
            .build()

        analyticsInterface.trackEvent(clickstream)
    }

    /**
     * When 'edit' is tapped in a quick edit drawer.
     */
    fun trackSavedSearchQuickEditDrawerEditEvent() {
        // Shares its envelope and semantic block with the email and delete events, so only the
        // EDIT_ACTION trigger tells them apart.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_EDIT_ACTION.getBlock())
            .semantic(SemanticInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION.getBlock())
            .savedSearch(getSavedSearchBlock())
            .build()

        analyticsInterface.trackEvent(clickstream)
    }

    /**
     * When the email toggle is tapped in a quick edit drawer.
     */
    fun trackSavedSearchQuickEditDrawerEmailToggleEvent() {
        // Same shape as the edit event; only the EMAIL_ACTION trigger marks this as the email
        // toggle.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_EMAIL_ACTION.getBlock())
            .semantic(SemanticInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION.getBlock())
            .savedSearch(getSavedSearchBlock())
            .build()

        analyticsInterface.trackEvent(clickstream)
    }

    /**
     * When the delete row is tapped in a quick edit drawer.
     */
    fun trackSavedSearchQuickEditDrawerDeleteEvent() {
        // Again, only the DELETE_ACTION trigger differs from the other action events.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION.block)
            .clickstreamTrigger(ClickstreamTriggerInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_DELETE_ACTION.getBlock())
            .semantic(SemanticInfo.SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION.getBlock())
            .savedSearch(getSavedSearchBlock())
            .build()

        analyticsInterface.trackEvent(clickstream)
    }
}
