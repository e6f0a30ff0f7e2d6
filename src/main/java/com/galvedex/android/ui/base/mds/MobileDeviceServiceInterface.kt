/*
 * Declares one contract for sending mobile device information, taking no arguments and returning
 * nothing.
 */
package com.galvedex.android.ui.base.mds

interface MobileDeviceServiceInterface {
    fun sendMobileDeviceInfo()
}
