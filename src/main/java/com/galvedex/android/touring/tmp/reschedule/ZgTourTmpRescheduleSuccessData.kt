/*
 * Parcelable single-flag result telling whether a reschedule succeeded.
 */
package com.galvedex.android.touring.tmp.reschedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZgTourTmpRescheduleSuccessData(val isRescheduleSuccess: Boolean) : Parcelable
