/*
 * Ties each detail icon constant to a drawable resource and a numeric id, both passed to the
 * constructor and read back through iconRes and id. The enum has no lookup methods, so finding an
 * entry by id means scanning values(). The @get:DrawableRes target puts the annotation on the
 * generated getter, so lint can check callers that pass iconRes on to APIs expecting a drawable.
 */
package com.galvedex.android.constellation.lib.detailIcon

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * @deprecated detailIconType will not be supported in the future
 *
 * Set of enum string representations that link to their respective detail icon id.
 *
 */
@Deprecated("detailIconType will not be supported in the future")
enum class DetailIconType(
    @get:DrawableRes
    val iconRes: Int,
    val id: Int
) {
    /**
     * Ids run from 1 to 67 with no gaps or repeats and equal ordinal + 1 for every entry. They are
     * written out rather than derived, so reordering entries keeps each id but breaks that match.
     */
    AC(R.drawable.ic_cn_detail_ac, 1),
    APP_DOWNLOAD(R.drawable.ic_cn_detail_app_download, 2),
    BUILDABLE_PLAN(R.drawable.ic_cn_detail_buildable_plan, 3),
    BUS(R.drawable.ic_cn_detail_bus, 4),
    CALCULATOR(R.drawable.ic_cn_detail_calculator, 5),
    CAMERA(R.drawable.ic_cn_detail_camera, 6),
    CARPENTER(R.drawable.ic_cn_detail_carpenter, 7),
    COGNITIVE_DISORDER(R.drawable.ic_cn_detail_cognitive_disorder, 8),
    COMPARE(R.drawable.ic_cn_detail_compare, 9),
    COMPUTER(R.drawable.ic_cn_detail_computer, 10),
    ELECTRICIAN(R.drawable.ic_cn_detail_electrician, 11),
    EMAIL(R.drawable.ic_cn_detail_email, 12),
    EMPTY_LOT(R.drawable.ic_cn_detail_empty_lot, 13),
    FASTER_TIME(R.drawable.ic_cn_detail_faster_time, 14),
    FILE(R.drawable.ic_cn_detail_file, 15),
    FLOOR_PLAN_TOUR(R.drawable.ic_cn_detail_floor_plan_tour, 16),
    FOR_SALE(R.drawable.ic_cn_detail_for_sale, 17),
    GENERAL_CONTRACTOR(R.drawable.ic_cn_detail_general_contractor, 18),
    GENERAL_MANAGER(R.drawable.ic_cn_detail_general_manager, 19),
    GROUP_SHARE(R.drawable.ic_cn_detail_group_share, 20),
    HANDSHAKE(R.drawable.ic_cn_detail_handshake, 21),
    HARD_OF_HEARING(R.drawable.ic_cn_detail_hard_of_hearing, 22),
    HEART_HOME(R.drawable.ic_cn_detail_heart_home, 23),
    /**
     * Same name as HEART_HOME plus a colour suffix, but bound to its own brandblue drawable and to
     * id 24, so the two remain separate choices.
     */
    HEART_HOME_BRAND_BLUE(R.drawable.ic_cn_detail_heart_home_brandblue, 24),
    HEART_SEARCH(R.drawable.ic_cn_detail_heart_search, 25),
    HOME(R.drawable.ic_cn_detail_home, 26),
    HOME_TOUR(R.drawable.ic_cn_detail_home_tour, 27),
    KEY_HOME(R.drawable.ic_cn_detail_key_home, 28),
    KEY_TAG(R.drawable.ic_cn_detail_key_tag, 29),
    LANDSCAPER(R.drawable.ic_cn_detail_landscaper, 30),
    LAUNDRY(R.drawable.ic_cn_detail_laundry, 31),
    LEGAL_PROTECTIONS(R.drawable.ic_cn_detail_legal_protections, 32),
    LIMITED_MOBILITY(R.drawable.ic_cn_detail_limited_mobility, 33),
    MONEY_CALCULATOR(R.drawable.ic_cn_detail_money_calculator, 34),
    MOVING(R.drawable.ic_cn_detail_moving, 35),
    NEW_CONSTRUCTION(R.drawable.ic_cn_detail_new_construction, 36),
    NOTIFICATION(R.drawable.ic_cn_detail_notification, 37),
    PAINTER(R.drawable.ic_cn_detail_painter, 38),
    PARK(R.drawable.ic_cn_detail_park, 39),
    PEDESTRIAN(R.drawable.ic_cn_detail_pedestrian, 40),
    PENCIL_DOLLAR(R.drawable.ic_cn_detail_pencil_dollar, 41),
    PERKS_OF_APP(R.drawable.ic_cn_detail_perks_of_app, 42),
    PET(R.drawable.ic_cn_detail_pet, 43),
    PIGGY_BANK(R.drawable.ic_cn_detail_piggy_bank, 44),
    PLUMBER(R.drawable.ic_cn_detail_plumber, 45),
    POPULARITY(R.drawable.ic_cn_detail_popularity, 46),
    PRIVACY(R.drawable.ic_cn_detail_privacy, 47),
    PROFESSIONAL_SETTINGS(R.drawable.ic_cn_detail_professional_settings, 48),
    PROFILE(R.drawable.ic_cn_detail_profile, 49),
    RENT(R.drawable.ic_cn_detail_rent, 50),
    RENT_BUY(R.drawable.ic_cn_detail_rent_buy, 51),
    SCHOOL(R.drawable.ic_cn_detail_school, 52),
    SURPRISE(R.drawable.ic_cn_detail_surprise, 53),
    TROPHY(R.drawable.ic_cn_detail_trophy, 54),
    UNLOCK(R.drawable.ic_cn_detail_unlock, 55),
    VIRTUAL_TOUR(R.drawable.ic_cn_detail_virtual_tour, 56),
    /**
     * Entries up to VIRTUAL_TOUR are in alphabetical order and from here on they are not, while
     * ids keep counting up. Inserting a new entry alphabetically above this point would shift
     * ordinals without changing any id.
     */
    CONTACT_AGENT(R.drawable.ic_cn_detail_contact_agent, 57),
    CHECKLIST(R.drawable.ic_cn_detail_checklist, 58),
    CLAP(R.drawable.ic_cn_detail_clap, 59),
    HIGH_FIVE(R.drawable.ic_cn_detail_high_five, 60),
    MAILBOX(R.drawable.ic_cn_detail_mailbox, 61),
    PAPER_PLANE(R.drawable.ic_cn_detail_paper_plane, 62),
    STAR_RISING(R.drawable.ic_cn_detail_star_rising, 63),
    TARGET(R.drawable.ic_cn_detail_target, 64),
    TEA(R.drawable.ic_cn_detail_tea, 65),
    THUMBS_UP(R.drawable.ic_cn_detail_thumbs_up, 66),
    /**
     * USERS holds the highest id, 67, so the next unused id is 68.
     */
    USERS(R.drawable.ic_cn_detail_users, 67),
    /**
     * The semicolon closes the entry list; any members added to the enum body must come after it.
     */
    ;
}
