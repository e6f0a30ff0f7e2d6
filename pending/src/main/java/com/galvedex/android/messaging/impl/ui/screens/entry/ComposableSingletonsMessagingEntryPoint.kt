/*
 * Holds two composable lambdas as values in one object, so callers reuse the same instances
 * instead of building new ones. One draws a message icon inside a box scope. The other renders the
 * entry-point content with fixed eligibility data.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

import com.galvedex.android.messaging.pub.model.MessagingChannelConfig
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingKeys

@Suppress("UnusedParameter", "ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsMessagingEntryPoint {
    /**
     * The null content description leaves the icon without an accessibility label, and its size
     * comes from the theme's large icon dimension.
     */
    private val lambda1Impl: @Composable BoxScope.() -> Unit =
        @Composable {
            Image(
                painterResource(R.drawable.ic_cn_message_outline),
                contentDescription = null,
                modifier = Modifier.size(ConstellationTheme.dimen.iconSizeLarge),
            )
        }

    val lambda1: @Composable BoxScope.() -> Unit = lambda1Impl

    private val lambda2Impl =
        @Composable {
            // Fixed Eligible state: initial unread count 5, no SMS states, blank sender id and
            // name, all-null channel config, and a click handler that does nothing.
            EntryPointContent(
                eligibility =
                    MessagingEligibility.Eligible(
                        unreadNotificationCountInitialValue = 5,
                        channels =
                            MessagingChannels(
                                userSmsStates = listOf(),
                                keys = MessagingKeys(senderId = "", senderName = ""),
                                config = MessagingChannelConfig(null, null, null),
                            ),
                    ),
                onListingClick = {},
            )
        }

    /**
     * Unlike lambda1, this type takes no BoxScope receiver, so it can be called anywhere
     * composition is allowed.
     */
    val lambda2: @Composable () -> Unit = lambda2Impl
}
