/*
 * Builds an upsell fragment inside a coroutine and may return null instead of one.
 */
package com.galvedex.android.ui.base.upsell

import androidx.fragment.app.Fragment

interface UpsellCreator {
    suspend fun createUpsellFragment(): Fragment?
}
