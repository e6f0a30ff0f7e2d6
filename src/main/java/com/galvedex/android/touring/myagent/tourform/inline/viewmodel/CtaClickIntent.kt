/*
 * Intent that makes the view model try to launch the tour form.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

data object CtaClickIntent : MyAgentInlineTourFormIntent()
