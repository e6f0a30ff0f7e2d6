/*
 * Binds an ABAD document to its item view so that clicking the view passes the document's download
 * link to the listener.
 */
package com.galvedex.android.feature.econsent.abad.history

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentBindableViewHolder
import com.galvedex.android.feature.econsent.util.onClick

@StabilityInferred(parameters = 1)
internal class AbadHistoryViewHolder(
    private val view: AbadHistoryItemView,
    internal val listener: (String) -> Unit
) : EconsentBindableViewHolder<EConsentDocument, AbadHistoryItemView>(view) {

    override fun bind(item: EConsentDocument) {
        super.bind(item)
        view.onClick {
            // When downloadLink is null the click does nothing, and the listener is never given
            // null.
            item.downloadLink?.let(listener)
        }
    }
}
