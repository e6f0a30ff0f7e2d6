/*
 * Delegates the mail-link check for an Intent to ExternalLinkParameters.isClickMailLink, bound
 * through Anvil ContributesBinding as the AppScope implementation of
 * ExternalLinkParametersWrapper.
 */
package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope

@StabilityInferred(parameters = 1)
@ContributesBinding(AppScope::class)
class ExternalLinkParametersWrapperImpl : ExternalLinkParametersWrapper {
  override fun isClickMailLink(intent: Intent): Boolean = ExternalLinkParameters.isClickMailLink(intent)
}
