/*
 * Models one typed field of a property condition as a sealed hierarchy. Each subclass fixes the
 * value type (String, Boolean, or Long for dates) and passes its id, key, display name, value and
 * condition id up to FieldData. Every constructor property is private except
 * DateFieldData.fieldValue. Data-class equality still compares all five.
 */
package com.galvedex.android.property.condition.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public sealed class FieldData<T>(
  private val propertyConditionFieldDataId: Long?,
  private val field: FieldDataKey,
  private val display: String?,
  private val fieldValue: T,
  private val propertyConditionId: Long,
) {
  /**
   * The subclass takes the value before the condition id and the display name last. It reorders
   * them when calling the FieldData constructor, which takes display before value.
   */
  @StabilityInferred(parameters = 1)
  public data class StringFieldData(
    private val fieldDataId: Long?,
    private val field: FieldDataKey,
    private val fieldValue: String?,
    private val propertyConditionId: Long,
    private val displayName: String?,
  ) : FieldData<String?>(fieldDataId, field, displayName, fieldValue, propertyConditionId)

  @StabilityInferred(parameters = 1)
  public data class BooleanFieldData(
    private val fieldDataId: Long?,
    private val field: FieldDataKey,
    private val fieldValue: Boolean?,
    private val propertyConditionId: Long,
    private val displayName: String?,
  ) : FieldData<Boolean?>(fieldDataId, field, displayName, fieldValue, propertyConditionId)

  @StabilityInferred(parameters = 1)
  public data class DateFieldData(
    private val fieldDataId: Long?,
    private val field: FieldDataKey,
    public val fieldValue: Long?,
    private val propertyConditionId: Long,
    private val displayName: String?,
  ) : FieldData<Long?>(fieldDataId, field, displayName, fieldValue, propertyConditionId)
}
