/*
 * Declares the activity-scoped Dagger subcomponent, a child of the view-model-scoped subcomponent.
 * Its factory binds the activity and a coroutine scope, and inject fills HdpComposeActivity. The
 * nested Parent is contributed to the view-model scope so that scope can expose this factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.di

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import dagger.BindsInstance
import kotlinx.coroutines.CoroutineScope

@ContributesSubcomponent(
    scope = AnvilHdpComposeActivityScope::class,
    parentScope = AnvilHdpComposeViewModelScope::class,
)
interface HdpComposeActivitySubComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Kotlin callers can pass only the FragmentActivity, because the other two bindings
         * default to that same object and its lifecycleScope, which is cancelled when the activity
         * is destroyed.
         */
        fun create(
            @BindsInstance fragmentActivity: FragmentActivity,
            @BindsInstance activity: Activity = fragmentActivity,
            @BindsInstance activityCoroutineScope: CoroutineScope =
                fragmentActivity.lifecycleScope
        ): HdpComposeActivitySubComponent
    }

    fun inject(activity: HdpComposeActivity)

    @ContributesTo(scope = AnvilHdpComposeViewModelScope::class)
    interface Parent {
        fun hdpComposeActivityComponentFactory(): Factory
    }
}
