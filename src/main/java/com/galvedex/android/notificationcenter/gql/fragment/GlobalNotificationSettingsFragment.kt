package com.galvedex.android.notificationcenter.gql.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting

/**
 * The account-wide setting of one channel.
 */
data class GlobalNotificationSettingsFragment(
  val channel: Channel,
  val channelSetting: ChannelSetting,
) : Fragment.Data
