/*
 * Another singleton no-argument callback that ignores its invocation and returns Unit.
 */
package com.galvedex.android.re.ui.homedetailsscreen

object BuyAbilityDialogNoOp2 : () -> Unit {
    override fun invoke() {
        //  Do nothing.
    }
}
