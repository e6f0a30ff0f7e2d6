/*
 * Content draws nothing. Keyed to the hosting activity, it waits DWELL_TIME_MS, builds a new push
 * opt-in manager from that activity's injector, and passes it the activity and its fragment
 * manager with an empty callback. If Content leaves composition before the wait ends, the effect
 * is cancelled and nothing is offered.
 */
package com.galvedex.android.pushoptin.dwell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.dagger.Injector
import com.galvedex.android.pushoptin.PushOptInManagerImpl
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.re.ui.util.ZgTourInjector
import kotlinx.coroutines.delay

/**
 * Once the screen holding [Content] has been shown for [DWELL_TIME_MS], asks the push opt-in
 * manager to offer notifications for [PushOptInSource.DWELL_TIME].
 */
class PushOptInDwellTimeProviderImpl : PushOptInDwellTimeProvider {

    @Composable
    override fun Content() {
        // Returns without waiting when the composition's context is not itself a FragmentActivity.
        val activity = LocalContext.current as? FragmentActivity ?: return
        LaunchedEffect(activity) {
            delay(DWELL_TIME_MS)
            val injector = Injector.injector(activity, ZgTourInjector::class.java)
            PushOptInManagerImpl(injector.featureFlagManager(), injector.getLoginManagerInterface())
                .onPushOptInSourceClicked(activity, activity.supportFragmentManager, PushOptInSource.DWELL_TIME) {}
        }
    }

    companion object {
        const val DWELL_TIME_MS = 30_000L
    }
}
