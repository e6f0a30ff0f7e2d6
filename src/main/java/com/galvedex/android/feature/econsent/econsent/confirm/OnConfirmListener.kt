/*
 * Callbacks for accepting or cancelling a request to disable all.
 */
package com.galvedex.android.feature.econsent.econsent.confirm

interface OnConfirmListener {
    fun onAcceptedToDisableAll()
    fun onCancelToDisableAll()
}
