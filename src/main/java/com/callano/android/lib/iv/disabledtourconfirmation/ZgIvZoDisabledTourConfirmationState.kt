/*
 * The four page states the confirmation fragment switches its layout between.
 */
package com.callano.android.lib.iv.disabledtourconfirmation

internal enum class ZgIvZoDisabledTourConfirmationState { VERIFIED, UNVERIFIED, ERROR, LOADING }
