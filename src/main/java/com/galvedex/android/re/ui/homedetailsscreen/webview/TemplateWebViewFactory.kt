/*
 * Keeps one web view per template resource type and rebuilds it when the resource manager reports
 * a version that differs from the one the cached view was built from. getTemplateWebView is
 * synchronized, so concurrent callers check and fill the shared map one at a time.
 * clearTemplateWebviewCache empties the map, so the next request for any type builds a new view.
 * When the resource cannot be fetched, whatever is cached is returned, which may be null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.webview

import android.annotation.SuppressLint
import android.app.Application
import android.content.MutableContextWrapper
import android.webkit.CookieManager
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.debug.TemplateWebViewCache
import com.galvedex.android.re.ui.homedetailsscreen.HDPTemplateCacheableWebView
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ResourceManager
import com.galvedex.android.util.ResourceManager.ResourceEnum

@ContributesBinding(AppScope::class)
class TemplateWebViewFactory(
    private val application: Application,
    private val logger: Logger,
    private val resourceManager: ResourceManager
) : TemplateWebViewCache {
    /**
     * Keyed by resource type; an entry is replaced, never edited, when its template version
     * changes.
     */
    private val cacheableWebViewMap = mutableMapOf<ResourceEnum, HDPTemplateCacheableWebView>()

    @SuppressLint("NewApi")
    @Synchronized
    fun getTemplateWebView(resourceType: ResourceEnum): HDPTemplateCacheableWebView? {
        val templateResource = resourceManager.getResource(resourceType)
        var myWebView = cacheableWebViewMap[resourceType]
        // Without a resource there is nothing to compare or build from, so the cached view is
        // returned as is, possibly out of date, and null only if none was ever built for this
        // type.
        if (templateResource == null) {
            "FAILED to retrieve resource for ${resourceType.name}".let {
                if (myWebView == null) logger.error("${it}, returning null webview") else logger.warn("${it}, returning possibly stale webview")
            }
            return myWebView
        }

        // A view is reused only when versions match; for example, a view built from version 3 is
        // rebuilt once the resource reports version 4.
        if (myWebView == null || myWebView.resourceOfRecord.mVersion != templateResource.mVersion) {
            val templateUrl = templateResource.getUrlFilename(application)
            // A MutableContextWrapper lets the view's base context be replaced later without
            // rebuilding the view.
            val transformableContext = MutableContextWrapper(application)
            myWebView = HDPTemplateCacheableWebView(transformableContext, templateUrl, resourceType)
            //Force allowing 3rd party cookies.
            CookieManager.getInstance().acceptThirdPartyCookies(myWebView)
            // Third-party cookie acceptance is set per web view, so each newly built view needs
            // its own call.
            CookieManager.getInstance().setAcceptThirdPartyCookies(myWebView, true)
            cacheableWebViewMap[resourceType] = myWebView
            logger.info(
                "CacheableWebView CREATED for template, " +
                        "resource type = ${resourceType.name}, " +
                        "resource version = ${templateResource.mVersion}"
            )
        }

        return myWebView
    }

    override fun clearTemplateWebviewCache() {
        // Drops every cached view; later requests rebuild them on demand.
        cacheableWebViewMap.clear()
    }
}
