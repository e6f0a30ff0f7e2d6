package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens one kind of link into the app: the link Intent's data and action are matched against the
 * handler's pattern, and the first handler that matches opens the screen the link names.
 */
interface ZGLinkHandler {

    /** Whether this handler opens [inputLink], received with [intentAction]. */
    fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean

    /** Opens what the link of [intent] names, from [context] (the activity that received it). */
    fun handleDeepLink(context: Context, intent: Intent)

    /** A sample link this handler opens. A handler overrides this or [retrievePatterns]. */
    fun retrievePattern(): String = retrievePatterns().first()

    /** Sample links this handler opens: by default its one [retrievePattern]. */
    fun retrievePatterns(): List<String> = listOf(retrievePattern())
}
