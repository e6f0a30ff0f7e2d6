package com.galvedex.android.bdp.studenthousing.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Factory that creates the composable module for the student housing
 * banner.
 */
interface BdpStudentHousingBannerModuleFactory : HdpModuleTypeFactory<Unit>
