/*
 * Supplies a loading-indicator callback that ignores every call and does nothing.
 */
package com.galvedex.android.re.ui.contactform

fun ContactFormLoadingIndicatorNoOp(): () -> Unit {
    return { /* NO OP */ }
}
