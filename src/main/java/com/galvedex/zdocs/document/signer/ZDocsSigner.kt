package com.galvedex.zdocs.document.signer

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the SDK's signing screen for a document and reads back how the signing ended. The screen
 * is started with [getActivityIntent] for a result; the token of the configuration goes with it.
 */
class ZDocsSigner private constructor(private val context: Context, private var configuration: DocumentSignerConfiguration) {

    fun withConfiguration(configuration: DocumentSignerConfiguration): ZDocsSigner {
        this.configuration = configuration
        return this
    }

    fun getActivityIntent(activity: Activity): Intent =
        Intent(ACTION_SIGN_DOCUMENT)
            .setPackage(activity.packageName)
            .putExtra(EXTRA_TOKEN, configuration.tokenProvider.token(emptyArray()))
            .putExtra(EXTRA_THEME, configuration.theme)

    /** The result in the signing screen's reply, or null if it holds none. */
    fun extractDocumentSignerResult(data: Intent?): DocumentSignerResult? =
        data?.getStringExtra(EXTRA_STATUS)
            ?.let { status -> DocumentSignerStatus.entries.firstOrNull { it.name == status } }
            ?.let { DocumentSignerResult(it) }

    companion object {
        const val ACTION_SIGN_DOCUMENT = "com.galvedex.zdocs.action.SIGN_DOCUMENT"
        const val EXTRA_TOKEN = "com.galvedex.zdocs.extra.TOKEN"
        const val EXTRA_THEME = "com.galvedex.zdocs.extra.THEME"
        const val EXTRA_STATUS = "com.galvedex.zdocs.extra.STATUS"

        fun getInstance(context: Context, configuration: DocumentSignerConfiguration): ZDocsSigner =
            ZDocsSigner(context.applicationContext, configuration)
    }
}
