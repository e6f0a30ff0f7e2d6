package com.galvedex.android.constellation.lib.avatar

import androidx.annotation.DimenRes
import com.galvedex.android.constellation.lib.R

/**
 * The sizes of avatars.
 * @param avatarSizeRes The corresponding dimension of the avatar size.
 * @param textSize The corresponding dimension of the avatarTextSize.
 * @param avatarTextLength The length of the avatar text.
 * @param badgeSizeRes the corresponding resource value of the size of the Badge.
 */
enum class AvatarSize(
    @DimenRes val avatarSizeRes: Int,
    @DimenRes val textSize: Int,
    // Max avatar text length for all sizes except L+ = one character, otherwise two characters
    val avatarTextLength: Int,
    @DimenRes val badgeSizeRes: Int? = null
) {
    /**
     * XS, S and M leave badgeSizeRes null, so only L and larger carry a badge size; callers must
     * handle null before resolving it.
     */
    XS(
        avatarSizeRes = R.dimen.avatar_size_x_small,
        textSize = R.dimen.avatar_text_size_x_small,
        avatarTextLength = 1
    ),
    S(
        avatarSizeRes = R.dimen.avatar_size_small,
        textSize = R.dimen.avatar_text_size_small,
        avatarTextLength = 1
    ),
    M(
        avatarSizeRes = R.dimen.avatar_size_medium,
        textSize = R.dimen.avatar_text_size_medium,
        avatarTextLength = 1
    ),
    /**
     * L is the smallest size with a two-character text limit and the first with a badge size.
     */
    L(
        avatarSizeRes = R.dimen.avatar_size_large,
        textSize = R.dimen.avatar_text_size_large,
        avatarTextLength = 2,
        badgeSizeRes = R.dimen.avatar_badge_size_small
    ),
    XL(
        avatarSizeRes = R.dimen.avatar_size_x_large,
        textSize = R.dimen.avatar_text_size_x_large,
        avatarTextLength = 2,
        badgeSizeRes = R.dimen.avatar_badge_size_medium
    ),
    XXL(
        avatarSizeRes = R.dimen.avatar_size_xx_large,
        textSize = R.dimen.avatar_text_size_xx_large,
        avatarTextLength = 2,
        badgeSizeRes = R.dimen.avatar_badge_size_large
    )
}
