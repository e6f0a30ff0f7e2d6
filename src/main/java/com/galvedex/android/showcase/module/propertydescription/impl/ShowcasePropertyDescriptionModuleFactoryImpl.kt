/*
 * Binds the property-description factory into the app-scoped graph and builds modules by
 * delegating to the injected state builder. If the builder returns null, create returns null and
 * no module is built. Otherwise the state is wrapped in ShowcasePropertyDescriptionModuleImpl.
 */
package com.galvedex.android.showcase.module.propertydescription.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.propertydescription.ShowcasePropertyDescriptionModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcasePropertyDescriptionModuleFactoryImpl @Inject constructor(
    private val showcasePropertyDescriptionStateBuilder: ShowcasePropertyDescriptionStateBuilder,
) : ShowcasePropertyDescriptionModuleFactory {
    override suspend fun create(propertyDomain: PropertyDomain): HdpModuleType? =
        showcasePropertyDescriptionStateBuilder.build(propertyDomain)?.let { state ->
            ShowcasePropertyDescriptionModuleImpl(showcasePropertyDescriptionState = state)
        }
}
