/*
 * Turns the loosely typed render data of a contact form fragment into a caller-chosen class using
 * a Moshi adapter. A missing render-data object and any exception thrown during conversion both
 * become null, with the exception logged, so callers must handle null.
 */
package com.galvedex.android.webservices.api.parser

import com.squareup.moshi.Moshi
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormRenderDataFragment
import javax.inject.Inject

/**
 * Parses the render data of a [ContactFormRenderDataFragment] into the given type.
 */
class ContactFormRenderDataParser<T> @Inject constructor(
    private val moshi: Moshi
) {
    fun parseGraphQlFragment(
        contactFormRenderDataFragment: ContactFormRenderDataFragment,
        outputType: Class<T>
    ): T? {
        val fragmentData = contactFormRenderDataFragment.contactFormRenderData ?: return null
        try {
            return moshi.adapter(outputType).fromJsonValue(fragmentData.data)
        } catch (exception: Exception) {
            ZLog.error(exception)
            return null
        }
    }
}
