/*
 * Claims plain location links on the site host, such as /boston-ma/, and opens them as a real
 * estate map search for that path. matchesPattern chains its checks and stops at the first
 * failure: a feature flag read by blocking on a coroutine, a VIEW action, the exact host, an https
 * or zillow scheme, then the path rules. Paths reserved for other handlers are rejected, and
 * handleDeepLink hands the raw path to the search action.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.externallinkparam.GlobalSearchForLocationAction
import com.galvedex.android.zglinks.experimentation.GlobalSearchZGLinkExperimentProvider

import kotlinx.coroutines.runBlocking

// allowed paths, e.g. /los-angeles-ca/, /boston-ma/
private val ALLOWED_PATHS_REGEX = "^/(?!-)(?:[a-zA-Z0-9]+-)+[a-zA-Z0-9]+/$".toRegex()

// digits or hyphens are not allowed in a minimum-size path such as /wa/
private val MINIMUM_VALID_PATH_SIZE_REGEX = "[0-9-]".toRegex()

@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
class GlobalSearchZGLinkHandler(
    private val globalSearchZGLinkExperimentProvider: GlobalSearchZGLinkExperimentProvider,
    private val telemetry: Telemetry,
) : ZGLinkHandler {

    // The flag is checked first, so every call blocks the calling thread until the provider
    // answers, even for links that would fail the cheaper checks.
    override fun matchesPattern(inputLink: Uri?, intentAction: String?) =
        runBlocking { globalSearchZGLinkExperimentProvider.isGlobalSearchZGLinkFlagEnabled() } &&
            intentAction.isZGLinkIntentAction() &&
            inputLink != null &&
            inputLink.isZillowHost() &&
            checkScheme(inputLink.scheme) &&
            with(inputLink.path ?: "") {
                checkMinimumValidPathSize(this) &&
                    checkNotAllowedPath(this) &&
                    checkInvalidPath(this)
            }

    override fun retrievePattern() = "https://www.galvedex.com/"

    override fun handleDeepLink(context: Context, intent: Intent) {
        val mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
            .addRealEstateMap(getSearchAction(intent))

        // A null pending intent sends nothing.
        mapBackStackBuilder.build()?.let {
            try {
                it.send()
            } catch (androidException: AndroidException) {
                // Only AndroidException, which includes PendingIntent.CanceledException, is
                // caught; its message becomes a telemetry event before the main tab opens.
                telemetry.logEvent(
                    Telemetry.Event(
                        androidException.message.toString(),
                    ),
                )
                MainTabActivity.launch(context, true)
            }
        }
    }

    private fun checkScheme(scheme: String?) = scheme.isHttpsScheme() || scheme.isZillowScheme()

    // The test is whether a reserved entry contains the path, so /renter-hub/ is rejected but
    // /renter-hub/foo/ is not.
    private fun checkNotAllowedPath(path: String) = !NOT_ALLOWED_PATHS.any { it.contains(path) }

    // A path of exactly four characters like /wa/ passes only without digits or hyphens. Longer
    // paths must fit ALLOWED_PATHS_REGEX: /los-angeles-ca/ passes, /seattle/ fails for lack of a
    // hyphen, and /boston-ma fails without its trailing slash.
    private fun checkInvalidPath(path: String) = if (path.getHasMinimumValidPathSize()) {
        !path.contains(MINIMUM_VALID_PATH_SIZE_REGEX)
    } else {
        ALLOWED_PATHS_REGEX.matches(path)
    }

    // Rejects empty paths and shorter ones such as the root path /.
    private fun checkMinimumValidPathSize(path: String) = path.length >= 4

    // An absent path becomes an empty string.
    private fun getSearchAction(intent: Intent) =
        GlobalSearchForLocationAction(intent.data?.path ?: "")

    private fun String?.isZGLinkIntentAction() = this == Intent.ACTION_VIEW

    private fun Uri.isZillowHost() = host.equals("www.galvedex.com", ignoreCase = true)

    private fun String?.isZillowScheme() = equals("zillow", ignoreCase = true)

    private fun String?.isHttpsScheme() = equals("https", ignoreCase = true)

    private fun String.getHasMinimumValidPathSize() =
        length == 4
}

/**
 * Compared by checkNotAllowedPath against the whole link path, including its slashes.
 */
private val NOT_ALLOWED_PATHS = listOf(
    "/renter-hub/",
    "/agreements-sign/", // Path used by different handler [AgreementSignPageHttpSchemeZGLinkHandler]
)
