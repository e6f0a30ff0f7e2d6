/*
 * Hosts the contacted rentals container in an activity of its own. launch starts it with a flag in
 * the intent. onCreate reads that flag to decide whether back goes to the main map, then gets the
 * container from the app-scoped injector and sets it as the content in modal mode.
 */
package com.galvedex.android.renterhub.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer
import com.squareup.anvil.annotations.ContributesTo

/**
 * The renter hub as a screen of its own: the contacted rentals list. Opened with back to the
 * search map, back goes to the Search tab instead of the screen below.
 */
class ContactedRentalsComposeActivity : AppCompatActivity() {

    /**
     * Anvil adds this interface to the app scope component, which is what lets the injector lookup
     * in onCreate return it.
     */
    @ContributesTo(AppScope::class)
    interface Injector {
        fun contactedRentalsContainer(): ContactedRentalsContainer

        fun appShellLauncher(): AppShellLauncher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val injector = com.galvedex.android.dagger.Injector.injector<Injector>(this)
        // Without the extra, no callback is added and back behaves as usual.
        if (intent.getBooleanExtra(EXTRA_BACK_TO_SEARCH_MAP, false)) {
            onBackPressedDispatcher.addCallback(this) {
                // Opens the main map tab; finish then removes this screen so that back does not
                // return to it.
                injector.appShellLauncher().launch(this@ContactedRentalsComposeActivity, MainTabItem.Type.MAIN_MAP)
                finish()
            }
        }
        val container = injector.contactedRentalsContainer()
        setContent {
            ConstellationThemedSurface {
                // Always modal here, so the screen shows its own title.
                container.ContactedRentalsContainerScreen(isInModal = true)
            }
        }
    }

    companion object {
        private const val EXTRA_BACK_TO_SEARCH_MAP = "isBackToSearchMap"

        fun launch(context: Context, isBackToSearchMap: Boolean) {
            val intent = Intent(context, ContactedRentalsComposeActivity::class.java)
                .putExtra(EXTRA_BACK_TO_SEARCH_MAP, isBackToSearchMap)
            // Starting an activity from a context that is not an activity needs a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
