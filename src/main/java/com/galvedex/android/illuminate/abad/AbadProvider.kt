package com.galvedex.android.illuminate.abad

import android.content.Context
import android.content.Intent

/**
 * Interface for providing ABAD content and intents.
 */
interface AbadProvider {
    /**
     * Retrieves ABAD document text and seen status.
     *
     * @param context Context used for the lookup
     * @return AbadViewerData containing document text, version, and seen status
     */
    suspend fun getAbadDocumentTextAndHasReadStatus(context: Context): AbadViewerData

    /**
     * Creates an intent to launch the ABAD viewer activity with the provided document data.
     *
     * @param context Activity context for intent creation
     * @param abadViewerData Document text, version, and seen status
     * @param abadMetadata Metadata about the ABAD trigger (location, object, feature type)
     * @return Intent to launch the ABAD viewer
     */
    fun getAbadViewerIntent(
        context: Context,
        abadViewerData: AbadViewerData,
        abadMetadata: AbadMetadata,
    ): Intent
}
