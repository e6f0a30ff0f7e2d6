/*
 * Hosts a web-view questionnaire inside a Compose surface. The activity reads a URL from its
 * launching intent, builds one MisoWebViewFragment for it, and passes that fragment to
 * MisoNativeWebViewScreen along with the fragment manager. Back presses first step through the web
 * view's history and finish the activity only when none remains.
 */
package com.galvedex.android.miso.impl.webview

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.ui.base.ZillowBaseActivity
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
@Suppress("UNUSED")
class MisoQuestionnaireWebViewActivity : ZillowBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        // A missing extra gives null, which becomes an empty URL when the fragment is created.
        val misoUrl = intent.getStringExtra("EXTRA_MISO_URL")

        setContent {
            ConstellationThemedSurface {
                // remember keeps one fragment across recompositions, so BackHandler and the screen
                // act on the same instance.
                val fragment = remember { MisoWebViewFragment.createInstance(this, misoUrl ?: "") }
                BackHandler {
                    // Go back inside the web view first, leave the screen once there is no history
                    if (fragment.webView?.canGoBack() == true) {
                        fragment.webView?.goBack()
                    } else {
                        finish()
                    }
                }

                MisoNativeWebViewScreen(
                    fragmentManager = supportFragmentManager,
                    fragment = fragment,
                    onExit = { finish() }
                )
            }
        }
    }
}
