/*
 * Returns a new SmartLockPasswordManager from createNewInstance on every call, never a shared one.
 */
package com.galvedex.android.re.ui.di

import com.galvedex.android.signin.SmartLockPasswordManager

object MainTabActivityModule {
    fun provideSmartLockManager(): SmartLockPasswordManager = SmartLockPasswordManager.createNewInstance()
}
