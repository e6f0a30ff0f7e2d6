package com.galvedex.android.zglinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.dagger.Injector
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.ZLog
import com.galvedex.android.zglinks.registry.ZGLinksRegistry

/**
 * Receives the links into the app (the manifest's link filter) and hands each to the first
 * handler of [ZGLinksRegistry] that matches it. A web link that no handler opens is shown in the
 * app's web view; any other link opens the main tabs. It shows nothing itself.
 */
class ZGLinksActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openLink(intent)
        if (!isFinishing) {
            finish()
        }
    }

    private fun openLink(intent: Intent) {
        val registry = Injector.injector(this, ZGLinksRegistry.Injector::class.java).zgLinksRegistry()
        val handler = registry.findHandler(intent.data, intent.action)
        if (handler != null) {
            ZLog.info("Link ${intent.data} goes to ${handler.javaClass.simpleName}")
            handler.handleDeepLink(this, intent)
            return
        }
        val link = intent.data
        val scheme = link?.scheme?.lowercase()
        if (link?.host != null && (scheme == "https" || scheme == "http")) {
            ZLog.info("No handler for $link, opening it in the web view")
            WebViewActivityLauncher().launch(this, link.toString())
        } else {
            ZLog.info("No handler for $link, opening the main tabs")
            MainTabActivity.launch(this)
        }
    }
}
