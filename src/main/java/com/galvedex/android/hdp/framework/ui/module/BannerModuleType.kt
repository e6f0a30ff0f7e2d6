package com.galvedex.android.hdp.framework.ui.module

/** A module shown as the page's banner, above the module list (e.g. the refinance banner). */
interface BannerModuleType : HdpModuleType
