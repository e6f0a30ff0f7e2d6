package com.galvedex.android.property.condition.data.model

/**
 * Lists the three value kinds a field can take: Boolean, String, Date.
 */
public enum class FieldDataType {
  Boolean,
  String,
  Date,
}
