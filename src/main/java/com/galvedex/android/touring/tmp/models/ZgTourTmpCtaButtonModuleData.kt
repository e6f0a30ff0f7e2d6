/*
 * Module data holding only a required, non-null prequalification button value.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpCtaButtonModuleData(
    val prequalificationButtonData: ZgTourTmpPrequalificationButtonData
) : ZgTourTmpModuleData
