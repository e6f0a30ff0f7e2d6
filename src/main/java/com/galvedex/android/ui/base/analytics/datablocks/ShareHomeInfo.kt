package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.ShareHome

/**
 * Builds the clickstream share-home block from the name of the app a home was shared through.
 */
object ShareHomeInfo {

    /** The block for the chosen [app]; null when no app is known, so no block is sent. */
    @JvmStatic
    fun getBlock(app: String?): ShareHome? =
        if (app.isNullOrBlank()) null else ShareHome.Builder().shareAppNm(app).build()
}
