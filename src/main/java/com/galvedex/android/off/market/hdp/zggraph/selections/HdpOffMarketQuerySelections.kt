/*
 * Describes, as Apollo compiled selections, what the off-market home details query reads. The root
 * is one nullable property field, looked up by the ssid and zpid variables. Its selection set is
 * __typename plus six fragments on Property, and each fragment reuses that fragment's own __root
 * selections. Three of these fragments carry a condition, so their fields are selected only when
 * the matching Boolean variable is true.
 */
package com.galvedex.android.off.market.hdp.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.off.market.hdp.zggraph.fragment.selections.HdpOffMarketHomeValueModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpWebViewModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MisoUpsellDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

@StabilityInferred(parameters = 0)
object HdpOffMarketQuerySelections {
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        )
        .selections(HdpMediaStreamModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        )
        .condition(listOf(
            CompiledCondition(
                name = "includeWebViewFragment", 
                inverted = false
            )
        ))
        .selections(HdpWebViewModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        )
        .selections(HdpDataChipModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        )
        .condition(listOf(
            CompiledCondition(
                name = "isNativeHomeValue", 
                inverted = false
            )
        ))
        .selections(HdpOffMarketHomeValueModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        )
        .condition(listOf(
            CompiledCondition(
                name = "includeZhlData", 
                inverted = false
            )
        ))
        .selections(HdpRefiModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        )
        .selections(MisoUpsellDataFragmentSelections.__root)
        .build()
    )

    /**
     * The server argument palsId takes its value from the variable ssid, and zpid from zpid, so
     * argument and variable names differ. Property.type has no notNull, so a null property is
     * accepted.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property", 
            type = Property.type
        ).arguments(listOf(
            CompiledArgument.Builder("palsId", CompiledVariable("ssid")).build(),
            CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()
        )).selections(__property)
        .build()
    )
}
