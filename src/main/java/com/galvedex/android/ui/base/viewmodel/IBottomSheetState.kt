package com.galvedex.android.ui.base.viewmodel

/** State of a bottom sheet that the user can dismiss; [isDismissed] is set once it has been. */
interface IBottomSheetState {
    var isDismissed: Boolean
}
