package com.galvedex.android.re.ui.externallinkparam

import javax.inject.Inject

/**
 * Builds the URL fragment that tells the web page which modules are displayed on native
 * (or suppressed).
 */
class WebViewModuleUriBuilder @Inject constructor() {
    private val enabledModules = mutableSetOf<WebViewModule>()
    private val suppressedModules = mutableSetOf<WebViewModule>()

    /**
     * Appends the displayedOnNative and suppressedOnNative values to the URL fragment.
     * If no module statuses are declared, the URL is left as it is.
     */
    fun build(baseUrl: String): String {
        if (suppressedModules.isEmpty() && enabledModules.isEmpty()) {
            // Do nothing if nothing has been declared.
            return baseUrl
        }

        val newUrl = with(StringBuilder()) {
            append(baseUrl)
            // Reuses an existing fragment by joining with '&' instead of starting a second '#'.
            if (!baseUrl.contains('#')) append('#') else append('&')
            append(enabledFragment)
            // The separator is added only when both parts are non-empty, so there is never a
            // leading, trailing or doubled '&'.
            if (enabledModules.isNotEmpty() && suppressedModules.isNotEmpty()) {
                append('&')
            }
            append(suppressedFragment)
            toString()
        }
        // The result has the form base#displayedOnNative=a,b&suppressedOnNative=c; for example "u"
        // with TOP_UPSELL enabled gives "u#displayedOnNative=top-upsell".
        return newUrl
    }

    private fun toCommaSeparatedList(set: Set<WebViewModule>): String {
        return with(StringBuilder()) {
            set.forEach {
                append(it.urlName)
                // Comparing against set.last() works because a set holds no duplicates, so only
                // the final element skips the comma.
                if (it != set.last()) {
                    append(',')
                }
            }
            toString()
        }
    }

    private val enabledFragment
        get() = if (enabledModules.isEmpty()) ""
        else "displayedOnNative=${toCommaSeparatedList(enabledModules)}"
    private val suppressedFragment
        get() = if (suppressedModules.isEmpty()) ""
        else "suppressedOnNative=${toCommaSeparatedList(suppressedModules)}"

    fun enableModule(module: WebViewModule) {
        enabledModules.add(module)
        // A module is never in both sets: enabling it removes it from the suppressed set.
        suppressedModules.remove(module)
    }

    fun enableListOfModules(modules: List<WebViewModule>) {
        modules.forEach {
            enableModule(it)
        }
    }

    companion object
}
