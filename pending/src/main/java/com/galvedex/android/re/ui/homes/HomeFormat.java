/*
 * Turns HomeInfo fields into display text for the home screens: addresses, room counts, sizes,
 * prices, sale dates, home type and sale status, mostly built from the string resources of the
 * given Context. All methods are static and the class holds no fields. The composite formatters
 * (brief facts, status price, short description) call the lower-level ones, so changing a building
 * block such as getIntegerString or getLongPrice changes every composite that uses it. Most
 * missing or non-positive values become the shared no-value string, while getShortPrice returns
 * empty text for zero. Enum values map to text through arrays indexed by enum ordinal.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class HomeFormat {


    //
    // Address and name
    //

    public static String getAddress(Context context,HomeInfo home) {
        // The address format resource receives street, city, state code and zip in that order, so
        // its placeholders must match that order.
        return context.getString(R.string.homeformat_address_fmt, home.getStreetAddress(), home.getCity(), home.getStateCode(), home.getZipCode());
    }

    public static String getCityStateZip(Context context, HomeInfo home) {
        return getCityStateZip(context, home.getCity(), home.getStateCode(), home.getZipCode());
    }

    public static String getCityStateZip(Context context, String city, String state, String zip) {
        return context.getString(R.string.homeformat_city_state_zip_fmt, city, state, zip);
    }

    //
    // Bathrooms
    //

    public static String getBathrooms(Context context,HomeInfo home) {
        String result;
        // Zero or negative bathroom counts show the no-value text. Otherwise the default-locale
        // formatter keeps up to two decimals and drops trailing zeros, so 2.0 gives "2", 2.5 gives
        // "2.5" and 1.75 gives "1.75".
        if (home.getBathrooms() <= 0.0f) {
            result = context.getString(R.string.homeformat_no_value);
        } else {
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(0);
            result = formatter.format(home.getBathrooms());
        }
        return result;
    }

    public static String getBathroomsWithPrefix(Context context, HomeInfo home) {
        return context.getString(R.string.homeformat_baths_fmt, getBathrooms(context, home));
    }

    //
    // Bedrooms
    //

    public static String getBedrooms(Context context, HomeInfo home) {
        String result;
        // A count of exactly zero means a studio. Negative counts reach getIntegerString, which
        // turns them into the no-value text.
        if (home.getBedrooms() == 0) {
            result = context.getString(R.string.homeformat_beds_studio);
        } else {
            result = getIntegerString(context, home.getBedrooms(), true);
        }
        return result;
    }

    public static String getBedroomsWithPrefix(Context context, HomeInfo home) {
        return context.getString(R.string.homeformat_beds_fmt, getBedrooms(context, home));
    }

    private static String getBedroomsWithShortSuffix(Context context, HomeInfo home) {
        String result;
        int numBedrooms = home.getBedrooms();
        // A studio has no count to pluralize, so it returns the bare studio text without the short
        // suffix.
        if (numBedrooms == 0) {
            result = getBedrooms(context, home);
            return result;
        } else {
            // The quantity string picks its plural form from the raw bedroom count, and the
            // formatted count from getBedrooms fills its placeholder.
            result =
                    context.getResources().getQuantityString(R.plurals.homeformat_beds_short_suffix_fmt, numBedrooms,
                            getBedrooms(context, home));
            return result;

        }
    }

    //
    // Facts summary
    //

    public static String getBriefFacts(Context context,HomeInfo home) {
        String result;

        // Lot/land listings have no rooms or floor area, so their summary is only the lot size (in
        // acres or square feet). Every other type fills the facts format with short bedrooms,
        // bathrooms and finished square feet, in that order.
        if (home.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
            result = getLotSizeWithSuffix(context,home);
        } else {
            String formatString = context.getString(R.string.homeformat_brief_facts_fmt);
            result  = String.format(formatString,
                    getBedroomsWithShortSuffix(context,home),getBathrooms(context,home),getFinishedSqFt(context, home));
        }

        return result;
    }



    //
    // Date
    //

    private static String getDateSold(HomeInfo home) {
        // Returns null, not placeholder text, when the date fails isValidSaleDate. getStatusPrice
        // relies on that null to choose the label without a date.
        Date dateSold = home.getDateSold();
        String result = null;

        if (isValidSaleDate(dateSold)) {
            // SHORT style in the default locale, so the same date shows differently on devices
            // with different locales.
            DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT);
            result = formatter.format(dateSold);
        }

        return result;
    }

    public static String getDateSoldWithNullText(Context context, HomeInfo home) {
        String date = getDateSold(home);
        if (date == null) {
            date = context.getString(R.string.homeformat_no_value);
        }

        return date;
    }



    //
    // General facts
    //
    public static String getFinishedSqFt(Context context,HomeInfo home) {
        return getIntegerString(context, home.getFinishedSqFt(), true);
    }

    public static String getFinishedSqFtWithPrefix(Context context,HomeInfo home) {
        String prefix = context.getString(R.string.homeformat_sqft_fmt);
        return String.format(prefix, getFinishedSqFt(context, home));
    }


    //
    // HomeType
    //

    public static String getHomeType(Context context, HomeInfo.HomeType type) {
        // The array is indexed by HomeType ordinal, so its order must follow the enum's
        // declaration order. Adding or reordering enum constants without updating this array gives
        // the wrong label.
        int[] stringIDs = {
                R.string.hometype_single_family,
                R.string.hometype_condo,
                R.string.hometype_multi_family,
                R.string.hometype_manufactured,
                R.string.hometype_lot,
                R.string.hometype_townhouse,
                R.string.hometype_apartment,
                R.string.hometype_other
        };

        int stringID = R.string.hometype_other;

        // An ordinal past the end of the array keeps the "other" label, after the assertion
        // reports the unknown type.
        if (type.ordinal() < stringIDs.length) {
            stringID = stringIDs[type.ordinal()];
        } else {
            ZAssert.assertTrue(false, "Unrecognized home type!");
        }

        return context.getString(stringID);
    }



    //
    // Generic integer formatting functions
    //

    public static String getIntegerString(Context context,int value, boolean showCommas) {
        String result;
        // Zero and negatives give the no-value text. Otherwise the default-locale formatter shows
        // a whole number, e.g. 12345 becomes "12,345" with grouping on and "12345" with it off.
        if (value <= 0) {
            result = context.getString(R.string.homeformat_no_value);
        } else {
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(0);
            formatter.setGroupingUsed(showCommas);
            result = formatter.format(value);
        }
        return result;
    }

    // Formats values into a short form with a K, M or B suffix,
    // e.g. 9500 becomes 9.5K, 256000 becomes 256K, 12345000 becomes 12M
    public static String getShortIntegerString(int value) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(0);
        // The tier checks use the rounded values so that a number does not show as 1000K. For
        // example, 999600 gives value_k 999.6, which rounds to 1000, so it skips the K tier and
        // formats value_m 0.9996 to one decimal as "1M".
        double value_k = value / 1000.0;
        double value_k_round = Math.round(value_k);
        double value_m = value / 1000000.0;
        double value_m_round = Math.round(value_m);
        String result = "";
        // A negative value matches none of the branches and returns the empty string. The int
        // maximum, 2147483647, reaches the B branch as "2B" because no decimals are kept there.
        if (value >= 0 && value < 1000) {
            result = Integer.toString(value);
        } else if (1000 <= value && value_k < 10) {
            formatter.setMaximumFractionDigits(1);
            result = formatter.format(value_k) + "K";
        } else if (10 <= value_k && value_k_round < 1000) {
            formatter.setMaximumFractionDigits(0);
            result = formatter.format(value_k) + "K";
        } else if (1000 <= value_k_round && value_m < 10) {
            formatter.setMaximumFractionDigits(1);
            result = formatter.format(value_m) + "M";
        } else if (10 <= value_m && value_m_round < 1000) {
            formatter.setMaximumFractionDigits(0);
            result = formatter.format(value_m) + "M";
        } else if (1000 <= value_m_round) {
            formatter.setMaximumFractionDigits(0);
            double value_b = value_m / 1000.0;
            result = formatter.format(value_b) + "B";
        }

        return result;
    }

    //
    // Price
    //

    public static String getLongPrice(Context context,HomeInfo home) {
        return  getLongPrice(context,home.getPrice(), home.isFromPrice(), false);
    }

    public static String getLongPrice(Context context,int price, boolean hasFromPrefix, boolean showZero) {
        String result;
        // With showZero false, zero or negative prices show the no-value text. The currency format
        // is always US dollars with no cents, e.g. 350000 becomes "$350,000".
        if (!showZero && price <= 0) {
            result = context.getString(R.string.homeformat_no_value);
        } else {
            String fromString = "";
            NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
            formatter.setMaximumFractionDigits(0);
            // The "from" text is joined directly before the amount, so any spacing has to come
            // from the resource itself.
            if (hasFromPrefix) fromString = context.getString(R.string.homeformat_from);
            result = fromString + formatter.format(price);
        }
        return result;
    }

    public static String getShortPrice(HomeInfo home) {
        return  getShortPrice(home.getPrice());
    }

    public static String getShortPrice(int price) {
        String result;
        // Only zero is turned into empty text here. Negative prices also come back empty, because
        // getShortIntegerString matches no tier for them.
        if (price == 0) {
            result = "";
        } else {
            result = getShortIntegerString(price);
        }

        return result;
    }

    private static boolean isValidSaleDate(Date date) {
        boolean isValid = false;
        if (date != null) {
            // GregorianCalendar months are zero-based, so month 0 is January: dates on or before
            // 1 January 1980, and dates not strictly before now, are rejected.
            Date prevDate = new GregorianCalendar(1980, 0, 1).getTime();
            // "Now" is read on every call, so a stored date that lies in the future becomes valid
            // once that moment has passed.
            Date nextDate = new Date();
            isValid = (date.after(prevDate) && date.before(nextDate));
        }

        return isValid;
    }

    //
    // Lot Size
    //

    public static String getLotSize(Context context,HomeInfo home) {
        return getIntegerString(context, home.getLotSize(), true);
    }

    private static String getLotSizeAcres(HomeInfo home) {
        DecimalFormat df;
        // 43560 is the number of square feet in an acre. Below 10 acres two decimals are kept and
        // above it one, with trailing zeros dropped: 21780 sq ft gives "0.5" and 500000 sq ft
        // (about 11.48 acres) gives "11.5".
        double lot_acres = ((double)home.getLotSize() / (double)43560);
        if (lot_acres < 10) {
            df = new DecimalFormat("#.##");
        } else {
            df = new DecimalFormat("#.#");
        }
        return df.format((double)home.getLotSize() / (double)43560);
    }

    public static String getLotSizeWithSuffix(Context context,HomeInfo home) {
        String result;
        // Lots of 10000 sq ft or more show in acres, so exactly 10000 gives "0.23". Smaller lots
        // show grouped square feet, and zero shows the no-value text inside the square-feet
        // format.
        if (home.getLotSize() >= 10000) {
            result = context.getString(R.string.homeformat_lot_size_suffix_fmt_acre, getLotSizeAcres(home));
        } else {
            result = context.getString(R.string.homeformat_lot_size_suffix_fmt, getLotSize(context,home));
        }

        return result;
    }

    //
    // Sale Status
    //

    public static String getSaleStatus(Context context, HomeInfo home) {
        String result;
        // A pending home always shows the for-sale text and the pending text joined by " - ",
        // whatever its sale status is.
        if (home.isPending()) {
            result = context.getString(R.string.salestatus_for_sale) + " - " + context.getString(R.string.salestatus_pending);
        } else {
            // This table is indexed by SaleStatus ordinal and must keep the same order as the
            // identical table in the SaleStatus overload below. Two neighbouring ordinals both map
            // to the sold text.
            int[] stringIDs = {
                    R.string.salestatus_for_sale,
                    R.string.salestatus_make_me_move,
                    R.string.salestatus_sold,
                    R.string.salestatus_sold,
                    R.string.salestatus_rental,
                    R.string.salestatus_pending,
                    R.string.salestatus_other,
                    R.string.salestatus_foreclosed,
                    R.string.salestatus_pre_foreclosure,
                    R.string.salestatus_other
            };

            int stringID = R.string.salestatus_other;
            HomeInfo.SaleStatus saleStatus = home.getSaleStatus();

            if (saleStatus.ordinal() < stringIDs.length) {
                stringID = stringIDs[saleStatus.ordinal()];
            } else {
                ZAssert.assertTrue(false, "Unrecognized sale status!");
            }

            result = context.getString(stringID);
        }

        return result;
    }

    public static String getSaleStatus(Context context, HomeInfo home, HomeSearchFilter filter) {
        // The base text comes from the SaleStatus overload, not the HomeInfo overload above, so it
        // lacks the combined "for sale - pending" text. For for-sale homes, the first matching
        // flag below wins, checked in this order: builder plan, FSBO, pending, auction,
        // foreclosure or bank-owned, coming soon.
        String result = getSaleStatus(context,home.getSaleStatus());
        if (home.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE) {
            if (isBuilderCommunity(home)) {
                result = context.getString(R.string.salestatus_builder_plan);
            } else if (home.isFSBO()) {
                result = context.getString(R.string.salestatus_fsbo);
            } else if (home.isPending()) {
                result = context.getString(R.string.salestatus_pending);
            } else if (home.isForAuction()) {
                result = context.getString(R.string.salestatus_auction);
            } else if (home.isForeclosure() || home.isBankOwned()) {
                result = context.getString(R.string.salestatus_bank_owned);
            } else if (home.isComingSoon()) {
                result = context.getString(R.string.salestatus_coming_soon);
            }
        } else if (home.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE) {
            // A null filter counts as a sale search, so zestimate-only homes show the not-for-sale
            // text.
            if (filter !=null && filter.isIncludeOnlyRental()) {
                result = context.getString(R.string.salestatus_not_for_rent);
            } else {
                result = context.getString(R.string.salestatus_not_for_sale);
            }
        }
        return result;
    }

    public static String getSaleStatus(Context context, HomeInfo.SaleStatus saleStatus) {
        int[] stringIDs = {
                R.string.salestatus_for_sale,
                R.string.salestatus_make_me_move,
                R.string.salestatus_sold,
                R.string.salestatus_sold,
                R.string.salestatus_rental,
                R.string.salestatus_pending,
                R.string.salestatus_other,
                R.string.salestatus_foreclosed,
                R.string.salestatus_pre_foreclosure,
                R.string.salestatus_other
        };

        int stringID = R.string.salestatus_other;

        // An ordinal past the end of the table falls back to the "other" text after the assertion
        // reports it.
        if (saleStatus.ordinal() < stringIDs.length) {
            stringID = stringIDs[saleStatus.ordinal()];
        } else {
            ZAssert.assertTrue(false, "Unrecognized sale status!");
        }

        return context.getString(stringID);
    }

    //
    // Short description
    //

    public static String getShortDescription(Context context,HomeInfo home) {
        // The body format receives the brief facts, then the home's view URL built from its zpid,
        // then two fixed links. The resource must have placeholders for all four, in that order.
        String body = context.getString(R.string.text_msg_home_body_fmt);
        String factsString = getBriefFacts(context,home);

        return String.format(body, factsString,
                ZillowUrlUtil.getViewOnZillowUrl(home.getZpid()),
                "http://bit.ly/1KfMDGk",
                "http://bit.ly/1R00yzT");
    }

    //
    // Status price
    //

    public static String getStatusPrice(Context context, HomeInfo home, HomeSearchFilter filter) {
        String statusPrice = "";
        // This is the filter-aware status text. The sold branch may replace it with the sold-date
        // label, and zestimate homes ignore it, showing a prefixed estimate instead.
        String statusStr = getSaleStatus(context,home, filter);

        switch (home.getSaleStatus()) {
            case SOLD:
            case RECENTLY_SOLD:
                String dateSold = getDateSold(home);
                // With a valid sale date the result reads like "<sold-date label> <date>:
                // <price>". Without one it falls back to "<status>: <price>".
                if (dateSold != null) {
                    statusStr = context.getString(R.string.salestatus_sold_date);
                    statusPrice = statusStr + " " + dateSold + ": " + getLongPrice(context,home);
                } else {
                    statusPrice = statusStr + ": " + getLongPrice(context,home);
                }
                break;

            case RENTAL:
                statusPrice = statusStr + ": " + getLongPrice(context,home);
                break;

            case ZESTIMATE:
                if (filter != null && filter.isIncludeOnlyRental()) {
                    statusPrice = getRentZestimateWithPrefix(context,home);
                } else {
                    statusPrice = getZestimateWithPrefix(context,home);
                }

                break;

            // Foreclosed and pre-foreclosure listings show only their status text, with no price.
            // A price suffix is still appended below if the home has one.
            case FORECLOSED:
            case PRE_FORECLOSURE:
                statusPrice = statusStr;
                break;

            default:
                statusPrice = statusStr + ": " + getLongPrice(context,home);
                break;

        }

        // The price suffix goes on before the per-month text. For a rental priced 1500, the result
        // is "<rental status>: $1,500", then the suffix, then the per-month text.
        if (home.getHasPriceSuffix()) {
            statusPrice += home.getPriceSuffix();
        }

        if (home.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) {
            statusPrice += context.getString(R.string.homeformat_per_month);
        }

        return statusPrice;
    }

    //
    // Zestimate
    //

    public static String getZestimateWithPrefix(Context context,HomeInfo home) {
        String zestimateFmt = context.getString(R.string.homeformat_zestimate_fmt);
        // A zero or negative zestimate shows the no-value text inside the zestimate format, not
        // "$0".
        String price =  getLongPrice(context, home.getZestimate(), false, false);
        return String.format(zestimateFmt, price);
    }

    //
    // Rent Zestimate
    //

    public static String getRentZestimateWithPrefix(Context context, HomeInfo home) {
        String zestimateFmt = context.getString(R.string.homeformat_rent_zestimate_fmt);
        // Same handling as the sale zestimate, but uses the rent estimate and its own format
        // resource.
        String rentPrice =   getLongPrice(context, home.getRentZestimate(), false, false);
        return String.format(zestimateFmt, rentPrice);
    }

    public static String getShortRentZestimate(HomeInfo home) {
        // A rent estimate of zero gives empty text, through getShortPrice.
        return getShortPrice(home.getRentZestimate());
    }

    //
    // Foreclosure Estimate
    //

    public static String getShortForeclosureEstimate(HomeInfo home) {
        // Calls getShortIntegerString directly, so a zero estimate shows "0" rather than the empty
        // text getShortPrice would give.
        return getShortIntegerString(home.getForeclosureEstimate());
    }

    public static boolean hasRegWall(HomeInfo home) {
        return home.isPreForeclosureClone();
    }

    private static boolean isBuilderCommunity(HomeInfo home) {
        return home.isBuilderCommunity();
    }

    //
    //  Favorite
    //
    public static boolean isFavorite(HomeInfo home) {
        // A null home counts as not a favorite. Otherwise the favorites manager is asked, using an
        // id built from the home's zpid.
        return home == null ? false : isFavorite(home.getZpid());
    }

    private static boolean isFavorite(int zpid) {
        return FavoriteHomesManager.getManager().isFavorite(new HomeMapItemId(zpid));
    }

    //
    //  Hidden
    //
    public static boolean isHidden(HomeInfo home) {
        // A null home counts as not hidden. Otherwise the same zpid-based id is looked up in the
        // hidden-homes manager.
        return home == null ? false : HiddenHomesManager.getManager().isHidden(new HomeMapItemId(home.getZpid()));
    }

    //
    //  NotificationIsRead
    //
    public static boolean notificationIsRead(HomeInfo home) {
        // True only when a notification exists, has a read value set, and that value is true. The
        // home itself must not be null, because it is used without a check.
        return home.hasNotification() && home.getNotification().hasRead() &&  home.getNotification().getRead();
    }


}
