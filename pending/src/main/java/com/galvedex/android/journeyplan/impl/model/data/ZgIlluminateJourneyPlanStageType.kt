/*
 * Lists the journey plan stage types. Each type is paired with an optional image resource made of
 * a drawable and a description string resource.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.illuminate.common.R.string
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource

/**
 * imageResource is nullable because IN_PROGRESS carries no image. Any caller showing a stage icon
 * must handle null for that constant.
 */
enum class ZgIlluminateJourneyPlanStageType(
    val imageResource: ZgIlluminateImageResource?
) {
    BUDGET(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_piggy_bank, string.zg_illuminate_ic_cn_detail_piggy_bank_image_description
        )
    ),
    FIND(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_heart_home, string.zg_illuminate_ic_cn_detail_heart_home_image_description
        )
    ),
    OFFER(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_pencil_dollar, string.zg_illuminate_ic_cn_detail_pencil_dollar_image_description
        )
    ),
    DETERMINE_VALUE(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_dollar_home, string.zg_illuminate_ic_cn_detail_dollar_home_image_description
        )
    ),
    REVIEW_OPTIONS(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_for_sale, string.zg_illuminate_ic_cn_detail_for_sale_image_description
        )
    ),
    ALTERNATE_OPTIONS(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_rent_buy, string.zg_illuminate_ic_cn_detail_rent_buy_image_description
        )
    ),
    START_SEARCH(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_heart_search, string.zg_illuminate_ic_cn_detail_heart_search_image_description
        )
    ),
    APPLY(
        ZgIlluminateImageResource(
            drawable.ic_cn_detail_rent, string.zg_illuminate_ic_cn_detail_rent_image_description
        )
    ),
    /**
     * This is the only one of the nine constants without an image, so it is the one case where
     * imageResource is null.
     */
    IN_PROGRESS(null)
}
