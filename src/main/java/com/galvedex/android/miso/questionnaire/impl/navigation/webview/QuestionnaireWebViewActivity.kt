/*
 * Shows a questionnaire page from a URL passed in the launching intent inside a web view fragment,
 * under a native header. The fragment is created once per composition and handed to
 * QuestionnaireWebViewContainer, which attaches it to the fragment manager. Field injection must
 * finish before the content block reads the header provider. System back first walks back through
 * the web view's history. The header's back button closes the activity directly.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.upsell.pub.MisoComposableProvider
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowWebViewFragment
import javax.inject.Inject
import tangle.inject.TangleGraph

// Host activity to wrap the QuestionnaireWebView, which includes standard header
class QuestionnaireWebViewActivity : ZillowBaseActivity() {
    /**
     * Set by the TangleGraph.inject call at the start of onCreate.
     */
    @Inject
    lateinit var misoComposableProvider: MisoComposableProvider

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit provider is set before the content below reads it. Reading it
        // earlier throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        // A missing extra gives null, which is passed on as an empty string when the fragment is
        // created.
        val url: String? = intent.getStringExtra("EXTRA_QUESTIONNAIRE_WEBVIEW_URL")

        setContent {
            ConstellationThemedSurface {
                // One instance is created and kept across recompositions of this block; the
                // container replaces a fragment restored under the same tag with it.
                val webViewFragment = remember {
                    ZillowWebViewFragment.createInstance(
                        this@QuestionnaireWebViewActivity,
                        url ?: ""
                    )
                }

                // The activity finishes only when the web view reports no history. It also
                // finishes when the fragment has no web view yet, because the null-safe call then
                // makes the comparison false.
                BackHandler {
                    if (webViewFragment.webView?.canGoBack() == true) {
                        webViewFragment.webView?.goBack()
                    } else {
                        finish()
                    }
                }
                Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Unlike system back, this closes the activity without stepping back through
                    // the web view's history.
                    misoComposableProvider.MisoNativeHeader(
                        onBackClick = { finish() }
                    )

                    QuestionnaireWebViewContainer(
                        fragmentManager = supportFragmentManager,
                        fragment = webViewFragment,
                        containerId = R.id.miso_questionnaire_embedded_webview_fragment_container
                    )
                }
            }
        }
    }
}
