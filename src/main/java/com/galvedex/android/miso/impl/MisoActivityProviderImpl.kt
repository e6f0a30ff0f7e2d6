/*
 * Anvil binds this class as the app-scope MisoActivityProvider; its one method starts the web view
 * activity through an explicit intent.
 */
package com.galvedex.android.miso.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.impl.webview.MisoQuestionnaireWebViewActivity
import com.galvedex.android.miso.upsell.pub.MisoActivityProvider

/**
 * Opens the url in [MisoQuestionnaireWebViewActivity], which reads it from "EXTRA_MISO_URL".
 */
@ContributesBinding(AppScope::class)
class MisoActivityProviderImpl : MisoActivityProvider {

    override fun launchMisoWebActivity(context: Context, url: String) {
        // startActivity returns without waiting for the activity, so nothing here reports whether
        // the page loaded.
        context.startActivity(
            Intent(context, MisoQuestionnaireWebViewActivity::class.java).putExtra("EXTRA_MISO_URL", url)
        )
    }
}
