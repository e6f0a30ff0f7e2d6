/*
 * Details module data: required header text and appointment time, with nullable body text.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpDetailsModuleData(
    val headerText: String,
    val bodyText: ZgTourTmpTextData?,
    val appointmentTime: String
) : ZgTourTmpModuleData
