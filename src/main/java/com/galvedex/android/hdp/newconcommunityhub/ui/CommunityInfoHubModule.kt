package com.galvedex.android.hdp.newconcommunityhub.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The new construction community info hub module of a details page; its display is reported when
 * the module is disposed.
 */
interface CommunityInfoHubModule : HdpModuleType
