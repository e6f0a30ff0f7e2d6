/*
 * Hosts the e-consent and abad screens and finishes on resume once the user is no longer logged
 * in. Creation injects the login manager, clears the stored Econsent OAuth tokens and styles the
 * toolbar. Back presses first give an EconsentAbadFragmentMain in the content container the chance
 * to pop its child stack.
 */
package com.galvedex.android.feature.econsent.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableActionBar
import javax.inject.Inject
import tangle.inject.TangleGraph

open class EconsentAbadActivity : EconsentAbadBaseActivity() {

    @Inject
    lateinit var loginManager: LoginManagerInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TangleGraph.inject(this)

        Econsent.getOauthTokens()?.clearTokens()

        configureToolbar()
    }

    override fun onResume() {
        super.onResume()

        if (!loginManager.isUserLoggedIn()) {
            finish()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view = super.onCreateView(name, context, attrs)

        // Activity.onCreateView runs for each view the activity inflates, so the back action is
        // set again and again, and the safe call skips it while the toolbar is still null.
        setupToolbar()

        return view
    }

    private fun setupToolbar() {
        mToolbarAsActionBar?.let {
            it.enableActionBar(this) { onBackPressed() }
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.base_content_container)
        val hasPoppedInnerFragment = (fragment as? EconsentAbadFragmentMain)?.onBackPressed() ?: false

        if (!hasPoppedInnerFragment) {
            super.onBackPressed()
        }
    }
}
