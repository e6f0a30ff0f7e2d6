/*
 * Models an agent's social media links as a closed set of subclasses, each binding a fixed icon
 * drawable and string resource to the URL it wraps.
 */
package com.galvedex.android.agentprofilesheet.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.agentprofilesheet.R
import com.galvedex.android.constellation.lib.R.drawable

/**
 * Each subclass passes its own URL through as url, so callers can read iconResId and url from any
 * link without matching on its type.
 */
sealed class SocialMediaLink(@DrawableRes val iconResId: Int, @StringRes private val contentDescriptionResId: Int, val url: String) {
    data class Instagram(val instagramUrl: String) : SocialMediaLink(drawable.ic_cn_instagram, R.string.agent_profile_sheet_instagram_content_description, instagramUrl)
    data class Facebook(val facebookUrl: String) : SocialMediaLink(drawable.ic_cn_facebook, R.string.agent_profile_sheet_instagram_content_description, facebookUrl)
    data class Twitter(val twitterUrl: String) : SocialMediaLink(drawable.ic_cn_twitter, R.string.agent_profile_sheet_instagram_content_description, twitterUrl)
    data class TikTok(val tikTokUrl: String) : SocialMediaLink(drawable.ic_cn_tiktok, R.string.agent_profile_sheet_instagram_content_description, tikTokUrl)
    data class LinkedIn(val linkedInUrl: String) : SocialMediaLink(drawable.ic_cn_linkedin, R.string.agent_profile_sheet_instagram_content_description, linkedInUrl)
    data class YouTube(val youTubeUrl: String) : SocialMediaLink(drawable.ic_cn_youtube, R.string.agent_profile_sheet_instagram_content_description, youTubeUrl)
}
