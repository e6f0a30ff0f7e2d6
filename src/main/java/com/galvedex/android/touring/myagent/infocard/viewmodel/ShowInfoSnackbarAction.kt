/*
 * Action carrying a snackbar message resource id, with equality, hashing and toString written by
 * hand so that two instances compare by that id alone.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

class ShowInfoSnackbarAction protected constructor() : MyAgentInfoCardAction() {
    /**
     * Starts at 0 and has a private setter, so only code inside this class can change it.
     */
    var messageResId: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowInfoSnackbarAction) return false
        return messageResId == other.messageResId
    }

    override fun hashCode(): Int = messageResId.hashCode()

    override fun toString(): String = "ShowInfoSnackbarAction(messageResId=$messageResId)"
}
