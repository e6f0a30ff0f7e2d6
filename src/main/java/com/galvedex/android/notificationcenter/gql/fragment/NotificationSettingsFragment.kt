package com.galvedex.android.notificationcenter.gql.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.Frequency

/**
 * One channel's setting of a notification category; frequency is null when the server sends none.
 */
data class NotificationSettingsFragment(
  val channel: Channel,
  val channelSetting: ChannelSetting,
  val frequency: Frequency?,
) : Fragment.Data
