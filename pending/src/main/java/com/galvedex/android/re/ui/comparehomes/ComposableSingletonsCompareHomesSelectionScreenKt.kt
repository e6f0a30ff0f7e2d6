/*
 * Holds fixed composable content for the compare-homes selection screen: the button label, the
 * dialog title and body, a delete icon with its description, and an app bar with an empty
 * callback. Each block is a val on a singleton object, so it is created once and the same lambda
 * instance is reused on every recomposition instead of being rebuilt.
 */
package com.galvedex.android.re.ui.comparehomes

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.pub.R.drawable

internal object `ComposableSingletons$CompareHomesSelectionScreenKt` {
    /**
     * Button label, using the bold body style.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.compare_homes_button_text),
            style = Constellation.textStyle.bodyBold
        )
    }

    /**
     * Dialog title; it uses the heading style so it stands apart from the body text in the next
     * lambda.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.compare_homes_dialog_title),
            style = Constellation.textStyle.headingXS
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.compare_homes_dialog_text),
            style = Constellation.textStyle.body
        )
    }

    /**
     * The content description comes from a string resource, so screen readers announce the delete
     * icon in the user's language.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = drawable.ic_delete_sh),
            contentDescription = stringResource(R.string.compare_homes_delete_icon_content_description)
        )
    }

    /**
     * Passes an empty lambda, so any action this app bar reports does nothing here.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        CompareHomesSelectionAppBar({})
    }
}
