package com.galvedex.android.pushoptin

import com.galvedex.android.pushoptin.pub.R

/**
 * Represents a versioned treatment of the push opt-in prompt copy.
 */
enum class PushOptInTreatmentVersion(
    val saveTitle: Int = R.string.push_opt_in_prompt_empty,
    val saveBody: Int = R.string.push_opt_in_prompt_empty,
    val saveFirstItem: Int = R.string.push_opt_in_prompt_empty,
    val saveSecondItem: Int = R.string.push_opt_in_prompt_empty,
    val saveThirdItem: Int = R.string.push_opt_in_prompt_empty,
    val shareTitle: Int = R.string.push_opt_in_prompt_empty,
    val shareBody: Int = R.string.push_opt_in_prompt_empty,
    val shareFirstItem: Int = R.string.push_opt_in_prompt_empty,
    val shareSecondItem: Int = R.string.push_opt_in_prompt_empty,
    val shareThirdItem: Int = R.string.push_opt_in_prompt_empty,
    val dwellTitle: Int = R.string.push_opt_in_prompt_dwell_title,
    val dwellBody: Int = R.string.push_opt_in_prompt_dwell_body,
    val dwellFirstItem: Int = R.string.push_opt_in_prompt_dwell_item_1,
    val dwellSecondItem: Int = R.string.push_opt_in_prompt_dwell_item_2,
    val dwellThirdItem: Int = R.string.push_opt_in_prompt_dwell_item_3
) {

    /**
     * Treatment off
     */
    VERSION_OFF,

    /**
     * Save copy A, share copy A
     */
    VERSION_AA(
        saveTitle = R.string.push_opt_in_prompt_save_title_a,
        saveBody = R.string.push_opt_in_prompt_save_body_a,
        saveFirstItem = R.string.push_opt_in_prompt_save_item_1_a,
        saveSecondItem = R.string.push_opt_in_prompt_save_item_2_a,
        saveThirdItem = R.string.push_opt_in_prompt_save_item_3_a,
        shareTitle = R.string.push_opt_in_prompt_share_title_a,
        shareBody = R.string.push_opt_in_prompt_share_body_a,
        shareFirstItem = R.string.push_opt_in_prompt_share_item_1_a,
        shareSecondItem = R.string.push_opt_in_prompt_share_item_2_a,
        shareThirdItem = R.string.push_opt_in_prompt_share_item_3_a
    ),

    /**
     * Save copy A, share copy B
     */
    VERSION_AB(
        saveTitle = R.string.push_opt_in_prompt_save_title_a,
        saveBody = R.string.push_opt_in_prompt_save_body_a,
        saveFirstItem = R.string.push_opt_in_prompt_save_item_1_a,
        saveSecondItem = R.string.push_opt_in_prompt_save_item_2_a,
        saveThirdItem = R.string.push_opt_in_prompt_save_item_3_a,
        shareTitle = R.string.push_opt_in_prompt_share_title_b,
        shareBody = R.string.push_opt_in_prompt_share_body_b,
        shareFirstItem = R.string.push_opt_in_prompt_share_item_1_b,
        shareSecondItem = R.string.push_opt_in_prompt_share_item_2_b,
        shareThirdItem = R.string.push_opt_in_prompt_share_item_3_b
    ),

    /**
     * Save copy B, share copy A
     */
    VERSION_BA(
        saveTitle = R.string.push_opt_in_prompt_save_title_b,
        saveBody = R.string.push_opt_in_prompt_save_body_b,
        saveFirstItem = R.string.push_opt_in_prompt_save_item_1_b,
        saveSecondItem = R.string.push_opt_in_prompt_save_item_2_b,
        saveThirdItem = R.string.push_opt_in_prompt_save_item_3_b,
        shareTitle = R.string.push_opt_in_prompt_share_title_a,
        shareBody = R.string.push_opt_in_prompt_share_body_a,
        shareFirstItem = R.string.push_opt_in_prompt_share_item_1_a,
        shareSecondItem = R.string.push_opt_in_prompt_share_item_2_a,
        shareThirdItem = R.string.push_opt_in_prompt_share_item_3_a
    ),

    /**
     * Save copy B, share copy B
     */
    VERSION_BB(
        saveTitle = R.string.push_opt_in_prompt_save_title_b,
        saveBody = R.string.push_opt_in_prompt_save_body_b,
        saveFirstItem = R.string.push_opt_in_prompt_save_item_1_b,
        saveSecondItem = R.string.push_opt_in_prompt_save_item_2_b,
        saveThirdItem = R.string.push_opt_in_prompt_save_item_3_b,
        shareTitle = R.string.push_opt_in_prompt_share_title_b,
        shareBody = R.string.push_opt_in_prompt_share_body_b,
        shareFirstItem = R.string.push_opt_in_prompt_share_item_1_b,
        shareSecondItem = R.string.push_opt_in_prompt_share_item_2_b,
        shareThirdItem = R.string.push_opt_in_prompt_share_item_3_b
    )
}
