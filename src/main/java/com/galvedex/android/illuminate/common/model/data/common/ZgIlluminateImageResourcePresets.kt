/*
 * Pairs each illuminate image with a drawable and the string read out for it, with one small
 * subclass of ZgIlluminateImageResource per image. The subclasses add nothing to the base class,
 * so all their behaviour is the two resource ids they pass up. TouringHeader, for one, draws id
 * with painterResource and uses description as the icon's content description, so each pair must
 * name an image and a text that describe the same thing.
 */
package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.illuminate.R
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource

/** The image of each [ZgIlluminateIcon], with its description for accessibility. */
object ZgIlluminateImageResourcePresets {
    /**
     * Each preset is a nested class rather than an object, so every use builds a fresh instance.
     * The base class is not a data class, so two instances with equal ids are still not equal to
     * each other.
     */
    class AddUserResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_add_user, R.string.illuminate_icon_add_user)
    class ArrowDownOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_arrow_down_outline, R.string.illuminate_icon_arrow_down_outline)
    class ArrowLeftOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_arrow_left_outline, R.string.illuminate_icon_arrow_left_outline)
    class ArrowRightOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_arrow_right_outline, R.string.illuminate_icon_arrow_right_outline)
    class AvatarResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_avatar, R.string.illuminate_icon_avatar)
    class CalculatorMoneyResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_calculator_money, R.string.illuminate_icon_calculator_money)
    class CalendarTimeOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_calendar_time_outline, R.string.illuminate_icon_calendar_time_outline)
    class CheckmarkCircleOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_checkmark_circle_outline, R.string.illuminate_icon_checkmark_circle_outline)
    class CloseOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_close_outline, R.string.illuminate_icon_close_outline)
    /**
     * Presets ending in ImageResource, like this one, pass drawable and string names with no
     * outline or filled suffix.
     */
    class DollarHomeImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_dollar_home, R.string.illuminate_icon_dollar_home)
    class ForSaleSignImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_for_sale_sign, R.string.illuminate_icon_for_sale_sign)
    class HandshakeImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_handshake, R.string.illuminate_icon_handshake)
    class HeartHomeImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_heart_home, R.string.illuminate_icon_heart_home)
    class HomeTourImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_home_tour, R.string.illuminate_icon_home_tour)
    class HouseTypeOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_house_type_outline, R.string.illuminate_icon_house_type_outline)
    class InfoOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_info_outline, R.string.illuminate_icon_info_outline)
    class PedestrianImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_pedestrian, R.string.illuminate_icon_pedestrian)
    class PencilDollarImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_pencil_dollar, R.string.illuminate_icon_pencil_dollar)
    /**
     * Filled and outline variants of one image are separate presets, each with its own
     * description.
     */
    class PhotosFilledResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_photos_filled, R.string.illuminate_icon_photos_filled)
    class PhotosOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_photos_outline, R.string.illuminate_icon_photos_outline)
    class PiggyBankImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_piggy_bank, R.string.illuminate_icon_piggy_bank)
    class RentImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_rent, R.string.illuminate_icon_rent)
    class RentBuyImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_rent_buy, R.string.illuminate_icon_rent_buy)
    class SearchHeartImageResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_search_heart, R.string.illuminate_icon_search_heart)
    class TourDoorOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_tour_door_outline, R.string.illuminate_icon_tour_door_outline)
    /**
     * The tour door comes in both variants too, each read out with its own string.
     */
    class TourDoorFilledResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_tour_door_filled, R.string.illuminate_icon_tour_door_filled)
    /**
     * Declaration order inside the object has no effect, so this preset standing outside
     * alphabetical order changes nothing.
     */
    class MessageOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_message_outline, R.string.illuminate_icon_message_outline)
    class WarningFilledResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_warning_filled, R.string.illuminate_icon_warning_filled)
    /**
     * Warning is the third image offered in both a filled and an outline form.
     */
    class WarningOutlineResource : ZgIlluminateImageResource(R.drawable.ic_illuminate_warning_outline, R.string.illuminate_icon_warning_outline)
}
