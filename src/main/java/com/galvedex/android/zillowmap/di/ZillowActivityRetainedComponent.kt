/*
 * Activity-retained component that holds the SavedStateHandleHolder, hands out one
 * ActivityRetainedLifecycle and builds a new ZillowActivityComponent for each activity instance
 * over the same app component.
 */
package com.galvedex.android.zillowmap.di

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Hilt's activity-retained component: one per activity across configuration changes, kept in the
 * activity's ViewModelStore by `ActivityRetainedComponentManager`. Each new activity instance gets
 * its [ZillowActivityComponent] from here ([activityComponentBuilder]); when the activity finishes
 * for good, Hilt clears the [ActivityRetainedLifecycle] this component hands out.
 */
class ZillowActivityRetainedComponent internal constructor(
    private val appComponent: ZillowAppComponent,
    internal val savedStateHandleHolder: SavedStateHandleHolder,
) : ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * DoubleCheck makes the module's lifecycle object once per retained component, so every caller
     * gets the instance that Hilt later clears.
     */
    private val activityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider<ActivityRetainedLifecycle>(
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create()
        )

    /**
     * Always returns the scoped instance above.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = activityRetainedLifecycleProvider.get()

    /**
     * A new builder on each call; activity() must be called before build().
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder =
        object : ActivityComponentBuilder {
            // Null until activity() is called.
            private var activity: Activity? = null

            // Stores the activity and returns this builder, so the calls can be chained.
            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

            // checkNotNull throws IllegalStateException if no activity was set. Each build gives a
            // new activity component, while the app component stays shared.
            override fun build(): ZillowActivityComponent =
                ZillowActivityComponent(appComponent, checkNotNull(activity) { "activity must be set" })
        }
}
