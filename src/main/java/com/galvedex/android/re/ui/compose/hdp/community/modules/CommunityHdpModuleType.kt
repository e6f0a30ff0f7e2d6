/*
 * Groups the module types that belong to the community detail page.
 */
package com.galvedex.android.re.ui.compose.hdp.community.modules

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface CommunityHdpModuleType : HdpModuleType
