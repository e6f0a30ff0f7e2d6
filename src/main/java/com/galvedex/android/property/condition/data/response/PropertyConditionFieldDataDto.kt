/*
 * Turns a decoded property condition field record into a typed FieldData value, or into null.
 * toFieldData finds the FieldDataKey whose key equals field. That key's dataType then picks the
 * subtype and decides how fieldValue is parsed. An unknown key or an unparsable value is logged
 * with ZLog.warn and dropped as null.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.galvedex.android.property.condition.data.model.FieldData
import com.galvedex.android.property.condition.data.model.FieldDataKey
import com.galvedex.android.property.condition.data.model.FieldDataType
import com.galvedex.android.util.ZLog

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class PropertyConditionFieldDataDto(
    val propertyConditionFieldDataId: Long?,
    val field: String?,
    val fieldValue: String?,
    val propertyConditionId: Long?,
    val display: String?,
) {
    fun toFieldData(): FieldData<*>? {
        // firstOrNull takes the first entry whose key matches, so if FieldDataKey had duplicate
        // keys, the earlier entry would win.
        val dataKey = FieldDataKey.entries.firstOrNull { it.key == field }
        when (dataKey) {
            null -> {
                ZLog.warn("Field key: $field is not supported")
                return null
            }
            else -> {
                val fieldData = when (dataKey.dataType) {
                    // The String case never fails: a null fieldValue is kept as is. A missing
                    // propertyConditionId becomes -1 here, as it does in the other cases.
                    FieldDataType.String -> FieldData.StringFieldData(
                        fieldDataId = propertyConditionFieldDataId,
                        field = dataKey,
                        fieldValue = fieldValue,
                        propertyConditionId = propertyConditionId ?: -1,
                        displayName = display,
                    )
                    // toBooleanStrictOrNull accepts only the exact text true or false, so "True"
                    // or "1" yields null and falls through to the warning below.
                    FieldDataType.Boolean -> fieldValue?.toBooleanStrictOrNull()?.let { booleanFieldValue ->
                        FieldData.BooleanFieldData(
                            fieldDataId = propertyConditionFieldDataId,
                            field = dataKey,
                            fieldValue = booleanFieldValue,
                            propertyConditionId = propertyConditionId ?: -1,
                            displayName = display,
                        )
                    }
                    // fieldValue must parse as a whole Long: "1700000000000" gives 1700000000000,
                    // while "12.5", a blank or a null gives null and falls through to the warning.
                    FieldDataType.Date -> fieldValue?.toLongOrNull()?.let { longFieldValue ->
                        FieldData.DateFieldData(
                            fieldDataId = propertyConditionFieldDataId,
                            field = dataKey,
                            fieldValue = longFieldValue,
                            propertyConditionId = propertyConditionId ?: -1,
                            displayName = display,
                        )
                    }
                } ?: run {
                    ZLog.warn("Field key: $field of type: ${dataKey.dataType} is not valid")
                    null
                }
                return fieldData
            }
        }
    }
}
