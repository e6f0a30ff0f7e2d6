/*
 * Factory functions for application-level dependencies: each call builds a new
 * ZillowApptentiveInterface, and the Application cast throws ClassCastException if it is not a
 * ZillowBaseApplication.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.apptentive.ApptentiveInterface
import com.galvedex.android.zillowmap.apptentive.ZillowApptentiveInterface

object ZillowApplicationModule {
    fun provideZillowApptentive(application: ZillowBaseApplication) : ApptentiveInterface {
        return ZillowApptentiveInterface(application)
    }

    fun provideZillowBaseApplication(application: Application): ZillowBaseApplication =
        application as ZillowBaseApplication

}
