/*
 * Describes to the Apollo runtime the shape of the main detail query. The query has a property
 * field, looked up by the ssid and zpid variables, and an optional richMedia field, looked up by
 * zpid alone. __root joins the private __property and __richMedia lists, which must be declared
 * above it because object properties initialize in order. Each list starts with __typename, so
 * fragments apply only to objects of their named type. Three boolean variables decide what is
 * included: includeZhlData, includeWebViewFragment and includeRichMediaCarouselPhotos.
 */
package com.galvedex.android.forsalehdp.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ContactFormRenderDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpAtAGlanceModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpDescriptionModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpWebViewModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeInsightModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeMetricsModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ListingSubTypeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.RichMediaCarouselPhotosFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia

object ForSaleHdpQuerySelections {
    /**
     * Selections under property: __typename followed by ten fragments, all limited to the Property
     * type. Eight of the fragments are always included. The refi fragment is included only when
     * $includeZhlData is true, and the web-view fragment only when $includeWebViewFragment is
     * true. A false variable removes just that fragment's fields, and the other module fragments
     * are still selected.
     */
    private val __property = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = HdpMediaStreamModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = HdpDataChipModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("includeZhlData", false)
            )
        )
        .selections(
            selections = HdpRefiModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = HdpAtAGlanceModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = HomeInsightModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = HdpDescriptionModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = HomeMetricsModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .condition(
            listOf(
                CompiledCondition("includeWebViewFragment", false)
            )
        )
        .selections(
            selections = HdpWebViewModuleFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = ContactFormRenderDataFragmentSelections.__root
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        ).selections(
            selections = ListingSubTypeFragmentSelections.__root
        )
        .build()
    )

    /**
     * Selections under richMedia. The carousel photos fragment applies only when the returned
     * __typename is "RichMedia". It has no condition of its own, because the gate sits on the
     * richMedia field in __root.
     */
    private val __richMedia = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RichMedia",
            possibleTypes = listOf("RichMedia")
        ).selections(
            selections = RichMediaCarouselPhotosFragmentSelections.__root
        )
        .build()
    )

    /**
     * The property field uses the same name and argument variables as the property field in the
     * below-the-fold query. When both queries run with equal ssid and zpid values, their
     * selections therefore share one cache field key. The condition here is placed on the
     * richMedia field itself, so when $includeRichMediaCarouselPhotos is false the whole field is
     * left out, not just its fragment. The field is keyed by zpid only, so a change of ssid alone
     * does not change which richMedia entry is used.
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
            name = "richMedia",
            type = RichMedia.type
        )
        .condition(
            listOf(
                CompiledCondition("includeRichMediaCarouselPhotos", false)
            )
        )
        .arguments(
            listOf(
                CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()
            )
        )
        .selections(__richMedia)
        .build()
    )
}
