/*
 * Turns six optional social media URLs into a list of typed SocialMediaLink entries, leaving out
 * each one that is null.
 */
package com.galvedex.android.agentprofilesheet.state

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink

import javax.inject.Inject

class SocialMediaLinksBuilder @Inject constructor() {
    fun build(
        instagramUrl: String?,
        tiktokUrl: String?,
        facebookUrl: String?,
        linkedInUrl: String?,
        twitterUrl: String?,
        youtubeUrl: String?
    ): List<SocialMediaLink> {
        // List order follows the add calls, not the input. For example, only facebook and youtube
        // set gives [Facebook, YouTube]. Empty strings are kept because only null is skipped.
        return buildList {
            instagramUrl?.let { add(SocialMediaLink.Instagram(it)) }
            tiktokUrl?.let { add(SocialMediaLink.TikTok(it)) }
            facebookUrl?.let { add(SocialMediaLink.Facebook(it)) }
            linkedInUrl?.let { add(SocialMediaLink.LinkedIn(it)) }
            twitterUrl?.let { add(SocialMediaLink.Twitter(it)) }
            youtubeUrl?.let { add(SocialMediaLink.YouTube(it)) }
        }
    }
}
