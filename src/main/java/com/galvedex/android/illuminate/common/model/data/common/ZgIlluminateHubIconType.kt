/*
 * Maps each hub icon constant to a drawable resource id from the constellation library, so callers
 * pass an enum value and read iconRes to load the drawable. The ids come from the library's
 * generated R class, so each entry needs a matching drawable in that library.
 */
package com.galvedex.android.illuminate.common.model.data.common

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * Icons backed by drawables from the constellation library.
 */
enum class ZgIlluminateHubIconType(
    @DrawableRes val iconRes: Int,
) {
    /**
     * Several entry names differ from their drawable names, such as ASK_QUESTION_OUTLINE,
     * GRADUATION_CAP_OUTLINE and WAITING_OUTLINE. Code that looks up drawables must go through
     * iconRes, not build a name from the constant.
     */
    ASK_QUESTION_OUTLINE(R.drawable.ic_cn_message_question_outline),
    CHECKMARK_CIRCLE_OUTLINE(R.drawable.ic_cn_checkmark_circle_outline),
    DETAILED_HANDSHAKE(R.drawable.ic_cn_detail_handshake),
    DOOR_OPEN_OUTLINE(R.drawable.ic_cn_door_open_outline),
    FILE_OUTLINE(R.drawable.ic_cn_file_outline),
    GRADUATION_CAP_OUTLINE(R.drawable.ic_cn_school_alternate_outline),
    INFO_OUTLINE(R.drawable.ic_cn_info_outline),
    MAIL(R.drawable.ic_cn_mail_filled),
    MAIL_OUTLINE(R.drawable.ic_cn_mail_outline),
    MAP_OUTLINE(R.drawable.ic_cn_map_outline),
    MESSAGE(R.drawable.ic_cn_message_filled),
    MLS_OUTLINE(R.drawable.ic_cn_mls_outline),
    PHONE(R.drawable.ic_cn_phone_filled),
    WAITING_OUTLINE(R.drawable.ic_cn_hourglass_outline),
    CHEVRON_LEFT_OUTLINE(R.drawable.ic_cn_chevron_left_outline),
    ARROW_LEFT_OUTLINE(R.drawable.ic_cn_arrow_left_outline),
    ARROW_RIGHT_OUTLINE(R.drawable.ic_cn_arrow_right_outline),
    ICON_MESSAGE_OUTLINE(R.drawable.ic_cn_message_outline),
}
