/*
 * Builds the at-a-glance module in two steps: ShowcaseAtAGlanceStateBuilder turns the property
 * into an HdpUiStateResult, then AtAGlanceModuleFactory turns that result into the module. Anvil
 * binds this class to ShowcaseAtAGlanceModuleFactory in AppScope.
 */
package com.galvedex.android.showcase.module.ataglance.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceModuleFactory
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.ataglance.ShowcaseAtAGlanceModuleFactory
import com.galvedex.android.showcase.module.ataglance.ShowcaseAtAGlanceStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseAtAGlanceModuleFactoryImpl @Inject constructor(
    private val showcaseAtAGlanceStateBuilder: ShowcaseAtAGlanceStateBuilder,
    private val atAGlanceModuleFactory: AtAGlanceModuleFactory
) : ShowcaseAtAGlanceModuleFactory {
    override suspend fun create(propertyDomain: PropertyDomain?): HdpModuleType {
        // Whatever the builder returns, including for a null property, is handed on unchanged, so
        // this method does no checks of its own.
        val atAGlanceState = showcaseAtAGlanceStateBuilder.build(propertyDomain)
        return atAGlanceModuleFactory.create(atAGlanceState)
    }
}
