package com.galvedex.android.ui.base.instantapp

import android.app.Activity
import android.content.Intent

/**
 * The UI interface to the instant app installation flow. It is up to the
 * caller to show appropriate dialogs or messages telling the user they are about to install
 * an app.
 */
interface InstantAppUIInterface {

    /**
     * requestCode lets the caller match the prompt's result in onActivityResult.
     */
    fun showAndroidInstallAppPrompt(activity: Activity, appToLaunch: Intent, requestCode: Int)

}
