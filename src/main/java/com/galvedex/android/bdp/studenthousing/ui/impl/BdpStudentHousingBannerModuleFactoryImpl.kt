/*
 * Supplies the banner module through the factory interface, and Anvil binds it in the app scope.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.studenthousing.ui.BdpStudentHousingBannerModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpStudentHousingBannerModuleFactoryImpl @Inject constructor(
) : BdpStudentHousingBannerModuleFactory {
    /**
     * The Unit state carries no data, so each call just builds a new module.
     */
    override fun create(state: Unit): BdpStudentHousingBannerModule {
        return BdpStudentHousingBannerModule()
    }
}
