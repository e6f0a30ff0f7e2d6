/*
 * Defines the refresh palette as enum constants, each wrapping a Compose Color from a 0xAARRGGBB
 * literal with alpha in the leading byte. Each hue group runs the same eleven steps from 50 to
 * 950. Every transparent gray reuses the RGB of the opaque gray with the matching step, at a lower
 * alpha. Callers read values through color, and the enum declares no functions and holds no
 * mutable state.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1

import androidx.compose.ui.graphics.Color

/**
 * Contains the Refresh Constellation brand colors.
 */
@Suppress("MagicNumber", "EnumNaming", "EnumEntryName")
enum class RefreshColor(val color: Color) {
    // Base colors
    White(Color(0xFF_FFFFFF)),
    /**
     * White and IllustrationTone100 below share FFFFFF at full alpha but stay distinct constants.
     * Equality on the constants separates them; equality on their color values does not.
     */
    Black(Color(0xFF_000000)),

    // Transparent white and black
    Transparent(Color(0x00_000000)),
    /**
     * 0x26 is 38 of 255, about 14.9 percent, which the name rounds to 15. The next entries, A20
     * and A30, use 0x33 and 0x4D, which are 51 and 77 of 255.
     */
    TransparentBlackA15(Color(0x26_000000)),
    TransparentBlackA20(Color(0x33_000000)),
    TransparentBlackA30(Color(0x4D_000000)),
    TransparentBlackA60(Color(0x99_000000)),
    TransparentBlackA75(Color(0xBF_000000)),
    TransparentWhiteA30(Color(0x4D_FFFFFF)),
    TransparentWhiteA60(Color(0x99_FFFFFF)),
    TransparentWhiteA80(Color(0xCC_FFFFFF)),

    // Transparent grays
    TransparentGray400A20(Color(0x33_ADADB6)),
    TransparentGray400A30(Color(0x4D_ADADB6)),

    TransparentGray500A20(Color(0x33_7E7F8E)),
    TransparentGray500A30(Color(0x4D_7E7F8E)),

    TransparentGray600A20(Color(0x33_535364)),
    TransparentGray600A30(Color(0x4D_535364)),

    /**
     * 0xCC is 204 of 255, exactly 80 percent alpha over the RGB of Gray900.
     */
    TransparentGray900A80(Color(0xCC_212129)),

    TransparentGray950A20(Color(0x33_111116)),
    TransparentGray950A30(Color(0x4D_111116)),

    // Illustration tones
    IllustrationTone100(Color(0xFF_FFFFFF)),

    // Aqua
    Aqua50(Color(0xFF_EEFBFE)),
    Aqua100(Color(0xFF_D3F6FD)),
    Aqua200(Color(0xFF_A2ECFA)),
    Aqua300(Color(0xFF_73E4F9)),
    Aqua400(Color(0xFF_00C3DC)),
    Aqua500(Color(0xFF_009AAE)),
    Aqua600(Color(0xFF_005D6E)),
    Aqua700(Color(0xFF_00434D)),
    Aqua800(Color(0xFF_00343F)),
    Aqua900(Color(0xFF_00272F)),
    Aqua950(Color(0xFF_001A20)),

    // Blues
    Blue50(Color(0xFF_F4F9FF)),
    Blue100(Color(0xFF_E2F0FF)),
    Blue200(Color(0xFF_C5E2FF)),
    Blue300(Color(0xFF_9ACDFF)),
    Blue400(Color(0xFF_65B4FF)),
    Blue500(Color(0xFF_3574FF)),
    Blue600(Color(0xFF_0041D9)),
    Blue700(Color(0xFF_0033AB)),
    Blue800(Color(0xFF_002788)),
    Blue900(Color(0xFF_001962)),
    Blue950(Color(0xFF_000E42)),

    // Grays
    Gray50(Color(0xFF_F7F7F7)),
    Gray100(Color(0xFF_EEEEF0)),
    Gray200(Color(0xFF_DDDDE1)),
    Gray300(Color(0xFF_CDCDD3)),
    Gray400(Color(0xFF_ADADB6)),
    Gray500(Color(0xFF_7E7F8E)),
    Gray600(Color(0xFF_535364)),
    Gray700(Color(0xFF_393945)),
    Gray800(Color(0xFF_2A2A33)),
    Gray900(Color(0xFF_212129)),
    /**
     * Gray950 supplies the RGB for TransparentGray950A20 and TransparentGray950A30 above.
     */
    Gray950(Color(0xFF_111116)),

    // Greens
    Green50(Color(0xFF_F1FDEC)),
    Green100(Color(0xFF_DAFACE)),
    Green200(Color(0xFF_C1F7AC)),
    Green300(Color(0xFF_9FF17B)),
    Green400(Color(0xFF_68C952)),
    Green500(Color(0xFF_46A130)),
    Green600(Color(0xFF_196100)),
    Green700(Color(0xFF_114A00)),
    Green800(Color(0xFF_0B3800)),
    Green900(Color(0xFF_062A00)),
    Green950(Color(0xFF_031C00)),

    // Oranges
    Orange50(Color(0xFF_FFF6F3)),
    Orange100(Color(0xFF_FFE9E3)),
    Orange200(Color(0xFF_FFD7CA)),
    Orange300(Color(0xFF_FFC0AB)),
    Orange400(Color(0xFF_FFA385)),
    Orange500(Color(0xFF_FF4D29)),
    Orange600(Color(0xFF_D03C0B)),
    Orange700(Color(0xFF_7D2103)),
    Orange800(Color(0xFF_561200)),
    Orange900(Color(0xFF_410B00)),
    Orange950(Color(0xFF_2E0600)),

    // Purples
    Purple50(Color(0xFF_FCF6FF)),
    Purple100(Color(0xFF_F7E3FF)),
    Purple200(Color(0xFF_F0CBFF)),
    Purple300(Color(0xFF_E6A8FF)),
    Purple400(Color(0xFF_C67EFF)),
    Purple500(Color(0xFF_891EFA)),
    Purple600(Color(0xFF_6000B6)),
    Purple700(Color(0xFF_4A008E)),
    Purple800(Color(0xFF_3B0470)),
    Purple900(Color(0xFF_290053)),
    Purple950(Color(0xFF_180036)),

    // Reds
    Red50(Color(0xFF_FFF6F6)),
    Red100(Color(0xFF_FFE8E8)),
    Red200(Color(0xFF_FFD1D0)),
    Red300(Color(0xFF_FFBAB1)),
    Red400(Color(0xFF_FF7F73)),
    Red500(Color(0xFF_FA3D45)),
    Red600(Color(0xFF_AC001E)),
    Red700(Color(0xFF_7C001C)),
    Red800(Color(0xFF_5A0514)),
    Red900(Color(0xFF_46000C)),
    Red950(Color(0xFF_320004)),

    // Teals
    Teal50(Color(0xFF_EAFDFA)),
    Teal100(Color(0xFF_CEFDF5)),
    Teal200(Color(0xFF_9FFCEE)),
    Teal300(Color(0xFF_61F7E3)),
    Teal400(Color(0xFF_2DCFBC)),
    Teal500(Color(0xFF_21A495)),
    Teal600(Color(0xFF_136F65)),
    Teal700(Color(0xFF_0A4A43)),
    Teal800(Color(0xFF_053630)),
    Teal900(Color(0xFF_032823)),
    Teal950(Color(0xFF_021B17)),

    // Yellows
    Yellow50(Color(0xFF_FFF8EA)),
    Yellow100(Color(0xFF_FFECC9)),
    Yellow200(Color(0xFF_FFD88E)),
    Yellow300(Color(0xFF_FFC752)),
    Yellow400(Color(0xFF_F2B100)),
    Yellow500(Color(0xFF_F08B00)),
    Yellow600(Color(0xFF_8B3F00)),
    Yellow700(Color(0xFF_5F2900)),
    Yellow800(Color(0xFF_4C1F00)),
    Yellow900(Color(0xFF_2F1100)),
    Yellow950(Color(0xFF_210A00)),
    /**
     * The semicolon closes the entry list. Ordinal and values() follow declaration order, so
     * inserting an entry mid-group shifts the ordinal of every later entry.
     */
    ;
}
