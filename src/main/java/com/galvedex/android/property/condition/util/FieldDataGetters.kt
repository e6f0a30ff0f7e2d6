/*
 * Finds the complete-by date among field data DTOs and formats it as a date string.
 */
package com.galvedex.android.property.condition.util

import com.galvedex.android.property.condition.data.model.FieldData
import com.galvedex.android.property.condition.data.model.FieldDataKey
import com.galvedex.android.property.condition.data.response.PropertyConditionFieldDataDto

fun List<PropertyConditionFieldDataDto>.getCompleteByDate(): String? {
    val dto = find { it.field == FieldDataKey.CompleteByDate.key }
    val fieldData = dto?.toFieldData()
    // Null if no entry matches or the first match is not date field data.
    return (fieldData as? FieldData.DateFieldData)?.fieldValue?.toLocalTimeStringFromUTCTimestamp()
}
