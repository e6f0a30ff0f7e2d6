/*
 * Builds the Material 3 snackbar in Constellation colors, in two overloads. The text overload
 * wraps the message in a Text and forwards everything else to the overload that takes composable
 * message content, which does the whole layout. The action slot appears only when onAction is set
 * together with a label or an icon, and a label wins when both are given. A close button appears
 * only when onDismiss is given. The leading icon comes from the type's iconResId and its tint from
 * snackbarIconColor.
 */
package com.galvedex.android.constellation.lib.compose.m3.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation snackbar showing [message] beside the icon of [type]. An [actionLabel] or
 * [actionIconResId] adds an action that runs [onAction]; [onDismiss] adds a close button.
 */
@Composable
fun StyledSnackbar(
    type: SnackbarType,
    message: String,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    @DrawableRes actionIconResId: Int? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Delegating keeps one layout for both forms. The message is drawn in the same on-impact color
    // that the other overload uses as the content color.
    StyledSnackbar(
        type = type,
        messageContent = {
            Text(
                text = message,
                style = Constellation.textStyle.body,
                color = Constellation.color.text.onImpact.neutral,
            )
        },
        modifier = modifier,
        actionLabel = actionLabel,
        actionIconResId = actionIconResId,
        onAction = onAction,
        onDismiss = onDismiss,
    )
}

/** The Constellation snackbar with composable [messageContent]; see the text form above. */
@Composable
fun StyledSnackbar(
    type: SnackbarType,
    messageContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    @DrawableRes actionIconResId: Int? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Read once and used as the snackbar's content color and as the tint of the action label, the
    // action icon and the close icon.
    val contentColor = Constellation.color.text.onImpact.neutral
    // Padding is chained after the caller's modifier, so it insets the snackbar within whatever
    // bounds the caller set.
    Snackbar(
        modifier = modifier.padding(Constellation.size.spacing.tight),
        containerColor = Constellation.color.bg.impactFixed,
        contentColor = contentColor,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(Constellation.size.radius.obj.default),
        action = if (onAction != null && (actionLabel != null || actionIconResId != null)) {
            {
                // When both actionLabel and actionIconResId are given, only this text button is
                // shown and the icon is dropped.
                if (actionLabel != null) {
                    TextButton(onClick = onAction) {
                        Text(
                            text = actionLabel,
                            style = Constellation.textStyle.bodyBold,
                            color = contentColor,
                        )
                    }
                } else if (actionIconResId != null) {
                    // Reached only when the label is null, so the icon button stands in for the
                    // text action.
                    IconButton(onClick = onAction) {
                        Icon(painter = painterResource(actionIconResId), contentDescription = null, tint = contentColor)
                    }
                }
            }
        } else {
            // Null when onAction is missing or when neither a label nor an icon is given. In
            // either case no action slot is drawn, even though the other argument is set.
            null
        },
        dismissAction = onDismiss?.let { dismiss ->
            {
                // The close icon alone gets a content description, the localized close string.
                IconButton(onClick = dismiss) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cn_close_native_filled),
                        contentDescription = stringResource(R.string.close),
                        tint = contentColor,
                    )
                }
            }
        },
    ) {
        // The type icon leads the row with a tight gap on its end, ahead of the message.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(type.iconResId),
                contentDescription = null,
                tint = snackbarIconColor(type),
                modifier = Modifier.padding(end = Constellation.size.spacing.tight),
            )
            // The weight gives the message all the width left after the icon, so long text wraps
            // inside the row.
            Box(modifier = Modifier.weight(1f)) { messageContent() }
        }
    }
}

/** Tint of the icon of a snackbar of [type]. */
@Composable
private fun snackbarIconColor(type: SnackbarType): Color {
    val color = Constellation.color.icon
    // This `when` is an expression with no else branch, so every SnackbarType must be listed.
    // Success takes the on-impact feedback color, while the other three take accent hues.
    return when (type) {
        SnackbarType.CRITICAL -> color.accent.red.hero
        SnackbarType.INFO -> color.accent.blue.hero
        SnackbarType.SUCCESS -> color.onImpact.feedback.success.hero
        SnackbarType.WARNING -> color.accent.orange.hero
    }
}
