/*
 * Resolves string resources through the application context's resources, or the given context's
 * resources when there is no application context, and formats them only when arguments are passed.
 */
package com.galvedex.android.resource.provider

import android.content.Context
import javax.inject.Inject

/**
 * [StringProvider] backed by the application's resources.
 */
class ResourceStringProvider @Inject constructor(
    context: Context,
) : StringProvider {

    private val resources = (context.applicationContext ?: context).resources

    override fun getString(resourceId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            resources.getString(resourceId)
        } else {
            resources.getString(resourceId, *formatArgs)
        }
}
