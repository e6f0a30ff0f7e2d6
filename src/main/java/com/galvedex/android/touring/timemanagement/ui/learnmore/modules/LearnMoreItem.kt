package com.galvedex.android.touring.timemanagement.ui.learnmore.modules

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callano.android.touring.R

/** One item of the time management's learn-more page: its icon, header and body. */
data class LearnMoreItem(
    @DrawableRes val icon: Int,
    @StringRes val header: Int,
    @StringRes val body: Int,
)

/** The learn-more page's items, in order. */
internal val LEARN_MORE_ITEMS = listOf(
    LearnMoreItem(R.drawable.ic_cn_calendar_outline, R.string.submit_flow_learn_more_times_header, R.string.submit_flow_learn_more_times_body),
    LearnMoreItem(R.drawable.ic_cn_checkmark_outline, R.string.submit_flow_learn_more_agent_header, R.string.submit_flow_learn_more_agent_body),
)
