/*
 * Shows a contact web page in a WebView activity and serves the fragment's listener data from a
 * view model. launchModalBal builds the page URL, and createIntent stashes the data, custom
 * dimensions and home item in companion fields. onCreate copies each stashed value into
 * ModalBalWebViewViewModel only when the matching view-model field is still null, so after
 * recreation the first values are kept. Home-detail callbacks go to a no-op listener, except
 * onHdpDisplayHomeDetails, which opens home details for a valid id.
 */
package com.galvedex.android.re.ui.modalbal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.dagger.Injector
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener
import com.galvedex.android.re.ui.propertydetails.NoOpHomeDetailsFragmentListener
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import java.util.Locale

class ModalBalWebviewActivity : WebViewActivity(), ModalBalWebViewFragment.ModalBalWebViewFragmentListener, HomeDetailsFragmentListener by NoOpHomeDetailsFragmentListener() {
    val viewModel by viewModels<ModalBalWebViewViewModel>()
    override val modalBalData: String?
        get() {
            return viewModel.modalBalData
        }

    override fun getWebViewLayoutId(): Int {
        return R.layout.modal_bal_webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps values the view model already holds after recreation. A null stash
        // leaves the field null.
        if (viewModel.modalBalData == null) {
            viewModel.modalBalData = tempModalBalData
        }
        if (viewModel.homeMapItem == null) {
            viewModel.homeMapItem = tempHomeMapItem
        }
        if (viewModel.customDimensions == null) {
            viewModel.customDimensions = tempCustomDimensions
        }
    }

    override val hdpCustomDimensions: Map<CustomVariable, String>?
        get() {
            return viewModel.customDimensions
        }

    override fun onHdpDisplayHomeDetails(zpid: Int) {
        // -1 counts as no id and is only logged.
        if (zpid != -1) {
            val homeMapItemId: HomeMapItemId = HomeMapItemId(zpid)
            HomeDetailsLauncher.Injector.get(this).homeDetailsLauncher().launchFromId(this, homeMapItemId)
        } else {
            ZLog.warn("Trying to launch the HomeDetailsActivity with an invalid zpid")
        }
    }

    override val homeMapItem: HomeMapItem?
        get() {
            return viewModel.homeMapItem
        }

    companion object {
        private var tempModalBalData: String? = null
        private var tempHomeMapItem: HomeMapItem? = null
        private var tempCustomDimensions: Map<CustomVariable, String>? = null

        /**
         * Opens an already formatted URL with no modal data, though dimensions and home item still
         * come from mappableItem.
         */
        fun launchModalBal(context: Context, formattedUrl: String, title: String?, mappableItem: MappableItem?) {
            context.startActivity(createIntent(context, formattedUrl, title, null, mappableItem))
        }

        @JvmStatic
        fun launchModalBal(activity: Activity, zpid: Int, modalBalData: String?, title: String?, mappableItem: MappableItem?, url: String?) {
            // Example with zpid 5 and url "/x": host +
            // "/x?zpid=5&p=android&app=<package>&fromApp=true&renterProfileVersion=mobile_apps_v1".
            var formattedUrl: String = ""
            if (url != null) {
                formattedUrl = String.format(
                    Locale.US,
                    "%s%s?zpid=%d&p=android&app=%s&fromApp=true&renterProfileVersion=%s",
                    Injector.injector(activity, UIRealEstateInjectors::class.java).webHost.uri, url, zpid,
                    Injector.injector(activity, UIRealEstateInjectors::class.java).buildInfo.packageName,
                    "mobile_apps_v1"
                )
            } else {
                // A non-null newConstructionType selects the new-construction form. A null item or
                // type gives host/contact/NativeAppContactForm.htm?zpid=5&... for zpid 5.
                val template = if (mappableItem?.newConstructionType != null)
                    "NewConstructionNativeAppContactForm"
                else
                    "NativeAppContactForm"
                formattedUrl = String.format(
                    Locale.US,
                    "%s/contact/%s.htm?zpid=%d&p=android&app=%s&fromApp=true&renterProfileVersion=%s",
                    Injector.injector(activity, UIRealEstateInjectors::class.java).webHost.uri, template,
                    zpid, Injector.injector(activity, UIRealEstateInjectors::class.java).buildInfo.packageName,
                    "mobile_apps_v1"
                )
            }
            activity.startActivity(createIntent(activity, formattedUrl, title, modalBalData, mappableItem))
        }

        // Stashes the data statically; onCreate hands it to the view model.
        private fun createIntent(context: Context, url: String?, title: String?, activityModalBalData: String?, activityMappableItem: MappableItem?): Intent {
            val intent: Intent
            tempModalBalData = activityModalBalData
            // The as? cast yields null when the dimensions are not a HashMap, and also when no
            // item is given.
            tempCustomDimensions =
                activityMappableItem?.getAnalyticsCustomDimensions(true) as? HashMap<CustomVariable, String>
            // tempHomeMapItem is set only for a HomeMapItem and cleared for other items or none.
            if (activityMappableItem is HomeMapItem) {
                tempHomeMapItem = activityMappableItem
            } else {
                tempHomeMapItem = null
            }
            intent = Intent(context, ModalBalWebviewActivity::class.java)
            intent.setAction(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setData(Uri.parse(url))
            // Only the title travels in the intent; the other values reach the activity through
            // the companion fields.
            intent.putExtra("INTENT_WEB_VIEW_TITLE", title)
            return intent
        }
    }

}
