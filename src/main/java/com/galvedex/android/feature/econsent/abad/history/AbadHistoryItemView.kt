package com.galvedex.android.feature.econsent.abad.history

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import com.galvedex.android.feature.econsent.R as EconsentR
import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentBindableView
import com.galvedex.android.util.PreferenceUtil
import java.util.Date

/**
 * A list item view in the ABAD history list.
 * This view represents a single ABAD document
 */
@StabilityInferred(parameters = 1)
class AbadHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr), EconsentBindableView<EConsentDocument> {
    /**
     * The timestamp is read as milliseconds since the epoch; a missing timestamp shows the time of
     * binding.
     */
    override fun bind(item: EConsentDocument) {
        // Falls back to the current time when the document has no timestamp
        val timestamp = item.timestamp?.let { Date(it.toLong()) } ?: Date()
        // The date uses Date.toString(), so its format follows the default locale and time zone
        // rather than a fixed pattern.
        text = PreferenceUtil.getString(EconsentR.string.econsent_abad_sent_on, timestamp.toString())
    }
}
