package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent

/**
 * This interface is a wrapper for [ExternalLinkParameters].
 */
interface ExternalLinkParametersWrapper {
  /**
   * Reports whether the given intent is a click-mail link, decided by the wrapped checker.
   */
  fun isClickMailLink(intent: Intent): Boolean
}
