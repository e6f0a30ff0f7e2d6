package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

/**
 * Apollo Executable.Data holder for a fragment's result; it declares no properties of its own, so
 * each nested link type stands alone.
 */
class PersonalizedPaymentDataFragment : Executable.Data {

    // Mortgage link holders: display copy paired with its link target.
    data class MortgageLink10(
        val copy: String?,
        val link: String?,
    )

    /**
     * Each numbered link type keeps its own class even though all share one shape, so values of
     * one cannot be passed where another is expected without copying copy and link.
     */
    data class MortgageLink11(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink12(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink13(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink14(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink15(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink16(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink17(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink18(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink19(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink20(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink21(
        val copy: String?,
        val link: String?,
    )

    /**
     * Both fields are nullable, so a link may arrive with copy but no target, or neither; callers
     * must check each before showing or opening it.
     */
    data class MortgageLink2(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink3(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink4(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink5(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink6(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink7(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink8(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink9(
        val copy: String?,
        val link: String?,
    )
}
