package com.galvedex.android.zglinks.registry

import android.net.Uri
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

/**
 * The app's link handlers. A link goes to the first handler, in the set's order, whose pattern it
 * matches.
 */
class ZGLinksRegistry(val handlers: Set<ZGLinkHandler>) {

    /** The handler that opens [inputLink] received with [intentAction], or null when none does. */
    fun findHandler(inputLink: Uri?, intentAction: String?): ZGLinkHandler? =
        handlers.firstOrNull { it.matchesPattern(inputLink, intentAction) }

    /** Implemented by the app component: the activity that receives links asks it for the registry. */
    interface Injector {
        fun zgLinksRegistry(): ZGLinksRegistry
    }
}
