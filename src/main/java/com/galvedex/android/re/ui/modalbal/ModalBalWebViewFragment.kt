/*
 * WebView fragment that takes the page's contact data, analytics custom variables and home item
 * from its host activity. onAttach casts the activity to ModalBalWebViewFragmentListener and holds
 * it in a WeakReference, and onDetach resets that reference. Outside attachment, or when the host
 * lacks the listener, the getters return null or an empty map. getJavascriptDataObject wraps this
 * fragment in a ModalBalJavascriptObject, whose getters read modalBalData from here.
 */
package com.galvedex.android.re.ui.modalbal

import android.annotation.SuppressLint
import android.content.Context
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment
import com.galvedex.android.ui.base.javascript.JavascriptDataObject
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference

class ModalBalWebViewFragment : BareBonesWebViewFragment(), UniversalJavascriptObject.UniversalJavascriptHelper {
    private var modalBalWebViewFragmentListener: WeakReference<ModalBalWebViewFragmentListener?> = WeakReference(null)

    @SuppressLint("MissingSuperCall")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            val listener = activity as ModalBalWebViewFragmentListener
            modalBalWebViewFragmentListener = WeakReference(listener)
        } catch (e: ClassCastException) {
            ZLog.error(e)
        }
    }

    override fun onDetach() {
        super.onDetach()
        modalBalWebViewFragmentListener = WeakReference<ModalBalWebViewFragmentListener?>(null)
    }

    override fun getJavascriptDataObject(): JavascriptDataObject? {
        return ModalBalJavascriptObject(this)
    }

    val modalBalData: String?
        get() {
            val listener = modalBalWebViewFragmentListener.get()
            return listener?.modalBalData
        }

    override fun getStickyCustomVars(): Map<CustomVariable, String> {
        val listener = modalBalWebViewFragmentListener.get()
        var customDimensions: Map<CustomVariable, String>? = null
        if (listener != null) {
            customDimensions = listener.hdpCustomDimensions
            if (customDimensions != null) {
                return customDimensions
            }
        }
        // An empty map is returned both when no listener is held and when the listener has no
        // dimensions.
        return emptyMap()
    }

    override fun getHomeMapItem(): HomeMapItem? {
            val listener = modalBalWebViewFragmentListener.get()
            return listener?.homeMapItem
        }
    /**
     * Implemented by the host activity to supply the values the fragment serves to the page and to
     * analytics.
     */
    interface ModalBalWebViewFragmentListener {
        val modalBalData: String?
        val hdpCustomDimensions: Map<CustomVariable, String>?
        val homeMapItem: HomeMapItem?
    }
}
