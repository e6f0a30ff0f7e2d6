package com.galvedex.android.compose.bottomsheet

/** What an informational bottom sheet shows; every such sheet has a [title]. */
abstract class BottomSheetInfoState {
    abstract val title: String
}
