/*
 * Fills a reusable home card view with text, colors, overlays, buttons and photo size taken from a
 * mappable item. getView reuses the passed view when it is already a HomeInfoView (after
 * recycleView) or builds a new one, then populateFields runs the per-line setup helpers, picks one
 * overlay, sets buttons and photo height by card type, and getView tags the view with the item and
 * its list position. The third line's status text comes from a priority chain, and rental items
 * hand that line to setBuildingUpdateStatus or setGranularTime, which write it themselves. The
 * static color and address helpers are public so other code can reuse them.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.buildings.BuildingMapItem;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.TimeUtil;
import com.galvedex.android.util.ZLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Helper class which does boilerplate displaying of HomeInfoView
 */
public class HomeInfoViewAdapter
{

    /**
     * get and format the view
     */
    public View getView(MappableItem mappableItem, View convertView, MapCardPagerAdapter.CardListener listener, FragmentActivity activity, int listPosition, MappableItem.CardViewType cardViewType, boolean showCheckboxes)
    {
        HomeInfoView homeInfoView;

        // A recycled view of any other type is ignored and a new card is built, so the returned
        // view is always a HomeInfoView set up for this item.
        if ((convertView != null) && (convertView instanceof HomeInfoView))
        {
            homeInfoView = (HomeInfoView) convertView;

            // let the view reset itself for the new item before it is reused
            homeInfoView.recycleView(mappableItem);
        }
        else
        {
            // we don't have a HomeInfoView yet, so create one
            homeInfoView = new HomeInfoView(activity, mappableItem, cardViewType);
        }

        // populate fields for the homeinfoview
        populateFields(homeInfoView, mappableItem, activity, cardViewType, listener, showCheckboxes);

        // this is how we wire things up
        homeInfoView.setTag(mappableItem);
        // The tag carries the item and the content description carries the list position as a
        // string, so position 3 becomes "3"; both are set even when the item is null.
        homeInfoView.setContentDescription(String.valueOf(listPosition));

        return homeInfoView;
    }

    /**
     * A null item only logs a warning, so the view keeps whatever its constructor or recycleView
     * left, and getView still tags it with null.
     */
    private void populateFields(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity, MappableItem.CardViewType cardViewType, MapCardPagerAdapter.CardListener listener, boolean showCheckBox)
    {
        if (mappableItem == null)
        {
            ZLog.warn("Mappable item is null; cannot populate fields");
        }
        else
        {
            setupLine1(homeInfoView, mappableItem, activity);

            setupLine2Text1(homeInfoView, mappableItem, activity);

            setupLine2Text2(homeInfoView, mappableItem, activity, cardViewType);

            setupLine3Text1(homeInfoView, mappableItem, activity);

            setupLine3Text2(homeInfoView, mappableItem, activity);

            boolean showVideo = false;
            boolean showCommute = false;

            if (HomeInfo.SaleStatus.FOR_SALE.equals(mappableItem.getSaleStatus()) || HomeInfo.SaleStatus.PENDING.equals(mappableItem.getSaleStatus()) || HomeInfo.SaleStatus.RENTAL.equals(mappableItem.getSaleStatus()))
            {
                showVideo = true;
            }

            // Commute is shown when the item has its own commute time or when commute is switched
            // on through HomeUpdateManager.
            if (mappableItem.hasCommuteTime() || HomeUpdateManager.getInstance().commuteEnabled())
            {
                showCommute = true;
            }

            showVideo = (showVideo && mappableItem.getVideoCount() > 0);
            if (mappableItem.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS)
            {
            }

            // Only one overlay is shown: commute beats video, and video beats the photo count. For
            // example, a for-sale home with two videos shows the commute overlay while commute is
            // enabled.
            if (showCommute)
            {
                homeInfoView.showCommuteOverlay();
            }
            else if (showVideo)
            {
                homeInfoView.showVideoOverlay();
            }
            else
            {
                showPhotoCountOverlay(homeInfoView, mappableItem, activity);
            }


            // Buttons are only switched off here, never on, while the claim button is set either
            // way from the item's flag.
            if (!mappableItem.getHomeInfoViewShouldShowSavedHomesButtons())
            {
                homeInfoView.disableFavoriteButton();
                homeInfoView.disableHideHomeButton();
            }

            homeInfoView.showClaimButton(mappableItem.getHomeInfoViewShouldShowClaimHomeButton());

            if (mappableItem.getHomeInfoViewShouldShowGroupedUnits()) {
                homeInfoView.addGroupedUnitsToCard(mappableItem.getUnitGroupList());
            }

            // on list of only part of the screen, make the photo height half of the actual screen width.
            if (cardViewType == MappableItem.CardViewType.LIST)
            {
                // For example, a list card on a phone 1080 px wide gets a 540 px photo; on a large
                // tablet, or a tablet in landscape, the list pane width dimension replaces the
                // screen width. The int cast drops any fraction.
                float screenWidth = DisplayUtilities.getScreenWidth(activity);

                if (UiUtil.isLargeTablet(activity) || (UiUtil.isTablet(activity) && UiUtil.isLandscape(activity)))
                {
                    screenWidth = activity.getResources().getDimension(R.dimen.tablet_homes_list_width);
                }

                int half = (int) (screenWidth / 2);
                homeInfoView.setPhotoHeight(half);
            }
            else if (cardViewType == MappableItem.CardViewType.MAP)
            {
                // Map cards take the pager height as is instead of deriving it from width.
                int photoHeight = BaseMapFragment.getPagerAdapterHeight(activity);
                homeInfoView.setPhotoHeight(photoHeight);
            }

            // A null listener leaves any listener already on the view in place.
            if (listener != null)
            {
                homeInfoView.setCardListener(listener);
            }

            homeInfoView.showCheckBox(showCheckBox);
        }
    }

    private void setupLine1(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity)
    {
        String priceText = mappableItem.getCardLine1Text(activity);
        // The line text is shown with the item's marker bitmap and its coming-soon flag; the three
        // boolean arguments are passed as they stand.
        homeInfoView.setLine1(priceText, mappableItem.getMapMarkerBitmap(activity, false, true, false), mappableItem.isComingSoon());
    }

    private void setupLine2Text1(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity)
    {
        String line2Text1 = mappableItem.getCardLine2Text1(activity);
        homeInfoView.setLine2Text1(line2Text1);
    }

    private void setupLine2Text2(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity, MappableItem.CardViewType cardViewType)
    {
        String line2Text2 = mappableItem.getCardLine2Text2(activity);
        homeInfoView.setLine2Text2(line2Text2);
    }

    private void setupLine3Text1(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity)
    {
        // The branches form a priority chain (registration wall, coming soon, notification,
        // claimed, rental) and the first match wins; with none, the line is cleared to empty text
        // in white.
        int color = getWhiteColor(activity);
        String text = "";

        if (mappableItem.hasRegWall())
        {
            text = activity.getString(R.string.homecard_sign_in);
        }
        else if (mappableItem.isComingSoon())
        {
            SimpleDateFormat format = new SimpleDateFormat();
            format.applyPattern("MMM d");
            // The market date is a millisecond timestamp, formatted with the default locale as a
            // short month and day number after the prefix string, and shown in green.
            String formatted = format.format(Long.valueOf(mappableItem.getComingSoonOnMarketDate()));

            text = activity.getString(R.string.homeformat_on_market_date_prefix) + formatted;
            color = getGreenColor(activity);
        }
        else if (mappableItem.hasNotification())
        {
            // A read notification is shown in grey and an unread one in orange.
            if (mappableItem.notificationIsRead())
            {
                color = getGreyColor(activity);
            }
            else
            {
                color = getOrangeColor(activity);
            }

            text = StringUtil.getSubstringForNewLine(mappableItem.getNotificationChangeStatus());
        }
        else if (isClaimed(mappableItem))
        {
            text = activity.getString(R.string.homeformat_claimed_home);

            // Claimed homes also lose all saved-home buttons.
            homeInfoView.hideAllSavedHomeButtons();
        }
        else if (HomeInfo.SaleStatus.RENTAL.equals(mappableItem.getSaleStatus()))
        {
            if (mappableItem instanceof BuildingMapItem)
            {
                BuildingMapItem buildingMapItem = (BuildingMapItem) mappableItem;
                setBuildingUpdateStatus(homeInfoView, buildingMapItem.getBuilding(), activity);

                // don't set lineText1 after setBuildingUpdateStatus or else it'll get overwritten
                return;
            }
            else if (mappableItem instanceof HomeMapItem)
            {
                HomeMapItem homeMapItem = (HomeMapItem) mappableItem;
                setGranularTime(homeInfoView, homeMapItem.getHome(), activity);
            }

            return;
        }

        homeInfoView.setLine3Text1(text, color);
    }

    private boolean isClaimed(MappableItem mappableItem)
    {
        // A home counts as claimed if it is confirmed or verified as claimed, or was claimed from
        // the app.
        return ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(mappableItem) || ClaimedHomesManager.getManager().isClaimedFromApp(mappableItem);

    }

    private void setupLine3Text2(HomeInfoView homeInfoView, MappableItem mappableItem, Activity activity)
    {
        String address = mappableItem.getStreetAddress();
        String city = mappableItem.getCity();
        String state = mappableItem.getStateCode();

        // The fourth format argument, the zip code slot, is always passed as an empty string.
        homeInfoView.setLine3Text2(getAddressWithEmptyZipcode(activity, address, city, state));
    }

    private void showPhotoCountOverlay(HomeInfoView homeInfoView, MappableItem mappableItem, Context context)
    {
        int photoCount = mappableItem.getPhotoCount();
        // The count both picks the plural form and fills the format, so 1 and 12 photos use
        // different wording.
        String text = context.getResources().getQuantityString(R.plurals.homeformat_photo_count_fmt, photoCount, photoCount);
        homeInfoView.setUpperLeftCornerText(text,null);
    }

    /**
     * The date of the last update is compared with local midnight today and midnight the day
     * before. An update earlier than yesterday leaves the line untouched. An update yesterday
     * shows the yesterday text, in grey if computeDateDifference reports a positive day count and
     * in green otherwise. An update at or after midnight today shows the today text in green.
     */
    private static void setBuildingUpdateStatus(HomeInfoView homeInfoView, BuildingInfo buildingInfo, Context context)
    {
        Resources res = context.getResources();
        Date lastUpdate = buildingInfo.getLastUpdateDate();
        long lastUpdateTime = lastUpdate.getTime();
        GregorianCalendar reference = new GregorianCalendar();
        // Building the calendar from year, month and day alone gives midnight at the start of
        // today in the default time zone.
        GregorianCalendar todayStart = new GregorianCalendar(reference.get(Calendar.YEAR), reference.get(Calendar.MONTH), reference.get(Calendar.DAY_OF_MONTH));
        long todayTime = todayStart.getTimeInMillis();
        // a fixed day length ignores DST and time zone changes
        long yesterdayTime = todayTime - 86400000L;
        int color = getGreenColor(context);
        if (yesterdayTime <= lastUpdateTime)
        {
            String lineText1;
            if (todayTime > lastUpdateTime)
            {
                lineText1 = res.getString(R.string.building_updated_yesterday);
                Date today = TimeUtil.getToday();

                Map<TimeUnit, Long> diff = TimeUtil.computeDateDifference(lastUpdate, today);

                if (diff.containsKey(TimeUnit.DAYS) && diff.get(TimeUnit.DAYS) > 0)
                {
                    color = getGreyColor(context);
                }
            }
            else
            {
                lineText1 = res.getString(R.string.building_updated_today);
            }

            homeInfoView.setLine3Text1(lineText1, color);
        }
    }

    /**
     * Uses the rental refresh time, falling back to the time on the market when that is zero or
     * negative, then shows the largest positive unit of the difference up to today. For example, a
     * difference of 0 days and 5 hours gives the hours plural with 5 in green, while any positive
     * day count gives days in grey. If no unit is positive, the text passed is null and the color
     * stays green.
     */
    public static void setGranularTime(HomeInfoView homeInfoView, HomeInfo nearbyResult, Context context)
    {
        Resources res = context.getResources();
        long time = nearbyResult.getRentalRefreshTime();
        if (time <= 0)
        {
            time = nearbyResult.getTimeOnZillow();
        }
        Date beenAvailable = new Date(time);
        Date today = TimeUtil.getToday();
        Map<TimeUnit, Long> diff = TimeUtil.computeDateDifference(beenAvailable, today);
        String timeOnZillow = null;
        int color = getGreenColor(context);
        if (diff.containsKey(TimeUnit.DAYS))
        {
            long days = diff.get(TimeUnit.DAYS);
            if (days > 0)
            {
                // The long counts are cast to int for both the plural choice and the format
                // argument.
                timeOnZillow = res.getQuantityString(R.plurals.timeOnZillowDays, (int) days, (int) days);
                color = getGreyColor(context);
            }
        }
        // Each smaller unit is tried only while no text has been chosen yet.
        if (timeOnZillow == null && diff.containsKey(TimeUnit.HOURS))
        {
            long hours = diff.get(TimeUnit.HOURS);
            if (hours > 0)
            {
                timeOnZillow = res.getQuantityString(R.plurals.timeOnZillowHours, (int) hours, (int) hours);
            }
        }
        if (timeOnZillow == null && diff.containsKey(TimeUnit.MINUTES))
        {
            long minutes = diff.get(TimeUnit.MINUTES);
            if (minutes > 0)
            {
                timeOnZillow = res.getQuantityString(R.plurals.timeOnZillowMinutes, (int) minutes, (int) minutes);
            }
        }
        homeInfoView.setLine3Text1(timeOnZillow, color);
    }

    /**
     * Each color helper resolves a color resource through ContextCompat into a packed color int
     * for the given context.
     */
    public static int getWhiteColor(Context context)
    {
        return ContextCompat.getColor(context, R.color.white);
    }

    public static int getGreenColor(Context context)
    {
        return ContextCompat.getColor(context, R.color.home_card_green);
    }

    public static int getOrangeColor(Context context)
    {
        return ContextCompat.getColor(context, R.color.home_card_orange);
    }

    public static int getGreyColor(Context context)
    {
        return ContextCompat.getColor(context, R.color.home_card_grey);
    }
    
    public static String getAddressWithEmptyZipcode(Context c, String streetAddress, String city, String stateCode)
    {
        // The address format takes the street, city and state code, with its fourth placeholder
        // filled by an empty string.
        return c.getString(R.string.homeformat_address_fmt, streetAddress, city, stateCode, "");
    }


}
