package com.galvedex.android.phonecalling.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.util.ContactUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the phone dialer with a number, from the foreground activity; also tells phone links
 * (`tel:`) from web links.
 */
class PhoneDialerNavigationUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) {
    fun launchDialer(phone: String?) {
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            ContactUtil.launchDialerActivity(activity, phone)
        }
    }

    companion object {
        private const val PHONE_URL_SCHEME = "tel:"

        /** Whether [url] is a phone link (`tel:...`). */
        fun isPhoneUrl(url: String?): Boolean = url?.startsWith(PHONE_URL_SCHEME, ignoreCase = true) == true

        /** The number of a phone link. */
        fun convertPhoneUrlToNum(url: String): String = url.substring(PHONE_URL_SCHEME.length)
    }
}
