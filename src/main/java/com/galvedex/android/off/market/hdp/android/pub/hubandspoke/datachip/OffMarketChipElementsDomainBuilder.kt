/*
 * Gathers the chip's quick facts, then its additional facts, into a map keyed by element type. It
 * drops null entries, element types with no matching HdpChipElementType value, and elements the
 * shared builder cannot convert. When two elements share a type, distinctBy keeps the earlier one,
 * so a quick fact wins over an additional fact of the same type.
 */
package com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip

import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilder
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType

/** The off-market chip's quick and additional facts by their element type (beds, baths, size, Zestimate), each as formatted data. */
class OffMarketChipElementsDomainBuilder(private val chipElementsDomainBuilder: ChipElementsDomainBuilder) {
    fun convertToDomain(formattedChip: OffMarketHdpDataChipModuleFragment.FormattedChip): Map<HdpChipElementType, FormattedData> {
        val elements = formattedChip.quickFacts.orEmpty().map { it?.chipElementFragment } +
            formattedChip.additionalFacts.orEmpty().map { it?.chipElementFragment }
        return elements.filterNotNull().mapNotNull { element ->
            val type = HdpChipElementType.entries.firstOrNull { it.value == element.elementType } ?: return@mapNotNull null
            chipElementsDomainBuilder.convertToDomain(element)?.let { type to it }
        }.distinctBy { it.first }.toMap()
    }
}
