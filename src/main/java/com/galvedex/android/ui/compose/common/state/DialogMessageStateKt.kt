/*
 * Builds dialog message states; the info variant always uses the outlined info icon.
 */
@file:JvmName("DialogMessageStateKt")

package com.galvedex.android.ui.compose.common.state

import com.galvedex.android.ui.controls.R

fun infoDialogMessageState(message: String, title: String?): DialogMessageState {
    return DialogMessageState(message, title, R.drawable.outline_info_black_18)
}
