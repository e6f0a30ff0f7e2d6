package com.galvedex.android.zillowmap.di

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * Hilt's activity component, made by `ActivityComponentManager` for one activity instance. It
 * injects the Hilt activities, builds the [ZillowFragmentComponent] of each Hilt fragment the
 * activity hosts ([fragmentComponentBuilder]) and gives the activity and its fragments their
 * default ViewModel factory ([getHiltInternalFactoryFactory]).
 */
class ZillowActivityComponent internal constructor(
    private val appComponent: ZillowAppComponent,
    internal val activity: Activity,
) : ActivityComponent,
    GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    ZillowBaseActivity_GeneratedInjector {

    /**
     * No ViewModel in this graph is a `@HiltViewModel` (the app's injected ViewModels come through
     * Tangle), so the key set is empty and every ViewModel goes to the owner's own factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            emptyMap<Class<*>, Boolean>(),
            ZillowViewModelComponent.Builder()
        )

    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        object : FragmentComponentBuilder {
            private var fragment: Fragment? = null

            override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

            override fun build(): ZillowFragmentComponent =
                ZillowFragmentComponent(appComponent, this@ZillowActivityComponent, checkNotNull(fragment) { "fragment must be set" })
        }

    /** ZillowBaseActivity has no injected members. */
    override fun injectZillowBaseActivity(zillowBaseActivity: ZillowBaseActivity) = Unit
}
