/*
 * Builds a plain-text ACTION_SEND intent that describes a home, and the ordered list of apps that
 * can receive it, which is published through shareInfos. setHome stores the home and rebuilds
 * both. setMultiUnit rebuilds only when a home is already set, and its flag is otherwise applied
 * at the next setHome. Each rebuild picks the text by listing type, queries the package manager
 * for matching activities, turns the exported ones into IntentInfo entries and moves the
 * clipboard, Gmail and messaging entries to the front. If no clipboard app is found, the app adds
 * its own Copy Link entry at the head instead.
 */
package com.galvedex.android.ui.base.share.viewmodel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.IntentInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.CommunityFormat
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.building.BuildingFormat
import com.galvedex.android.ui.base.mappable.rentals.RoomForRentShareStringProvider
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale

class ShareViewModel(
    private val application: Application,
    private val webHost: WebHost,
    private val roomForRentShareStringProvider: RoomForRentShareStringProvider
) :
    ViewModel() {
    /**
     * Replaced with a new Intent on every rebuild, so callers must read it again after setHome or
     * setMultiUnit.
     */
    var intent: Intent = Intent()
        private set

    /**
     * Filled with postValue, so the rebuild can run off the main thread, and observers may see
     * only the latest list.
     */
    var shareInfos = MutableLiveData<List<IntentInfo>>()
        private set

    /**
     * Cleared on every rebuild, so a new home starts as not yet shared.
     */
    var shareActionClicked = false

    private var home: HomeInfo? = null

    private var isMultiUnit = false

    /**
     * Each identifier is matched as a substring of the lowercased component name; only CLIPBOARD,
     * GMAIL and MESSAGING take part in the ordering.
     */
    enum class ShareApps(val identifier: String, val analyticsLabel: String) {
        GMAIL("gm", "Gmail"),
        OUTLOOK("outlook", "Outlook"),
        MESSAGING("messaging", "Messaging"),
        CLIPBOARD("clipboard", "Copy to clipboard"),
        INBOX("inbox", "Inbox")
    }

    fun setHome(home: HomeInfo?) {
        this.home = home
        setupShareIntent(home)
    }

    fun setMultiUnit(isMultiUnit: Boolean) {
        this.isMultiUnit = isMultiUnit
        home?.let { setupShareIntent(it) }
    }

    private fun setupShareIntent(home: HomeInfo?) {
        shareActionClicked = false
        intent = Intent().apply {
            action = Intent.ACTION_SEND
            // With a null home the intent carries only the action and the text/plain type, but the
            // app list is still built.
            if (home != null) {
                // The multi-unit check comes first, so it wins over room for rent, and it sets no
                // subject.
                if (isMultiUnit) {
                    putExtra(Intent.EXTRA_TEXT, getMultiUnitDescription(home))
                } else if (home.isRoomForRent) {
                    putExtra(Intent.EXTRA_SUBJECT, roomForRentShareStringProvider.getSubject(home))
                    putExtra(
                        Intent.EXTRA_TEXT, roomForRentShareStringProvider.getDescription(home, null)
                    )
                } else {
                    putExtra(Intent.EXTRA_TEXT, HomeFormat.getShortDescription(application, home))
                    putExtra(Intent.EXTRA_SUBJECT, getSubject(application, home).toString())
                }
            }
            type = "text/plain"
        }
        // Queries with flags 0 for the activities that can handle the intent just built.
        shareInfos.postValue(setupResolveInfoOrder(application.packageManager.queryIntentActivitiesHelper(intent, 0)))
    }

    private fun getMultiUnitDescription(home: HomeInfo): String {
        // Builder communities use CommunityFormat and other multi-unit homes use BuildingFormat,
        // with the same arguments.
        return if (home.isBuilderCommunity()) {
            CommunityFormat.getDescription(
                webHost,
                application,
                home.communityName,
                home.getStreetAddress(),
                home
            )
        } else {
            BuildingFormat.getDescription(
                webHost,
                application,
                home.communityName,
                home.getStreetAddress(),
                home
            )
        }
    }

    /**
     * Example: the exported targets are [A, Messaging, Gmail, B] and there is no clipboard app.
     * Messaging moves to the front, giving [Messaging, A, Gmail, B], then Gmail gives [Gmail,
     * Messaging, A, B], and finally Copy Link is inserted, giving [Copy Link, Gmail, Messaging, A,
     * B].
     */
    private fun setupResolveInfoOrder(info: List<ResolveInfo>): List<IntentInfo> {
        val sortedInfo = mutableListOf<IntentInfo>()
        var clipboard: IntentInfo? = null
        var messagingIntentInfo: IntentInfo? = null
        var gmailInfo: IntentInfo? = null

        for (resolveInfo in info) {
            // Activities that are not exported are left out of the list entirely.
            if (resolveInfo.activityInfo.exported) {
                val componentName = getComponentName(resolveInfo)
                // supportsCRT is the lowercased short form "package/.Class", or null when the
                // activity has no name or package.
                val supportsCRT = if (componentName != null) {
                    componentName.flattenToShortString()?.lowercase(
                        Locale.getDefault()
                    )
                } else {
                    null
                }
                if (supportsCRT != null) {
                    val newIntentInfo = parseResolveInfo(resolveInfo)
                    // The first match wins, so a name containing both "clipboard" and "gm" counts
                    // as clipboard. If several activities match the same slot, the last one is
                    // moved, and the earlier ones keep their places.
                    if (supportsCRT.contains(ShareApps.CLIPBOARD.identifier)) {
                        clipboard = newIntentInfo
                    } else if (supportsCRT.contains(ShareApps.GMAIL.identifier)) {
                        gmailInfo = newIntentInfo
                    } else if (supportsCRT.contains(ShareApps.MESSAGING.identifier)) {
                        messagingIntentInfo = newIntentInfo
                    }
                    sortedInfo += newIntentInfo
                }
            }
        }
        // pull those apps to the front of the list in this REVERSE order
        if (messagingIntentInfo != null) {
            sortedInfo.remove(messagingIntentInfo)
            sortedInfo.add(0, messagingIntentInfo)
        }
        if (gmailInfo != null) {
            sortedInfo.remove(gmailInfo)
            sortedInfo.add(0, gmailInfo)
        }
        if (clipboard != null) {
            sortedInfo.remove(clipboard)
            sortedInfo.add(0, clipboard)
        } else {
            // The fallback entry uses the app's own package for both package fields, with a
            // built-in label and icon.
            val clipLabel = application.resources.getString(R.string.copy_link)
            val clipDrawable = AppCompatResources.getDrawable(application.baseContext, R.drawable.ic_share_copy)
                ?: throw NullPointerException("Drawable ic_share_copy is not found")
            val newIntentInfo = IntentInfo(
                "Copy Link",
                application.packageName,
                application.packageName,
                clipDrawable,
                clipLabel
            )
            sortedInfo.add(0, newIntentInfo)
        }
        return sortedInfo
    }

    /**
     * Returns null only for a null home; otherwise the text is the subject string followed
     * directly by the street address.
     */
    private fun getSubject(context: Context, home: HomeInfo?): StringBuilder? {
        home?.let {
            return StringBuilder()
                .append(context.getString(R.string.email_home_subject))
                .append(it.getStreetAddress())
        }
        return null
    }

    /**
     * Returns null when the activity's name or package is null, and the caller then skips that
     * activity.
     */
    fun getComponentName(info: ResolveInfo): ComponentName? {
        val activityInfo: ActivityInfo = info.activityInfo
        val resolveInfoName: String? = activityInfo.name
        val target = resolveInfoName ?: return null
        val resolveInfoPackageName: String? = activityInfo.packageName
        val activityPackageName = resolveInfoPackageName ?: return null
        return ComponentName(activityPackageName, target)
    }

    /**
     * The label and icon come from the package manager. The class name and the activity and
     * application package names are kept, so the selected target can be identified later.
     */
    private fun parseResolveInfo(resolveInfo: ResolveInfo): IntentInfo {
        val packageManager = application.packageManager
        val targetName: String = resolveInfo.loadLabel(packageManager).toString()
        val targetIcon: Drawable = resolveInfo.loadIcon(packageManager)
        val activityInfo = resolveInfo.activityInfo
        val applicationPackageName = activityInfo.applicationInfo.packageName
        val activityPackageName = activityInfo.packageName
        val className = activityInfo.name
        return IntentInfo(
            className,
            activityPackageName,
            applicationPackageName,
            targetIcon,
            targetName
        )
    }
}
