/*
 * Shows a 3D tour as an embedded web view item in a media stream list, and hands the full-screen
 * URL to a viewer fragment when one is requested. bindViewHolder sets up the web view and loads
 * presenterUrl. A web view client listener shows or hides an error overlay through the shared
 * isWebViewError flag. A touch listener sorts taps from pans by how long the press lasted, logs
 * analytics for building items and launches the full-screen activity on a tap. Parceling keeps
 * only the two URLs; the container, item id and custom variables come from construction or
 * binding.
 */
package com.galvedex.android.re.ui.propertydetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.controls.ZillowWebView
import com.galvedex.android.util.App
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

@StabilityInferred(parameters = 0)
class Zillow3DTourPresenter : BaseMediaPresenter {
    /**
     * Loaded inline by bindViewHolder and again by the retry button, while fullScreenUrl goes only
     * to the full-screen fragment.
     */
    private val presenterUrl: String?
    private val fullScreenUrl: String?
    private var zillow3dMediaPresenter: MediaPresenterContainer? = null
    private var mappableItemID: MappableItemID? = null
    private var customVars: Map<CustomVariable, String>? = null
    /**
     * Shared by the client callbacks: cleared when a page starts, set by any load or SSL error,
     * and read when the page finishes so that a finished load does not hide an error overlay.
     */
    private var isWebViewError = false

    constructor(zillow3DPresenterUrl: String?, zillow3DFullScreenUrl: String?, customVars: Map<CustomVariable, String>?) {
        presenterUrl = zillow3DPresenterUrl
        fullScreenUrl = zillow3DFullScreenUrl
        this.customVars = customVars
    }

    /**
     * Reads in the same order writeToParcel writes; customVars, the container and the item id stay
     * null on a presenter rebuilt this way.
     */
    constructor(parcel: Parcel) {
        presenterUrl = parcel.readString()
        fullScreenUrl = parcel.readString()
    }

    /**
     * Ignores every argument and returns the same fragment as the full-screen variant below.
     */
    override fun getHDPCarouselViewerFragment(
        zpid: Int,
        isComingSoonEligible: Boolean,
        position: Int,
        totalCount: Int
    ): Fragment {
        return FullScreenVirtualTourFragment.newInstance(fullScreenUrl, this)
    }

    override fun getFullScreenCarouselViewerFragment(position: Int, count: Int, fullScreen: Boolean, startPlaying: Boolean): Fragment {
        return FullScreenVirtualTourFragment.newInstance(fullScreenUrl, this)
    }

    override fun getType(): MediaPresenter.MediaPresenterType {
        return MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW
    }

    /**
     * Write order must match the parcel constructor, which reads presenterUrl first and then
     * fullScreenUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(presenterUrl)
        dest.writeString(fullScreenUrl)
    }

    override fun onViewAttachedToWindow(viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase) {
        super.onViewAttachedToWindow(viewHolder)

        // Stays 0 if the presenter has not been bound yet; the label adds 1, so index 0 is
        // reported as position 1, and a null container prints its total as "null".
        var currentPosition = 0
        if (zillow3dMediaPresenter != null) {
            currentPosition = zillow3dMediaPresenter!!.getAbsolutePosition(this)
        }

        if (mappableItemID is BuildingMapItemId) {
            val reuiAnalyticsInterface = UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface
            reuiAnalyticsInterface.trackZillow3DTourScrollBDP(
                "tour: bdp, position: " + (currentPosition + 1) + ", total: " + zillow3dMediaPresenter?.totalCount,
                customVars
            )
        }
    }

    /**
     * Event time of the latest ACTION_DOWN; ACTION_UP subtracts it to get the press length.
     */
    private var downTime: Long = 0
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun bindViewHolder(
        viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase,
        mediaPresenterContainer: MediaPresenterContainer,
        mappableItemID: MappableItemID
    ) {
        super.bindViewHolder(viewHolder, mediaPresenterContainer, mappableItemID)

        // Kept so positions and totals count only 3D tours, not every media item in the stream.
        zillow3dMediaPresenter = mediaPresenterContainer.getFilteredMediaPresenterContainer(arrayOf(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW))
        this.mappableItemID = mappableItemID

        val zillow3DTourPresenterViewHolder = viewHolder as Zillow3DTourPresenterViewHolder
        // With an empty URL nothing is loaded, but the client, touch listener and container
        // visibility below are still set.
        if (!StringUtil.isEmpty(presenterUrl)) {
            zillow3DTourPresenterViewHolder.webView.settings.javaScriptEnabled = true
            zillow3DTourPresenterViewHolder.webView.settings.javaScriptCanOpenWindowsAutomatically = false
            zillow3DTourPresenterViewHolder.webView.settings.domStorageEnabled = true
            // Serves cached content when present, even if stale, and uses the network only
            // otherwise.
            zillow3DTourPresenterViewHolder.webView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
            zillow3DTourPresenterViewHolder.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            zillow3DTourPresenterViewHolder.webView.loadUrl(presenterUrl!!)
        }

        // A new client replaces the old one on every bind, so callbacks always reach the view
        // holder that is currently bound.
        zillow3DTourPresenterViewHolder.webView.webViewClient = ZillowWebViewClient(object : ZillowWebViewClient.ZillowWebViewClientListener {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isWebViewError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isWebViewError) {
                    zillow3DTourPresenterViewHolder.error3dTourLayout.visibility = View.GONE
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                isWebViewError = true
                loadErrorView(zillow3DTourPresenterViewHolder)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                isWebViewError = true
                loadErrorView(zillow3DTourPresenterViewHolder)
            }

            // Returning false lets the WebView load every navigation itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        })

        zillow3DTourPresenterViewHolder.webView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = event.eventTime
                }
                MotionEvent.ACTION_UP -> {
                    val currentPosition = zillow3dMediaPresenter?.getAbsolutePosition(this) ?: 0
                    // A copy, so the " Viewed" suffix added below never changes the stored
                    // customVars.
                    val currentCustomVars = mutableMapOf<CustomVariable, String>()
                    customVars?.let {
                        currentCustomVars.putAll(it)
                    }

                    // Appends only to a non-empty value, for example "Yes" becomes "Yes Viewed"; a
                    // missing or empty entry is left alone.
                    if (!currentCustomVars[CustomVariable.BUILDING_3D].isNullOrEmpty()) {
                        currentCustomVars[CustomVariable.BUILDING_3D] = currentCustomVars[CustomVariable.BUILDING_3D] + " Viewed"
                    }
                    // A short touch counts as a tap and opens the full screen viewer; a longer one is a pan
                    if (event.eventTime - downTime <= 100) {
                        // Offset of this presenter among items of its type, for example absolute 5
                        // minus first index 3 gives 2, which is passed below as 3, counting from
                        // 1.
                        val relativePosition = mediaPresenterContainer.getAbsolutePosition(this) -
                                mediaPresenterContainer.indexOfFirstMediaPresenterType(type)
                        if (relativePosition >= 0) {
                            var context = viewHolder.view.context
                            // Unwraps ContextWrapper layers until an Activity is reached, since
                            // the launch below casts the result to Activity.
                            while (context !is Activity && context is ContextWrapper) {
                                context = context.baseContext
                            }
                            // Only building items log click analytics; the viewer launches on any
                            // tap with a non-negative offset.
                            if (mappableItemID is BuildingMapItemId) {
                                var mixedUse = false
                                val mappableItem = HomeUpdateManager.getInstance().getMappableItem(mappableItemID)
                                if (mappableItem is BuildingMapItem) {
                                    // A building type of "MIXED" sets the mixed-use flag sent with
                                    // the click event.
                                    if ((mappableItem as BuildingMapItem).buildingType == "MIXED") {
                                        mixedUse = true
                                    }
                                }
                                val reuiAnalyticsInterface = UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface
                                reuiAnalyticsInterface.trackClickZillow3DTourPresenter(
                                    "tour: bdp, position: " + (currentPosition + 1) + ", total: " + zillow3dMediaPresenter?.totalCount,
                                    currentCustomVars,
                                    mixedUse
                                )
                            }
                            FullScreenPhotoViewerActivity.launch(
                                context as Activity,
                                relativePosition + 1,
                                mediaPresenterContainer,
                                mappableItemID,
                                type,
                                customVars
                            )
                        } else {
                            ZLog.error("BDP media stream adapter wrong position clicked")
                        }
                    } else {
                        // A press longer than 100 ms counts as a pan and is only logged, again
                        // only for building items.
                        if (mappableItemID is BuildingMapItemId) {
                            val reuiAnalyticsInterface = UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface
                            reuiAnalyticsInterface.trackPanZillow3DTourPresenter(
                                "tour: bdp, position: " + (currentPosition + 1) + ", total: " + zillow3dMediaPresenter?.totalCount,
                                currentCustomVars
                            )
                        }
                    }
                }
            }
            // Returning false leaves the event to the WebView as well, so dragging still moves the
            // tour.
            false
        }

        // Shown on every bind whether or not a URL was loaded.
        zillow3DTourPresenterViewHolder.virtualTourContainer.visibility = View.VISIBLE
    }

    /**
     * Shows the error overlay and sets the retry button to reload presenterUrl. The overlay is
     * hidden only by onPageFinished when no error has been seen since the last page start.
     */
    private fun loadErrorView(viewHolder: Zillow3DTourPresenterViewHolder) {
        viewHolder.error3dTourLayout.visibility = View.VISIBLE
        viewHolder.retry3dTour.setOnClickListener {
            viewHolder.webView.loadUrl(presenterUrl!!)
        }
    }

    override fun reportGAForTouchInHDPCarousel() {
    }

    /**
     * Holds the views that binding and the error handling use; each is looked up once and required
     * to exist in the inflated layout.
     */
    class Zillow3DTourPresenterViewHolder(view: View) : MediaStreamListAdapter.MediaStreamViewHolderBase(view) {
        val webView: ZillowWebView = view.findViewById(R.id.virtual_tour_web_view)!!
        val virtualTourContainer: ConstraintLayout = view.findViewById(R.id.virtual_tour_container)!!
        val error3dTourLayout: ConstraintLayout = view.findViewById(R.id.error_layout_3d_tour)!!
        val retry3dTour: MaterialButton = view.findViewById(R.id.retry_3d_tour)!!
    }

    companion object {
        /**
         * Inflates with attachToRoot false, leaving it to the list to attach the row.
         */
        fun getViewHolder(viewGroup: ViewGroup): MediaStreamListAdapter.MediaStreamViewHolderBase {
            val root = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.media_stream_zillow_tour_webview_item, viewGroup, false)
            return Zillow3DTourPresenterViewHolder(root)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Zillow3DTourPresenter> = object : Parcelable.Creator<Zillow3DTourPresenter> {
            override fun createFromParcel(inParcel: Parcel): Zillow3DTourPresenter {
                return Zillow3DTourPresenter(inParcel)
            }

            override fun newArray(size: Int): Array<Zillow3DTourPresenter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
