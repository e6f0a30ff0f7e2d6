package com.galvedex.android.feature.savehomes.ui.analytics

import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Utility class for saved homes clickstream interaction
 */
object SavedHomesClickstreamUtil {
    /**
     * Create clickstream for save home from Saved Homes.
     * @param item the tracked home being saved
     */
    fun createClickstreamForSaveHomesList(item: TrackedHome): Clickstream {
        // Only the envelope, trigger, semantic and saved-home blocks are filled. The six nulls
        // between them leave every other block out of this lane.
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.SAVED_HOMES_SAVE_HOME.block,
            ClickstreamTriggerInfo.SAVE_HOME_FROM_SAVED_HOMES_LIST.getBlock(),
            SemanticInfo.SAVED_HOMES_SAVE_HOME.getBlock(),
            null,
            null,
            null,
            null,
            null,
            null,
            SavedHomeInfo.getBlock(null, null, listOf(item.home.id))
        )

        return clickstream
    }

    /**
     * Create clickstream for un save home from Saved Homes.
     * @param item the tracked home being unsaved
     */
    fun createClickstreamForUnsaveHomesList(item: TrackedHome): Clickstream {
        // Mirrors the save event but uses the unsave envelope, trigger and semantic blocks. The
        // saved-home block again carries only this home's id, as a one-element list.
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.SAVED_HOMES_UNSAVE_HOME.block,
            ClickstreamTriggerInfo.UNSAVE_HOME_FROM_SAVED_HOMES_LIST.getBlock(),
            SemanticInfo.SAVED_HOMES_UNSAVE_HOME.getBlock(),
            null,
            null,
            null,
            null,
            null,
            null,
            SavedHomeInfo.getBlock(null, null, listOf(item.home.id))
        )

        return clickstream
    }
}
