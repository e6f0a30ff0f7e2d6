/*
 * Bridge object added to the web page that answers both JavaScript getters with the owning
 * fragment's modalBalData. Each getter returns null unless the owner is a ModalBalWebViewFragment,
 * and getContactModuleProps and getContactState return identical values.
 */
package com.galvedex.android.re.ui.modalbal

import android.webkit.JavascriptInterface
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.javascript.JavascriptDataObject

class ModalBalJavascriptObject(owningFragment: ZillowWebViewFragment?) : JavascriptDataObject(), ModalBalJavascriptInterface {

    private val owningFragment: ZillowWebViewFragment?

    init {
        this.owningFragment = owningFragment
    }

    @JavascriptInterface
    override fun getContactModuleProps(): String? {
        // Smart cast works here because owningFragment is a private val that cannot change after
        // init.
        return if (owningFragment is ModalBalWebViewFragment) owningFragment.modalBalData else null
    }

    @JavascriptInterface
    override fun getContactState(): String? {
        return if (owningFragment is ModalBalWebViewFragment) owningFragment.modalBalData else null
    }
}
