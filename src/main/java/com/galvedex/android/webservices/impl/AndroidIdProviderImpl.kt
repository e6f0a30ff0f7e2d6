/*
 * Reads the device's Settings.Secure ANDROID_ID once, at construction, and returns that cached
 * string on every getAndroidId call; Anvil binds it as the AppScope AndroidIdProvider.
 */
package com.galvedex.android.webservices.impl

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.AndroidIdProvider

@ContributesBinding(AppScope::class)
class AndroidIdProviderImpl constructor(app: Application) : AndroidIdProvider {
    /**
     * Suppresses the lint warning raised for reading a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    private val androidId: String = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getAndroidId(): String {
        return androidId
    }
}
