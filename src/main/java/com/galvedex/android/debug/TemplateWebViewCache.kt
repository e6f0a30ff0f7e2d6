/*
 * Declares one operation for clearing the template web view cache; implementers decide what
 * clearing does.
 */
package com.galvedex.android.debug

interface TemplateWebViewCache {
    fun clearTemplateWebviewCache()
}
