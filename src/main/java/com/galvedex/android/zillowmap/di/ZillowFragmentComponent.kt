package com.galvedex.android.zillowmap.di

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * Hilt's fragment component, made by `FragmentComponentManager` for one fragment when it attaches
 * to its host activity. It fills the `@Inject` fields of the Hilt fragments in the main tabs;
 * the ViewModels they share with their activity come from the [ZillowActivityComponent].
 */
class ZillowFragmentComponent internal constructor(
    private val appComponent: ZillowAppComponent,
    private val activityComponent: ZillowActivityComponent,
    internal val fragment: Fragment,
) : FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()
}
