/*
 * Makes badge providers that each draw the verified-source string in small bold text.
 */
package com.galvedex.android.rentalhdp.verifiedsource.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R

/** Makes the "verified source" badge of a listing's contact. */
class VerifiedSourceProviderFactory {
    /**
     * Each call returns a new stateless anonymous provider, so all instances draw the same badge.
     */
    fun createVerifiedSourceProvider(): VerifiedSourceProvider = object : VerifiedSourceProvider {
        @Composable
        override fun BuildVerifiedSource() {
            Text(stringResource(R.string.verified_source), style = Constellation.textStyle.bodySmallBold)
        }
    }
}
