package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

/**
 * Holds only nested tooltip shapes; each nested class is its own type, so a Tooltip cannot be
 * passed where a Tooltip1 or TitleTooltip is expected even though the fields match.
 */
@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment : Executable.Data {

    /**
     * Every field is nullable, including the link list, so callers must handle a missing list as
     * well as an empty one.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip(
        val bodyCopy: String?,
        val title: String?,
        val mortgageLink: List<MortgageLink>?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip1(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink1>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip10(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink11>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip11(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink12>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip12(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink13>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip13(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink14>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip14(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink15>?,
        val title: String?,
    )

    /**
     * Fields are declared title first here, so positional construction and componentN order differ
     * from the other tooltips.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip15(
        val title: String?,
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink16>?,
    )

    /**
     * Links here are typed MortgageLink3, not MortgageLink2, so these numbers do not track the
     * Tooltip suffixes.
     */
    @StabilityInferred(parameters = 0)
    data class TitleTooltip(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink3>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class TitleTooltip1(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink20>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class TitleTooltip2(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink21>?,
        val title: String?,
    )
}
