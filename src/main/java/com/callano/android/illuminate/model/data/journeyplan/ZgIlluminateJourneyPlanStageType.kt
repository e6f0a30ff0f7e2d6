/*
 * Maps each journey plan stage to the drawable and string resource that show it, bundled in a
 * ZgIlluminateImageResource, so code holding a stage can draw its image and description text
 * without a separate lookup.
 */
package com.callano.android.illuminate.model.data.journeyplan

import com.callano.android.illuminate.R
import com.callano.android.illuminate.model.data.ZgIlluminateImageResource

/**
 * Declaration order sets each entry's ordinal and its place in values(), so reordering entries
 * changes both.
 */
enum class ZgIlluminateJourneyPlanStageType(val imageResource: ZgIlluminateImageResource) {
    /**
     * Each entry pairs a drawable with a description string named after the same icon. When
     * swapping an icon, change both together.
     */
    BUDGET(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_piggy_bank,
            description = R.string.zg_illuminate_ic_cn_detail_piggy_bank_image_description
        )
    ),
    FIND(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_heart_home,
            description = R.string.zg_illuminate_ic_cn_detail_heart_home_image_description
        )
    ),
    OFFER(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_pencil_dollar,
            description = R.string.zg_illuminate_ic_cn_detail_pencil_dollar_image_description
        )
    ),
    DETERMINE_VALUE(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_dollar_home,
            description = R.string.zg_illuminate_ic_cn_detail_dollar_home_image_description
        )
    ),
    REVIEW_OPTIONS(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_for_sale,
            description = R.string.zg_illuminate_ic_cn_detail_for_sale_image_description
        )
    ),
    ALTERNATE_OPTIONS(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_rent_buy,
            description = R.string.zg_illuminate_ic_cn_detail_rent_buy_image_description
        )
    ),
    START_SEARCH(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_heart_search,
            description = R.string.zg_illuminate_ic_cn_detail_heart_search_image_description
        )
    ),
    /**
     * The last entry in declaration order, so it has the highest ordinal.
     */
    APPLY(
        imageResource = ZgIlluminateImageResource(
            id = R.drawable.ic_cn_detail_rent,
            description = R.string.zg_illuminate_ic_cn_detail_rent_image_description
        )
    )
}
