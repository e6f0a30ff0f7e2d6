/*
 * Shows one abad document. onCreate closes the activity when the abad repository is missing and
 * keeps phones in portrait. It then reads the document, product id, zuid and analytics metadata
 * from the launching intent and passes them to an AbadViewerMainFragment in the base content
 * container. A back press goes to that fragment first, and the activity handles it only when the
 * fragment does not consume it.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.base.EconsentAbadBaseActivity
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.UiUtil

@StabilityInferred(parameters = 1)
internal class AbadViewerActivity : EconsentAbadBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before any extra is read, so a missing repository ends the activity
        // without touching the intent.
        if (Econsent.getAbadRepo() == null) {
            finish()
            return
        }

        // Phones get SCREEN_ORIENTATION_USER_PORTRAIT; tablets follow the user's preference.
        requestedOrientation = if (UiUtil.isLargeTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        // API 33 and later use the typed overload, and older versions use the deprecated untyped
        // call; the !! makes this extra mandatory.
        val abadDocumentAndSeenData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY,
                AbadDocumentAndSeenData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<AbadDocumentAndSeenData>(BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY)
        }!!
        val abadProductId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY,
                AbadProductId::class.java
            )
        } else {
            // A value of another type becomes null through as?, and the !! then throws just as it
            // does for a missing extra.
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY) as? AbadProductId
        }!!
        val zuid = intent.getStringExtra(BUNDLE_EXTRA_ZUID_KEY)
        val analyticsMetadata = with(Econsent) { intent.getAbadAnalyticsMetadata() }

        val viewerFragment = AbadViewerMainFragment.newInstance(
            abadDocumentAndSeenData,
            abadProductId,
            zuid,
            analyticsMetadata,
        )
        // On recreation the fragment manager restores the earlier fragment itself, so the new
        // instance is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base_content_container, viewerFragment)
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        configureToolbar(null)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.base_content_container) as? EconsentAbadFragmentMain
        // Only a true result counts as consumed; false, or null when no EconsentAbadFragmentMain
        // is found, falls through to the superclass.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    /**
     * A launcher must store its extras under these exact strings for onCreate to find them.
     */
    private companion object {
        private const val BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY =
            "BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY"
        private const val BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY = "BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY"
        private const val BUNDLE_EXTRA_ZUID_KEY = "BUNDLE_EXTRA_ZUID_KEY"
    }
}
