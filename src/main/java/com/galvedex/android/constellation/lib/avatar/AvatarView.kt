package com.galvedex.android.constellation.lib.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galvedex.android.constellation.lib.R

/**
 * The Constellation avatar: a round picture of the signed-in user, showing the plain avatar
 * placeholder until an image is set.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (drawable == null) {
            setImageResource(R.drawable.ic_avatar_placeholder)
        }
        scaleType = ScaleType.CENTER_CROP
    }
}
