package com.galvedex.android.property.condition.data.response

/**
 * Why the server refused a change: another device updated or deleted the item first, or the item
 * holds the most images it may.
 */
enum class PropertyConditionErrorType {
    CONFLICT_UPDATE,
    CONFLICT_DELETE,
    IMAGE_UPLOAD_LIMIT,
}
