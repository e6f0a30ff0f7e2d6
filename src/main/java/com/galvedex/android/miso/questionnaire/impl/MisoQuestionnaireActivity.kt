/*
 * Starts a questionnaire screen from values passed in the launch intent and closes itself when the
 * required surface id is missing. The companion's launch method writes the extras under shared
 * keys, and onCreate reads them back with defaults, then sends an init event to the view model.
 * The same init event is sent again when back is pressed on a termination page. Other back presses
 * either close the activity or are passed to the view model. The Compose screen is given the view
 * model, the injected router and an exit callback, and each resume is reported to the view model.
 */
package com.galvedex.android.miso.questionnaire.impl

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationRouter
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireScreen
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.util.placement.AppSurfaceId
import java.io.Serializable
import tangle.inject.TangleGraph
import tangle.viewmodel.tangleViewModel

@Suppress("TooManyFunctions")
class MisoQuestionnaireActivity : ZillowBaseActivity() {

    companion object {
        /**
         * Each key is prefixed with the class's simple name, and launch and onCreate must use the
         * same constants to write and read a value.
         */
        val INTENT_EXTRA_ADDRESS = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_ADDRESS"
        val INTENT_EXTRA_ZIP_CODE = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_ZIP_CODE"
        val INTENT_EXTRA_ZPID = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_ZPID"
        val INTENT_EXTRA_FALLBACK_URL = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_FALLBACK_URL"
        val INTENT_EXTRA_APP_SURFACE_ID = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_APP_SURFACE_ID"
        val INTENT_EXTRA_PRODUCT_SUITE = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_PRODUCT_SUITE"
        val INTENT_EXTRA_PRODUCT_COMPONENTS = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_PRODUCT_COMPONENTS"
        val INTENT_EXTRA_BUYBOX_TYPE = MisoQuestionnaireActivity::class.java.simpleName + ".INTENT_EXTRA_BUYBOX_TYPE"

        /**
         * A null productComponents is stored as an empty ArrayList, because
         * putStringArrayListExtra needs an ArrayList. FLAG_ACTIVITY_NEW_TASK lets a context that
         * is not an activity start this screen.
         */
        fun launch(
            context: Context,
            zipCode: Int,
            zpid: Int,
            fallbackUrl: String,
            address: String,
            appSurfaceId: AppSurfaceId,
            productSuite: String?,
            productComponents: List<String>?,
            buyboxType: String?
        ) {
            context.startActivity(
                Intent(context, MisoQuestionnaireActivity::class.java).apply {
                    putExtra(INTENT_EXTRA_ZIP_CODE, zipCode)
                    putExtra(INTENT_EXTRA_ZPID, zpid)
                    putExtra(INTENT_EXTRA_FALLBACK_URL, fallbackUrl)
                    putExtra(INTENT_EXTRA_ADDRESS, address)
                    // onCreate reads this back as a Serializable and finishes the activity if it
                    // is absent or is not an AppSurfaceId.
                    putExtra(INTENT_EXTRA_APP_SURFACE_ID, appSurfaceId)
                    putExtra(INTENT_EXTRA_PRODUCT_SUITE, productSuite)
                    putStringArrayListExtra(INTENT_EXTRA_PRODUCT_COMPONENTS, ArrayList(productComponents ?: emptyList()))
                    putExtra(INTENT_EXTRA_BUYBOX_TYPE, buyboxType)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    // Set by Tangle member injection at the start of onCreate
    lateinit var navigationRouter: QuestionnaireNavigationRouter

    private val viewModel: QuestionnaireViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading navigationRouter before this injection throws
        // UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // Int.MAX_VALUE marks a missing zip code or zpid, but only zipCode is checked against it
        // later.
        val zipCode = intent.getIntExtra(INTENT_EXTRA_ZIP_CODE, Int.MAX_VALUE)
        val zpid = intent.getIntExtra(INTENT_EXTRA_ZPID, Int.MAX_VALUE)
        val fallbackUrl = intent.getStringExtra(INTENT_EXTRA_FALLBACK_URL)
        val address = intent?.getStringExtra(INTENT_EXTRA_ADDRESS) ?: ""
        // Returning here skips registering the back callback and setContent, so nothing is shown
        // before finish takes effect.
        val appSurfaceId = intent.getSerializableExtraCompat<Serializable>(INTENT_EXTRA_APP_SURFACE_ID) as? AppSurfaceId ?: run {
            finish()
            return
        }
        // Missing optional extras become empty strings or an empty list, so OnScreenInit always
        // gets non-null values.
        val productSuite = intent?.getStringExtra(INTENT_EXTRA_PRODUCT_SUITE) ?: ""
        val productComponents = intent?.getStringArrayListExtra(INTENT_EXTRA_PRODUCT_COMPONENTS) ?: listOf()
        val buyboxType = intent?.getStringExtra(INTENT_EXTRA_BUYBOX_TYPE) ?: ""

        // Value of the "t" parameter in the fallback URL, or "Unknown" when absent or empty
        val linkId = fallbackUrl?.substringAfter("?", "")?.split("&")?.firstOrNull { it.startsWith("t=") }?.removePrefix("t=")?.ifEmpty { null } ?: "Unknown"
        // The init event is sent only when a zip code is present and the fallback URL is
        // non-empty. For example, a URL ending in "?a=1&t=abc" gives linkId "abc", while one
        // ending in "?t=" gives "Unknown".
        if (zipCode != Int.MAX_VALUE && !fallbackUrl.isNullOrEmpty()) {
            viewModel.sendEvent(QuestionnaireViewEvent.OnScreenInit(zipCode, zpid, fallbackUrl, address, appSurfaceId, linkId, productSuite, productComponents, buyboxType, System.currentTimeMillis()))
        }

        // The callback is enabled from the start, so it handles every back press while this
        // activity is alive.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The page is read at the moment of the press, so the result follows the
                    // current state.
                    val viewState = viewModel.viewState.value
                    // On the first page, or on an unknown page, back closes the activity.
                    if (viewState.page.pageType == PageType.AddressConfirmation || viewState.page.pageType == PageType.Unknown) {
                        finish()
                    } else if (viewState.page.pageType == PageType.MovingPartnersTermination || viewState.page.pageType == PageType.AddressConfirmationTermination) {
                        // On a termination page, back restarts the flow with a fresh timestamp. If
                        // the guard fails, the press does nothing.
                        if (zipCode != Int.MAX_VALUE && !fallbackUrl.isNullOrEmpty()) {
                            viewModel.sendEvent(QuestionnaireViewEvent.OnScreenInit(zipCode, zpid, fallbackUrl, address, appSurfaceId, linkId, productSuite, productComponents, buyboxType, System.currentTimeMillis()))
                        }
                    } else {
                        // On every other page, the view model decides the backward step.
                        viewModel.sendEvent(QuestionnaireViewEvent.OnBack)
                    }
                }
            }
        )
        setContent {
            // getActivity may return null, and in that case null is provided as the size class.
            CompositionLocalProvider(
                LocalSafeM3WindowSizeClass provides LocalContext.current.getActivity()?.rememberM3WindowSizeClass()
            ) {
                QuestionnaireScreen(
                    viewModel,
                    navigationRouter,
                    onConfirmExit = {
                        finish()
                    }
                )
            }
        }
    }

    /**
     * This also runs on the first resume, after the init event from onCreate has been sent.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendEvent(QuestionnaireViewEvent.OnViewResumed)
    }
}

/**
 * On API 33 and above, the typed overload is used. Older versions use the untyped call with a safe
 * cast, which gives null for a value of another type. Both give null when the key is absent.
 */
private inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
