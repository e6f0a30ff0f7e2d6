package com.galvedex.android.ui.base.javascript

/**
 * Base of the objects a web view hands to its page scripts with
 * `addJavascriptInterface(obj, obj.objectName)`; subclasses add the `@JavascriptInterface`
 * methods the pages call.
 */
open class JavascriptDataObject {
    /** The name the page scripts reach this object under (`window.<objectName>`). */
    open val objectName: String
        get() = OBJECT_NAME

    companion object {
        const val OBJECT_NAME = "nativeDataAPI"
    }
}
