package com.callano.android.touring

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * The base of the touring library's activities. It reads the start data from the launch intent
 * (extra [EXTRA_START_DATA]), lets the subclass set up its data in onCreate, and builds the content
 * and toolbar once onCreate has run, so a subclass may still assign what its content reads after
 * super.onCreate.
 */
abstract class ZgTourBaseActivity<T : Any> : AppCompatActivity() {

    abstract val toolbar: Toolbar

    /** The library's telemetry, shared by its screens. */
    val tourTelemetry: ZgTourTelemetryContract
        get() = ZgTour.zgTourTelemetry

    /** The start data of the launch intent, or null when it was started without one. */
    val startDestinationData: Parcelable? by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_START_DATA, Parcelable::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onAfterCreate()
        setupInitialData(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setXmlContent()
        setComposeContent()
        initToolbar()
    }

    /** Runs first in onCreate, before the start data is set up (e.g. to inject fields). */
    /** Shows [title] in the toolbar. */
    fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    protected open fun onAfterCreate() {}

    protected open fun setupInitialData(savedInstanceState: Bundle?) {}

    /** Sets a view-based content; the activity sets either this or [setComposeContent]. */
    protected open fun setXmlContent() {}

    protected open fun setComposeContent() {}

    /** The toolbar's navigation button closes the screen. */
    protected open fun initToolbar() {
        toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * The navigation of an activity whose content holds the nav host (R.id.zg_tour_nav_host_fragment);
     * read it once the content is set.
     */
    protected val navigator: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.zg_tour_nav_host_fragment) as NavHostFragment).navController

    /** The toolbar's navigation button goes back one screen, as the back key does. */
    protected fun handleBackPressNavEvent() {
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /** The toolbar's navigation button leaves the whole flow. */
    protected fun handleCloseNavEvent() {
        toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_START_DATA = "tourFormStartData"
    }
}
