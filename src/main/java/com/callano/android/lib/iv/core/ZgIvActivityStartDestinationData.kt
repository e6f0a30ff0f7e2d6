/*
 * Shared Parcelable type for the start-destination holders implemented in this package.
 */
package com.callano.android.lib.iv.core

import android.os.Parcelable

interface ZgIvActivityStartDestinationData : Parcelable
