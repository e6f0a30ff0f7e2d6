/*
 * Input object for one search filter, where each field holds a different kind of filter value
 * wrapped in Optional so an omitted field can be told apart from an explicit null. Equality,
 * hashing and toString are written out by hand over all seven fields, giving value semantics.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
public class SearchFilterInput(
  public val booleanValue: Optional<BooleanFilterInput?> = Optional.Absent,
  public val dateValue: Optional<DateFilterInput?> = Optional.Absent,
  public val floatValue: Optional<FloatFilterInput?> = Optional.Absent,
  public val intValue: Optional<IntegerFilterInput?> = Optional.Absent,
  public val minMaxFloat: Optional<MinMaxFloatFilterInput?> = Optional.Absent,
  public val minMaxInt: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  public val stringValue: Optional<StringFilterInput?> = Optional.Absent,
) {
  /**
   * Equal only when all seven Optionals match; Optional.Absent differs from
   * Optional.Present(null), so one omitted field against one explicit null makes the objects
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchFilterInput) return false

    if (booleanValue != other.booleanValue) return false
    if (dateValue != other.dateValue) return false
    if (floatValue != other.floatValue) return false
    if (intValue != other.intValue) return false
    if (minMaxFloat != other.minMaxFloat) return false
    if (minMaxInt != other.minMaxInt) return false
    if (stringValue != other.stringValue) return false

    return true
  }

  /**
   * Combines the field hashes with a 31 multiplier over the same fields as equals, so equal
   * filters hash alike; two all-default filters give the same hash.
   */
  override fun hashCode(): Int {
    var result = booleanValue.hashCode()
    result = 31 * result + dateValue.hashCode()
    result = 31 * result + floatValue.hashCode()
    result = 31 * result + intValue.hashCode()
    result = 31 * result + minMaxFloat.hashCode()
    result = 31 * result + minMaxInt.hashCode()
    result = 31 * result + stringValue.hashCode()
    return result
  }

  override fun toString(): String =
      "SearchFilterInput(booleanValue=$booleanValue, dateValue=$dateValue, floatValue=$floatValue, intValue=$intValue, minMaxFloat=$minMaxFloat, minMaxInt=$minMaxInt, stringValue=$stringValue)"
}
