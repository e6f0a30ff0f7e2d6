package com.galvedex.android.inbox.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.inbox.impl.R

/**
 * Contains a cache of composable functions that otherwise would have to be compiled into a new
 * instance of the function for every call site. Using this results in the function being
 * instantiated once, which is often more efficient and can make tests easier.
 */
internal object `ComposableSingletons$InboxScreenTopAppBarKt` {
    //region member variables
    /**
     * Cached composable lambda showing the inbox tab top app bar title.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        // Title text shown in the top app bar, held once here rather than rebuilt at each call
        // site.
        Text(
            text = stringResource(R.string.inbox_tab_top_app_bar_title),
            style = Constellation.textStyle.headingXS
        )
    }

    /**
     * Cached composable lambda rendering the inbox tab top app bar with a no-op click handler.
     */
    val `lambda-2`: @Composable () -> Unit = @Composable {
        // The empty click handler means tapping the help icon does nothing through this lambda, so
        // it only fits rendering where no action is needed.
        InboxTabTopAppBar(
            onHelpIconClick = { }
        )
    }
    //endregion member variables
}
