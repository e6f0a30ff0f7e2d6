/*
 * Resolves plural strings from the resources of the application context.
 */
package com.galvedex.android.resource.provider

import android.content.Context
import javax.inject.Inject

/**
 * [QuantityStringProvider] backed by the application's resources.
 */
class ResourceQuantityStringProvider @Inject constructor(
    context: Context,
) : QuantityStringProvider {

    /**
     * Falls back to the given context when it has no application context.
     */
    private val resources = (context.applicationContext ?: context).resources

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            resources.getQuantityString(resId, quantity)
        } else {
            resources.getQuantityString(resId, quantity, *formatArgs)
        }
}
