package com.callano.android.gtacore.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The touring screens' image view; its image is loaded by a [com.callano.android.touring.components.imageloader.ZgTourImageLoader]. */
class GtaCoreImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
