package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows

/**
 * The queue of view model event states of one home details page: one instance per view model
 * component, shared by the view model, its event handlers and the screen.
 */
class HdpEventSharedDataFlowsImpl : HdpEventSharedDataFlows()
