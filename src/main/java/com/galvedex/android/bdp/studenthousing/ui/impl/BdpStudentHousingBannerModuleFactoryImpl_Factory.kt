/*
 * Lets Dagger obtain BdpStudentHousingBannerModuleFactoryImpl, which has no dependencies to
 * inject.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import dagger.internal.Factory

public object BdpStudentHousingBannerModuleFactoryImpl_Factory : Factory<BdpStudentHousingBannerModuleFactoryImpl> {
  /**
   * Each get builds a fresh instance, so nothing is cached here.
   */
  override fun get(): BdpStudentHousingBannerModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): BdpStudentHousingBannerModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpStudentHousingBannerModuleFactoryImpl =
      BdpStudentHousingBannerModuleFactoryImpl()
}
