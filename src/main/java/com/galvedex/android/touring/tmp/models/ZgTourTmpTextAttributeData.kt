/*
 * Models attributes applied to ranges of a text string; each of the four data class variants pairs
 * a start and end token index with one styling or link value.
 */
package com.galvedex.android.touring.tmp.models

interface ZgTourTmpTextAttributeData {

    val tokenStartIndex: Int
    val tokenEndIndex: Int

    data class ZgTourTmpFontWeightAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val fontWeightType: ZgTourTmpFontWeightType
    ) : ZgTourTmpTextAttributeData

    data class TourViewFontColorAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val fontColor: TourViewFontColor
    ) : ZgTourTmpTextAttributeData

    data class ZgTourTmpFontTypeAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val fontType: ZgTourTmpFontType
    ) : ZgTourTmpTextAttributeData

    /**
     * Marks a span as a link; the target is held as a plain String and is not parsed here.
     */
    data class ZgTourTmpLinkAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val url: String
    ) : ZgTourTmpTextAttributeData

}
