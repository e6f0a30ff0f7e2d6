/*
 * Holds one fee as Apollo GraphQL fragment data: its type, label, disclaimer texts, an amount, a
 * counter and optional choices that each carry their own amount. All the nested classes are
 * immutable values with no logic.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.FeeType

/**
 * Amount and counter are always set, while the disclaimers and options may be null.
 */
@StabilityInferred(parameters = 0)
public data class FeeFragment(
  public val type: FeeType,
  public val displayName: String,
  public val zillowDisclaimers: List<String>?,
  public val partnerDisclaimer: String?,
  public val amount: Amount,
  public val counter: Counter,
  public val options: List<Option>?
) : Executable.Data {
  /**
   * Every field may be null, so displayText can exist without bounds.
   */
  @StabilityInferred(parameters = 1)
  public data class Amount(
    public val displayText: String?,
    public val min: Double?,
    public val max: Double?
  )

  // Amount of a single selectable option
  @StabilityInferred(parameters = 1)
  public data class Amount1(
    public val displayText: String?,
    public val min: Double?,
    public val max: Double?
  )

  /**
   * Only min is required; max may be null.
   */
  @StabilityInferred(parameters = 1)
  public data class Counter(
    public val min: Int,
    public val max: Int?
  )

  /**
   * Amount1 has the same fields as Amount but is a separate type, so one cannot be passed where
   * the other is expected.
   */
  @StabilityInferred(parameters = 1)
  public data class Option(
    public val displayName: String,
    public val amount: Amount1
  )
}
