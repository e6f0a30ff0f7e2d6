/*
 * Extension that stores a TMP type's value in telemetry session data under "cfe-tmp-type".
 */
@file:JvmName("TmpTelemetryKt")

package com.galvedex.android.touring.tmp.telemetry

import com.galvedex.android.touring.tmp.models.ZgTourTmpType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

fun ZgTourTelemetryContract.setTmpType(tmpType: ZgTourTmpType) {
    setSessionData("cfe-tmp-type", tmpType.value)
}
