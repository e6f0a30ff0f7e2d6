/*
 * Dagger factory for JourneyPlanScreenNavigationImpl, which takes no dependencies, so the factory
 * is one object: create returns it, and get builds a new instance on each call.
 */
package com.galvedex.android.journeyplan.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "FunctionName",
    "UNCHECKED_CAST"
)
object JourneyPlanScreenNavigationImpl_Factory : Factory<JourneyPlanScreenNavigationImpl> {
    override fun `get`() = newInstance()

    @JvmStatic
    @JvmName("create")
    fun create(): JourneyPlanScreenNavigationImpl_Factory = this

    @JvmStatic
    @JvmName("newInstance")
    fun newInstance() = JourneyPlanScreenNavigationImpl()
}
