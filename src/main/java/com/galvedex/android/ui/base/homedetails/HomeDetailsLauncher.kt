package com.galvedex.android.ui.base.homedetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Interface for launching Home Details. This is recommended for launching
 * by [ZPID] or by [MappableItem]
 */
interface HomeDetailsLauncher {

    /**
     * Launch home details with details context from [item]
     */
    fun launchFromItem(
        activity: Activity,
        item: MappableItem,
        detailsContextLauncher: DetailsContextLauncher,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean
    )

    /**
     * Launch home details from [ZPID]
     *
     * @param mappableItemIdToUpdateSrp id of the item to update on the search results page
     */
    fun launchFromId(
        activity: Activity,
        itemId: MappableItemID,
        ssid: String? = null,
        webViewUrl: String? = null,
        detailsContextLauncher: DetailsContextLauncher? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        mappableItemIdToUpdateSrp: MappableItemID? = null
    )

    /**
     * [Deprecated] - legacy launch of home details from an id.
     */
    @Deprecated("Use [launchFromItem]")
    fun launchLegacyFromId(
        activity: Activity? = null,
        itemId: MappableItemID? = null,
        url: String? = null,
        requestCode: Int? = null,
        detailsContextLauncher: DetailsContextLauncher? = null
    )


    /**
     * This injector is an anvil-based dependency provider for the [HomeDetailsLauncher], DO NOT REMOVE.
     */
    @ContributesTo(AppScope::class)
    interface Injector {
        /** [homeDetailsLauncher] for client specific implementation */
        @Suppress("DeprecatedCallableAddReplaceWith")
        @Deprecated("")
        fun homeDetailsLauncher(): HomeDetailsLauncher

        // Looks up the Injector component from the given context; callers need a context whose
        // application supplies the dagger graph.
        companion object {
            @JvmStatic
            fun get(context: Context): Injector =
                com.galvedex.android.dagger.Injector.injector(context, Injector::class.java)
        }
    }
}
