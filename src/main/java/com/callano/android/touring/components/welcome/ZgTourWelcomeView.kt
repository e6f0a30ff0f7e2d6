package com.callano.android.touring.components.welcome

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callano.android.touring.R
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl

/**
 * The welcome header of the tour form's A/B variants: the home's photo, a body text naming the home
 * and a "Learn more" link.
 */
class ZgTourWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val homeImage = ImageView(context)
    private val bodyText = TextView(context)
    private val learnMoreText = TextView(context).apply { setText(R.string.zg_tour_instant_book_learn_more_button_text) }

    init {
        orientation = VERTICAL
        addView(homeImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bodyText)
        addView(learnMoreText)
    }

    /** A blank or missing url leaves the photo empty. */
    fun setHomeImage(url: String?) {
        if (!url.isNullOrBlank()) ZgTourImageLoaderImpl().loadImage(url, homeImage)
    }

    fun setHeaderBodyText(text: CharSequence) {
        bodyText.text = text
    }

    fun setOnLearnMoreClickListener(listener: () -> Unit) {
        learnMoreText.setOnClickListener { listener() }
    }
}
