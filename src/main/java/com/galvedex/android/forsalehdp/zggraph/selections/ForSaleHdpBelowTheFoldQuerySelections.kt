/*
 * Describes to the Apollo runtime the shape of a below-the-fold detail query, for reading and
 * writing its data in the cache. The query has a property field, looked up by the ssid and zpid
 * variables, and a viewer field, and each is expanded into fragment selections defined elsewhere.
 * __root is the entry point and refers to the private __property and __viewer lists. Kotlin
 * initializes object properties in declaration order, so those lists must stay above __root or it
 * would capture nulls. Most fragments depend on boolean operation variables, so the data selected
 * changes with their values.
 */
package com.galvedex.android.forsalehdp.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ContactFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpListingAttributionFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpOpenHouseModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpWebViewModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.TourEligibilityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

object ForSaleHdpBelowTheFoldQuerySelections {
    /**
     * Selections under property. The non-null __typename is listed first so the runtime can match
     * each fragment's possibleTypes against the returned object. Every fragment here names only
     * Property, so each one applies only when __typename is "Property". The web-view fragment has
     * no condition. The personalized payment fragment is kept only when
     * $includePersonalizedPaymentData is true, because a false second argument to
     * CompiledCondition marks an include rather than a skip. The other five fragments share
     * contactModulesEnabled, so setting it false drops open house, attribution, facts, contact
     * form and tour eligibility together.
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
        .selections(
            selections = HdpWebViewModuleFragmentSelections.__root
        )
        .build(),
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
        )
        .condition(
            listOf(
                CompiledCondition("contactModulesEnabled", false)
            )
        )
        .selections(
            selections = HdpOpenHouseModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("contactModulesEnabled", false)
            )
        )
        .selections(
            selections = HdpListingAttributionFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("contactModulesEnabled", false)
            )
        )
        .selections(
            selections = HdpFactsAndFeaturesModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("contactModulesEnabled", false)
            )
        )
        .selections(
            selections = ContactFormFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("contactModulesEnabled", false)
            )
        )
        .selections(
            selections = TourEligibilityFragmentSelections.__root
        )
        .build()
    )

    /**
     * Selections under viewer, gated by the same contactModulesEnabled variable as the contact
     * fragments under property. With that variable false, the viewer field is still selected, but
     * only its __typename is requested.
     */
    private val __viewer = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Viewer",
            possibleTypes = listOf("Viewer")
        )
        .condition(
            listOf(
                CompiledCondition("contactModulesEnabled", false)
            )
        )
        .selections(
            selections = ViewerInfoFragmentSelections.__root
        )
        .build()
    )

    /**
     * Top-level fields. The property field maps its palsId argument to the ssid variable and its
     * zpid argument to the zpid variable. The cache keys the field by its name and those argument
     * values, so a different ssid or zpid addresses a different entry. The viewer field has no
     * arguments and no condition, so it is always selected.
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
            name = "viewer",
            type = Viewer.type
        ).selections(__viewer).build()
    )
}
