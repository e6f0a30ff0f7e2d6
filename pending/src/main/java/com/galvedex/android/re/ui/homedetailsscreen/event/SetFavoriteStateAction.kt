/*
 * A no-argument callback that asks the handler to open the property tags sheet, marked as coming
 * from a save.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

internal class SetFavoriteStateAction(
    private val handler: DefaultHdpEventHandler
) : () -> Unit {
    override fun invoke() {
        handler.launchPropertyTagsSheet(isFromSaveAction = true)
    }
}
