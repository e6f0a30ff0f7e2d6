/*
 * Ties each icon constant to a ZgIlluminateImageResource built from a
 * ZgIlluminateImageResourcePresets class, and lets callers resolve a constant from its text name
 * through fromString. Each preset is built once, when the enum class is first initialized, and
 * every use of that constant then reads the same resource object.
 */
package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource

enum class ZgIlluminateIcon(
    val imageResource: ZgIlluminateImageResource,
) {
    /**
     * Each preset class is built with no arguments. Changing the preset on an entry changes the
     * image for every caller that uses that constant.
     */
    ADD_USER(ZgIlluminateImageResourcePresets.AddUserResource()),
    ARROW_DOWN_OUTLINE(ZgIlluminateImageResourcePresets.ArrowDownOutlineResource()),
    ARROW_LEFT_OUTLINE(ZgIlluminateImageResourcePresets.ArrowLeftOutlineResource()),
    ARROW_RIGHT_OUTLINE(ZgIlluminateImageResourcePresets.ArrowRightOutlineResource()),
    AVATAR(ZgIlluminateImageResourcePresets.AvatarResource()),
    CALCULATOR_MONEY(ZgIlluminateImageResourcePresets.CalculatorMoneyResource()),
    CALENDAR_TIME_OUTLINE(ZgIlluminateImageResourcePresets.CalendarTimeOutlineResource()),
    CHECKMARK_CIRCLE_OUTLINE(ZgIlluminateImageResourcePresets.CheckmarkCircleOutlineResource()),
    CLOSE_OUTLINE(ZgIlluminateImageResourcePresets.CloseOutlineResource()),
    DOLLAR_HOME(ZgIlluminateImageResourcePresets.DollarHomeImageResource()),
    FOR_SALE_SIGN(ZgIlluminateImageResourcePresets.ForSaleSignImageResource()),
    HANDSHAKE(ZgIlluminateImageResourcePresets.HandshakeImageResource()),
    HEART_HOME(ZgIlluminateImageResourcePresets.HeartHomeImageResource()),
    HOME_TOUR(ZgIlluminateImageResourcePresets.HomeTourImageResource()),
    HOUSE_TYPE_OUTLINE(ZgIlluminateImageResourcePresets.HouseTypeOutlineResource()),
    INFO_OUTLINE(ZgIlluminateImageResourcePresets.InfoOutlineResource()),
    PEDESTRIAN(ZgIlluminateImageResourcePresets.PedestrianImageResource()),
    PENCIL_DOLLAR(ZgIlluminateImageResourcePresets.PencilDollarImageResource()),
    PHOTOS_FILLED(ZgIlluminateImageResourcePresets.PhotosFilledResource()),
    PHOTOS_OUTLINE(ZgIlluminateImageResourcePresets.PhotosOutlineResource()),
    PIGGYBANK(ZgIlluminateImageResourcePresets.PiggyBankImageResource()),
    RENT(ZgIlluminateImageResourcePresets.RentImageResource()),
    RENT_BUY(ZgIlluminateImageResourcePresets.RentBuyImageResource()),
    SEARCH_HEART(ZgIlluminateImageResourcePresets.SearchHeartImageResource()),
    TOUR_DOOR_OUTLINE(ZgIlluminateImageResourcePresets.TourDoorOutlineResource()),
    TOUR_DOOR_FILLED(ZgIlluminateImageResourcePresets.TourDoorFilledResource()),
    MESSAGE_OUTLINE(ZgIlluminateImageResourcePresets.MessageOutlineResource()),
    WARNING_FILLED(ZgIlluminateImageResourcePresets.WarningFilledResource()),
    WARNING_OUTLINE(ZgIlluminateImageResourcePresets.WarningOutlineResource()),
    /**
     * The semicolon closes the entry list so that the companion object can follow it.
     */
    ;

    companion object {
        /**
         * Compares against each constant's exact declared name with a linear search, so "ADD_USER"
         * returns ADD_USER. Lowercase input such as "add_user", an empty string or any unknown
         * name returns null, where valueOf would throw.
         */
        fun fromString(name: String): ZgIlluminateIcon? = entries.find { it.name == name }
    }
}
