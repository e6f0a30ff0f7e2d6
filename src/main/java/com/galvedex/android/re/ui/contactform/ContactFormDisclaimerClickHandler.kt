/*
 * Builds the disclaimer click callback, which takes a character offset and opens a tooltip dialog
 * or the terms-of-use web page, depending on which text span holds that offset.
 */
package com.galvedex.android.re.ui.contactform

import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.web.WebViewActivity
import java.util.Locale

fun ContactFormDisclaimerClickHandler(
    toolTipPosition: Int,
    tooltipText: String,
    fragment: ContactFormFragment,
    termsOfUsePosition: Int,
    termsOfUseLinkText: String,
    termsOfUseUrl: String?
): (Int) -> Unit {
    return handler@{ offset ->
        if (offset in toolTipPosition until toolTipPosition + tooltipText.length) {
            val activity = fragment.activity ?: return@handler
            TooltipDialogFactory.openTooltipDialog(activity,
                R.drawable.ic_cn_exclamation_circle_filled, tooltipText.replaceFirstChar {
                    it.titlecase(Locale.getDefault())
                }, activity.getString(R.string.contact_form_disclaimer_link_tooltip),
                R.color.text_link)
        } else if (offset in termsOfUsePosition until termsOfUsePosition + termsOfUseLinkText.length) {
            val activity = fragment.activity ?: return@handler
            // Does nothing when the fragment is detached or the URL is null.
            WebViewActivity.launch(activity, termsOfUseUrl ?: return@handler)
        }
    }
}
