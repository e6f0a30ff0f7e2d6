package com.galvedex.android.property.condition.data.model

/**
 * The report fields the app reads from fieldsData, by their backend key.
 */
public enum class FieldDataKey(public val key: String, public val dataType: FieldDataType) {
  CompleteByDate("completeByDate", FieldDataType.Date),
}
