/*
 * Describes to the Apollo runtime the shape of a financial data query. The property field is
 * requested twice with the same ssid and zpid arguments. The first copy carries payment, listing
 * subtype, country and buyability selections. The second copy, aliased refiEstimate, carries only
 * the refi fragment. __root must stay below the private __property and __refi lists it refers to,
 * because of object initialization order. The variables includePersonalizedPaymentData,
 * includeBuyAbilityData and includeZhlData decide which parts are present.
 */
package com.galvedex.android.forsalehdp.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyAbilityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ListingSubTypeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

object ForSaleHubAndSpokeFinancialDataQuerySelections {
    /**
     * Selections under the first property field. The country field is a plain field rather than a
     * fragment. Its type lacks notNull, so a null value is allowed. The payment fragment depends
     * on $includePersonalizedPaymentData and the buyability fragment on $includeBuyAbilityData.
     * The listing subtype fragment and country are always selected.
     */
    private val __property = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("includePersonalizedPaymentData", false)
            )
        )
        .selections(
            selections = PersonalizedPaymentFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = ListingSubTypeFragmentSelections.__root
        )
        .build(),
        CompiledField.Builder(
            name = "country",
            type = CountryCode.type
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("includeBuyAbilityData", false)
            )
        )
        .selections(
            selections = BuyAbilityFragmentSelections.__root
        )
        .build()
    )

    /**
     * Selections for the refiEstimate copy. The refi fragment has no condition here, because
     * includeZhlData gates the whole aliased field in __root.
     */
    private val __refi = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = HdpRefiModuleFragmentSelections.__root
        )
        .build()
    )

    /**
     * The alias gives the second property field its own response key, refiEstimate, so the refi
     * data arrives apart from the first field's data. The cache still keys both copies by the
     * field name and arguments, not by the alias. When $includeZhlData is false, only the first
     * property field is selected.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property",
            type = Property.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder("palsId", CompiledVariable("ssid")).build(),
                CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()
            )
        )
        .selections(__property)
        .build(),
        CompiledField.Builder(
            name = "property",
            type = Property.type
        )
        .alias("refiEstimate")
        .condition(
            listOf(
                CompiledCondition("includeZhlData", false)
            )
        )
        .arguments(
            listOf(
                CompiledArgument.Builder("palsId", CompiledVariable("ssid")).build(),
                CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()
            )
        )
        .selections(__refi)
        .build()
    )
}
