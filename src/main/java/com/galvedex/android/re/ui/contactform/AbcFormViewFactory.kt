package com.galvedex.android.re.ui.contactform

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState

/**
 * Builds the view of the form's success page: a container holding a [ContactFormSuccessFragment]
 * for the url, whose loading, dismiss and visibility events go to the form.
 */
internal fun abcFormViewFactory(
    fragment: ContactFormFragment,
    url: MutableState<String>,
    handleLoading: (isLoading: Boolean) -> Unit,
    visible: MutableState<Boolean>,
): (Context) -> View = { context ->
    FrameLayout(context).apply {
        id = View.generateViewId()
        val successFragment = ContactFormSuccessFragment.createInstance(fragment.activity, url.value)
        successFragment.setActionListener(object : ContactFormSuccessFragment.ContactFormSuccessFragmentActionListener {
            override fun onLoading(isLoading: Boolean) = handleLoading(isLoading)
            override fun onDismiss() = fragment.dismissAllowingStateLoss()
            override fun onWebViewVisibilityChange(showWebView: Boolean) {
                visible.value = showWebView
            }
        })
        fragment.childFragmentManager.beginTransaction().replace(id, successFragment).commitAllowingStateLoss()
    }
}
