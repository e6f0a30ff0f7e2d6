/*
 * Enumerates eight named text styles: two body sizes, four heading levels, fine print and legal.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpFontType {
    BODY,
    BODY_SMALL,
    FINE_PRINT,
    HEADING_1,
    HEADING_2,
    HEADING_3,
    HEADING_4,
    LEGAL,
}
