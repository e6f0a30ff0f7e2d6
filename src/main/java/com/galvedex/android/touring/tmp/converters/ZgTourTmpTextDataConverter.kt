/*
 * Turns a text module fragment into display text plus styling spans. Each raw attribute is
 * converted by the extension for its subtype: link, font weight, font type or font color.
 * Unsupported values and blank links are discarded, and spans reaching outside the text are
 * filtered out. A null fragment or blank text produces null, which list callers drop.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontColorAttribute
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontTypeAttribute
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute
import com.galvedex.android.touring.tmp.models.TourViewFontColor
import com.galvedex.android.touring.tmp.models.ZgTourTmpFontType
import com.galvedex.android.touring.tmp.models.ZgTourTmpFontWeightType
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextAttributeData.TourViewFontColorAttributeData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData
import com.galvedex.android.touring.tmp.models.ZgTourTmpTextData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontColorAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontTypeAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Both input and output are nullable, so callers can hand it a missing fragment directly, as the
 * summary and tour times converters do.
 */
internal class ZgTourTmpTextDataConverter : GtaCoreGqlDataConverter<TmpTextModuleFragment?, ZgTourTmpTextData?> {
    override fun convert(data: TmpTextModuleFragment?): ZgTourTmpTextData? {
        if (data == null) return null

        // Blank text, including whitespace only such as three spaces, yields no result even if
        // attributes exist.
        var text = data.text
        if (text.isBlank()) return null

        // Each attribute contributes four candidates, one per subtype, and the nulls are removed.
        // A missing attribute list gives an empty list. A span is kept only when its start is at
        // least 0 and its end is at most the text length: for "Tour at 3pm", of length 11, a span
        // from 8 to 11 is kept and one from 8 to 12 is dropped.
        val values = data.textAttributes?.flatMap { attribute ->
            listOf(
                attribute.onTourViewModuleTextLinkAttribute?.convert(),
                attribute.onTourViewModuleTextFontWeightAttribute?.convert(),
                attribute.onTourViewModuleTextFontTypeAttribute?.convert(),
                attribute.onTourViewModuleTextFontColorAttribute?.convert()
            )
        }?.filterNotNull().orEmpty()
            .filter { it.tokenStartIndex >= 0 && it.tokenEndIndex <= text.length }

        // Spans keep the response order, grouped per attribute in the order link, weight, type,
        // color. The list may be empty while the text is still returned.
        return ZgTourTmpTextData(
            text = text,
            textAttributes = values
        )
    }

    /**
     * A link with a blank URL is dropped; otherwise its indices and URL are copied as given.
     */
    private fun OnTourViewModuleTextLinkAttribute.convert(): ZgTourTmpLinkAttributeData? {
        return if (url.isBlank()) null else
            ZgTourTmpLinkAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                url = url
            )
    }

    /**
     * Only bold maps to a weight. Every other value gives null, and the span is dropped.
     */
    private fun OnTourViewModuleTextFontWeightAttribute.convert(): ZgTourTmpFontWeightAttributeData? =
        when (fontWeight) {
            TourViewModuleTextFontWeightAttributeValue.bold -> ZgTourTmpFontWeightAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontWeightType = ZgTourTmpFontWeightType.BOLD
            )
            else -> null
        }

    /**
     * Eight server font types map one to one onto the local font types, with the indices
     * unchanged. Any other value gives null, and the span is dropped.
     */
    private fun OnTourViewModuleTextFontTypeAttribute.convert(): ZgTourTmpFontTypeAttributeData? =
        when (fontType) {
            TourViewModuleTextFontTypeAttributeValue.body -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.BODY
            )
            TourViewModuleTextFontTypeAttributeValue.bodySmall -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.BODY_SMALL
            )
            TourViewModuleTextFontTypeAttributeValue.finePrint -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.FINE_PRINT
            )
            TourViewModuleTextFontTypeAttributeValue.heading1 -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_1
            )
            TourViewModuleTextFontTypeAttributeValue.heading2 -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_2
            )
            TourViewModuleTextFontTypeAttributeValue.heading3 -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_3
            )
            TourViewModuleTextFontTypeAttributeValue.heading4 -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_4
            )
            TourViewModuleTextFontTypeAttributeValue.legal -> ZgTourTmpFontTypeAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontType = ZgTourTmpFontType.LEGAL
            )
            else -> null
        }

    /**
     * Only textMedium and textSecondary are supported colors. Any other value gives null, so that
     * span is dropped.
     */
    private fun OnTourViewModuleTextFontColorAttribute.convert(): TourViewFontColorAttributeData? =
        when (fontColor) {
            TourViewModuleTextFontColorAttributeValue.textMedium -> TourViewFontColorAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontColor = TourViewFontColor.TEXT_MEDIUM
            )
            TourViewModuleTextFontColorAttributeValue.textSecondary -> TourViewFontColorAttributeData(
                tokenStartIndex = tokenStartIndex,
                tokenEndIndex = tokenEndIndex,
                fontColor = TourViewFontColor.TEXT_SECONDARY
            )
            else -> null
        }
}
