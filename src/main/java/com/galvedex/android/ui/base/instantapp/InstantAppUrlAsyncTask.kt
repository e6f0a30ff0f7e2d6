/*
 * Resolves a URL by following its redirects off the main thread, then on the main thread either
 * starts the supplied intent or, if no final URL was found, opens the original URL in a web view.
 */
package com.galvedex.android.ui.base.instantapp

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.galvedex.android.network.okhttp.OkHttpWrapper
import com.galvedex.android.util.WebBrowserLauncher
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import java.lang.ref.WeakReference
import okhttp3.Request

class InstantAppUrlAsyncTask(activity: Activity,
                             private val originalUrl: String,
                             private val intentToLaunch: Intent) : AsyncTask<Void, Void, String?>() {

    /**
     * Held weakly so the pending task does not keep the activity alive; if it is gone by
     * completion, nothing is launched.
     */
    private val activityRef = WeakReference(activity)

    override fun doInBackground(vararg params: Void?): String? {
        try {
            val client: OkHttpWrapper = ZillowWebServiceClient.getInstance().followRedirectOkhttpWrapper()
            val call = client.httpClient.newCall(Request.Builder()
                    .url(originalUrl)
                    .build())
            val response = FirebasePerfOkHttpClient.execute(call)
            // use closes the response; the URL of the last request sent over the network is the
            // redirect target, or null when there was no network response.
            return response.use { it.networkResponse?.request?.url?.toString() }
        }
        catch (e: Exception) {
            ZLog.warn("Exception : $e")
            return null
        }
    }

    override fun onPostExecute(finalUrl: String?) {
        val activity = activityRef.get() ?: return

        // if for some reason we couldn't resolve the redirected URL
        // then send the user to a webview
        if(finalUrl.isNullOrBlank()) {
            WebBrowserLauncher().launchUrlInWebview(originalUrl, activity)
        }
        else {
            activity.startActivity(intentToLaunch)
        }
    }


}
