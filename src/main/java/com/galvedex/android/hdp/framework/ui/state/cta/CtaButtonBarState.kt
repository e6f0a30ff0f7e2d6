package com.galvedex.android.hdp.framework.ui.state.cta

/** The state of a details page's bar of call-to-action buttons. */
class CtaButtonBarState
