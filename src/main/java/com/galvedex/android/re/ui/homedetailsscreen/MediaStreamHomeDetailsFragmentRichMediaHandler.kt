/*
 * Declares the callback for a rich media click, which receives the chosen tab, the photo keys and
 * the item, any of which may be null.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.ui.base.mappable.MappableItem

interface MediaStreamHomeDetailsFragmentRichMediaHandler {
    fun handleRichMediaClick(tab: RichMediaTab?, photoKeys: List<String>?, mappableItem: MappableItem?)
}
