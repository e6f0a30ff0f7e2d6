/*
 * Defines the legacy palette as enum constants, each holding one Compose Color built from a
 * 0xAARRGGBB literal, where the byte after 0x is alpha and the rest is red, green and blue.
 * Translucent entries reuse the RGB of an opaque entry and lower only the alpha byte. The brand
 * entries repeat values from the scale groups. Callers read a value through color, and
 * lowerCamelCaseName derives a text key from the constant's name.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1

import androidx.compose.ui.graphics.Color

/**
 * Contains the legacy Constellation brand colors.
 */
@Suppress("MagicNumber", "EnumNaming", "EnumEntryName")
enum class LegacyColor(val color: Color) {
    // Base colors
    BrandPrimary(Color(0xFF_006AFF)),
    /**
     * BrandSecondary has the same value as Yellow400, and BrandPrimary the same as Blue400, but
     * they are separate constants. Comparing the constants tells them apart; comparing their color
     * values does not.
     */
    BrandSecondary(Color(0xFF_F2A619)),
    White(Color(0xFF_FFFFFF)),
    Black(Color(0xFF_000000)),

    // Transparent white and black
    Transparent(Color(0x00_000000)),
    /**
     * The A suffix gives alpha as a percentage with the RGB left black. 0x1F is 31 of 255, about
     * 12 percent; 0x33 below is 51 of 255, exactly 20 percent.
     */
    TransparentBlackA12(Color(0x1F_000000)),
    TransparentBlackA20(Color(0x33_000000)),
    TransparentBlackA30(Color(0x4D_000000)),
    TransparentBlackA40(Color(0x66_000000)),
    TransparentBlackA60(Color(0x99_000000)),
    TransparentBlackA75(Color(0xBF_000000)),
    TransparentWhiteA12(Color(0x1F_FFFFFF)),
    TransparentWhiteA30(Color(0x4D_FFFFFF)),
    TransparentWhiteA40(Color(0x66_FFFFFF)),
    TransparentWhiteA60(Color(0x99_FFFFFF)),
    TransparentWhiteA80(Color(0xCC_FFFFFF)),

    // Transparent Gray colors
    TransparentGray300A40(Color(0x66_D1D1D5)),
    TransparentGray500A40(Color(0x66_54545A)),
    TransparentGray600A20(Color(0x33_2A2A33)),
    TransparentGray600A30(Color(0x4D_2A2A33)),
    TransparentGray600A40(Color(0x66_2A2A33)),
    TransparentGray600A60(Color(0x99_2A2A33)),
    TransparentGray700A80(Color(0xCC_151516)),

    // Transparent Cool Gray colors
    TransparentCoolGray400A20(Color(0x33_A6B3C4)),
    TransparentCoolGray400A30(Color(0x4D_A6B3C4)),
    TransparentCoolGray500A30(Color(0x4D_596B82)),
    TransparentCoolGray600A30(Color(0x4D_313F51)),

    // Transparent blue colors
    TransparentBlue375A40(Color(0x66_579DFF)),
    TransparentBlue400A40(Color(0x66_006AFF)),

    // Grays
    Gray100(Color(0xFF_F9F9FB)),
    Gray200(Color(0xFF_F1F1F4)),
    Gray300(Color(0xFF_D1D1D5)),
    Gray400(Color(0xFF_A7A6AB)),
    Gray500(Color(0xFF_54545A)),
    Gray600(Color(0xFF_2A2A33)),
    Gray700(Color(0xFF_151516)),

    // Cool grays
    CoolGray100(Color(0xFF_F6F6FA)),
    CoolGray200(Color(0xFF_EFF3F9)),
    CoolGray300(Color(0xFF_DEE3E6)),
    CoolGray400(Color(0xFF_A6B3C4)),
    CoolGray500(Color(0xFF_596B82)),
    CoolGray600(Color(0xFF_313F51)),

    // Blues
    Blue100(Color(0xFF_F2FAFF)),
    Blue200(Color(0xFF_E0F2FF)),
    Blue300(Color(0xFF_A6E5FF)),
    Blue375(Color(0xFF_579DFF)),
    Blue400(Color(0xFF_006AFF)),
    Blue500(Color(0xFF_0D4599)),
    Blue600(Color(0xFF_001751)),

    // Aquas
    Aqua100(Color(0xFF_D5F3F9)),
    Aqua200(Color(0xFF_50E3FF)),
    Aqua300(Color(0xFF_2BC1E1)),
    Aqua400(Color(0xFF_059EC2)),
    Aqua500(Color(0xFF_0484A7)),
    Aqua600(Color(0xFF_03698C)),

    // Purples
    Purple100(Color(0xFF_F0E3FF)),
    Purple200(Color(0xFF_CE8DFF)),
    Purple300(Color(0xFF_B375FF)),
    Purple400(Color(0xFF_985DFF)),
    Purple500(Color(0xFF_7A48D6)),
    Purple600(Color(0xFF_5B33AD)),

    // Yellows
    Yellow100(Color(0xFF_FFF8E1)),
    Yellow200(Color(0xFF_FFDC69)),
    Yellow300(Color(0xFF_FFD237)),
    Yellow400(Color(0xFF_F2A619)),
    Yellow500(Color(0xFF_C88205)),
    Yellow600(Color(0xFF_8A5700)),

    // Oranges
    Orange100(Color(0xFF_F8CFBA)),
    Orange200(Color(0xFF_F3AE8B)),
    Orange300(Color(0xFF_EE8E5D)),
    Orange400(Color(0xFF_E96E2F)),
    Orange500(Color(0xFF_D05416)),
    Orange600(Color(0xFF_933100)),

    // OrangeReds
    OrangeRed100(Color(0xFF_FFBFAD)),
    OrangeRed200(Color(0xFF_FF9679)),
    OrangeRed300(Color(0xFF_FF6B45)),
    OrangeRed400(Color(0xFF_DB3A00)),
    OrangeRed500(Color(0xFF_BE1C00)),
    OrangeRed600(Color(0xFF_AF1500)),

    // Reds
    Red100(Color(0xFF_FFE3E2)),
    Red200(Color(0xFF_FFADB0)),
    Red300(Color(0xFF_FF7370)),
    Red400(Color(0xFF_FF5A50)),
    Red500(Color(0xFF_E82B27)),
    Red600(Color(0xFF_A3000B)),

    // Greens
    Green100(Color(0xFF_D8F4DE)),
    Green200(Color(0xFF_63E37D)),
    Green300(Color(0xFF_3DCA5A)),
    Green400(Color(0xFF_17B036)),
    Green500(Color(0xFF_128A29)),
    Green600(Color(0xFF_055E16)),
    /**
     * The semicolon ends the entry list so the member function can follow. Entries keep their
     * declaration order for ordinal and values(), so inserting one shifts every later ordinal.
     */
    ;

    /**
     * Returns the name of the token in lowerCamelCase
     */
    fun lowerCamelCaseName(): String {
        // Passes the declared constant name, such as TransparentBlackA12, to lowerCamelCase, so
        // renaming a constant changes the key this returns.
        return lowerCamelCase(name)
    }
}
