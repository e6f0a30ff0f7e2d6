/*
 * Declares the property-tag operations, each taking a PropertyTagApiInput and reporting through an
 * ITaggingApiCallback typed on that input, a PropertyTagContainer result and a
 * PropertyTagApiError. PropertyTagApiActions supplies the act string that names the server
 * operation, and PropertyTagApiError maps numeric response codes back to named errors, falling
 * back to UNKNOWN.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface PropertyTagApi {
    /**
     * Parameters shared by every operation; each call reads only the fields it needs, so unused
     * ones can keep their defaults of a null tag, zpid 0 and an empty customText.
     */
    @StabilityInferred(parameters = 0)
    data class PropertyTagApiInput(
        val act: PropertyTagApiActions,
        val propertyTag: PropertyTag? = null,
        val zpid: Int = 0,
        val customText: String = ""
    )

    interface ITaggingApiCallback :
        IApiCallback<PropertyTagApiInput, PropertyTagContainer, PropertyTagApiError>

    fun getTags(input: PropertyTagApiInput, callback: ITaggingApiCallback)
    fun applyTag(input: PropertyTagApiInput, callback: ITaggingApiCallback)
    fun removeTag(input: PropertyTagApiInput, callback: ITaggingApiCallback)
    fun applyCustomTag(
        input: PropertyTagApiInput,
        callback: ITaggingApiCallback
    )

    fun deleteTag(input: PropertyTagApiInput, callback: ITaggingApiCallback)

    enum class PropertyTagApiActions(val query: String) {
        GET_APPLIED_TAGS("getAppliedTags"),
        APPLY_TAG("applyTag"),
        APPLY_CUSTOM_TAG("applyCustomTag"),
        REMOVE_TAG("removeAppliedTag"),
        FETCH_TAGGED_PROPERTIES("getTaggedProperties"),
        @Suppress("unused")
        DELETE_TAG("deleteTag");
    }

    enum class PropertyTagApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        AUTH_ERROR(-6),
        // Actual API errors start from here
        OK(0),
        INVALID_ACTION(5701),
        IO_EXCEPTION(5702),
        PROPERTY_QUOTA_EXCEEDED(5703),
        TAGS_QUOTA_EXCEEDED(5704),
        QUOTA_ERROR(5705),
        PERMISSION_DENIED(5706),
        SERVICE_UNAVAILIBLE(5707),
        ACCOUNT_REQUIRED(5708),
        UNKNOWN(5799); // When we get a error code we haven't tracked yet

        companion object {
            /**
             * Scans every constant in order; a code matching none is logged and mapped to UNKNOWN,
             * so the result is never null. Example: 5706 returns PERMISSION_DENIED, while 42 logs
             * and returns UNKNOWN.
             */
            fun getErrorByCode(errorCode: Int): PropertyTagApiError {
                for (error in PropertyTagApiError.values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return UNKNOWN
            }
        }

    }
}
