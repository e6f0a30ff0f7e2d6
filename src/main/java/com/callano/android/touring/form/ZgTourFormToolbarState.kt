package com.callano.android.touring.form

import com.galvedex.android.constellation.lib.R as CR
import com.callano.android.touring.R

/**
 * A representation of the different possible "states" a screen
 * can be in in regards to the Toolbar that is present on that screen.
 *
 * Options include:
 *    The toolbar title,
 *    Whether the toolbar close icon should be back navigation or just exit (X means to exit the flow)
 * */
enum class ZgTourFormToolbarState(
    val id: Int,
    val toolbarTitleRes: Int?,
    val toolbarDrawableRes: Int? = CR.drawable.ic_cn_close_native_outline,
    val allowBackNav: Boolean = false,
) {
    /**
     * Loading shows no toolbar icon at all, since toolbarDrawableRes is null.
     */
    LOADING(
        R.id.zg_tour_form_loading_fragment,
        R.string.zg_tour_request_a_tour_text,
        toolbarDrawableRes = null
    ),
    /**
     * Unless overridden, entries use the close icon and disallow back navigation, so the X exits
     * the whole flow.
     */
    STANDARD_TIME_SELECTION(
        R.id.zg_tour_standard_time_selection_fragment, R.string.zg_tour_request_a_tour_text
    ),
    STANDARD_CONTACT_FORM(
        R.id.zg_tour_standard_contact_form_fragment,
        R.string.zg_tour_request_a_tour_text
    ),
    STANDARD_CONFIRMATION(
        R.id.zg_tour_standard_confirmation_fragment,
        R.string.zg_tour_request_a_tour_text
    ),
    STANDARD_POST_LEAD(
        R.id.zg_tour_standard_post_lead_fragment,
        R.string.zg_tour_more_details_text
    ),
    /**
     * Shows the back arrow yet keeps allowBackNav false, so icon and back behaviour are set
     * independently.
     */
    INSTANT_BOOK_TIME_MANAGEMENT(
        R.id.zg_tour_instant_book_time_management_fragment,
        R.string.zg_tour_request_a_tour_text,
        toolbarDrawableRes = CR.drawable.ic_cn_arrow_left_outline // back icon instead of exit icon
    ),
    /**
     * Back navigation is allowed while the default close icon is still shown.
     */
    INSTANT_BOOK_TIME_SELECTION(
        R.id.zg_tour_instant_book_time_selection_fragment,
        R.string.zg_tour_select_a_time_text,
        allowBackNav = true
    ),
    /**
     * Both the back arrow icon and back navigation are enabled here.
     */
    INSTANT_BOOK_CONTACT_FORM(
        R.id.zg_tour_instant_book_contact_form_fragment,
        R.string.zg_tour_confirm_your_tour,
        allowBackNav = true,
        toolbarDrawableRes = CR.drawable.ic_cn_arrow_left_outline // back icon instead of exit icon
    ),
    INSTANT_BOOK_LEARN_MORE(
        R.id.zg_tour_instant_book_learn_more_fragment,
        R.string.zg_tour_instant_book_learn_more_title,
        allowBackNav = true
    ),
    // The A/B variants of the standard form (ZgTourSliceBFollowupStandardFormTestVariant)
    AB_TEST_TIME_MANAGEMENT_VARIANT_A(
        R.id.zg_tour_variant_a_time_selection_fragment,
        R.string.zg_tour_request_a_tour_text
    ),
    AB_TEST_CONTACT_FORM_VARIANT_A(
        R.id.zg_tour_variant_a_contact_form_fragment,
        R.string.zg_tour_request_a_tour_text,
        allowBackNav = true,
        toolbarDrawableRes = CR.drawable.ic_cn_arrow_left_outline
    ),
    AB_TEST_CONTACT_FORM_VARIANT_B(
        R.id.zg_tour_variant_b_contact_form_fragment,
        R.string.zg_tour_request_a_tour_text
    );
}
