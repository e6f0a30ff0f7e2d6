package com.callano.android.touring

import android.os.Parcelable

/**
 * What a touring activity is started with; [ZgTourBaseActivity] reads it from the launch intent.
 */
interface ZgTourActivityStartDestinationData : Parcelable
