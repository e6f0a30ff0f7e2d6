/*
 * Exposes the selected MappableItem, which may be null, for implementing actions.
 */
package com.galvedex.android.re.ui.homesmapscreen

import com.galvedex.android.ui.base.mappable.MappableItem

interface ProcessSearchPhraseAction {
  val selectedItem: MappableItem?
}
