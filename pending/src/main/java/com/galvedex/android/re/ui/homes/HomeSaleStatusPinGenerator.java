/*
 * Chooses map pin bitmaps and label text for homes. getPinDrawable picks an icon list from the
 * builder-plan flag, sale status and open-house flag. getIndex then turns the selected, viewed and
 * favorite states into a position in that list, and getIcon decodes the resource once and reuses
 * it from a cache. The cache is a static SparseArray shared by every instance and replaced by each
 * constructor call. getPinText gives builder plans, home groups and single homes different labels,
 * and single homes get a price or estimate label.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.galvedex.android.data.HomeGroupInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.MultipleHomeInfo;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.ZLog;

public class HomeSaleStatusPinGenerator extends HomePinGenerator
{
    /**
     * Each six-entry list holds the selected, viewed and plain icons, then the same three for
     * favorites. Entries 4 and 5 are the same drawable in every six-entry list, so a viewed
     * favorite and a plain favorite look alike.
     */
    private static final int[] COMMUNITY_ICON_ID_LIST = { R.drawable.home_active, R.drawable.home_sale_viewed, R.drawable.home_sale, R.drawable.home_active_fav, R.drawable.home_sale_fav, R.drawable.home_sale_fav };

    private static final int[] HOME_ICON_ID_LIST = { R.drawable.home_active, R.drawable.home_sale_viewed, R.drawable.home_sale, R.drawable.home_active_fav, R.drawable.home_sale_fav, R.drawable.home_sale_fav };

    private static final int[] MAKE_ME_MOVE_ICON_ID_LIST = { R.drawable.home_active,
            R.drawable.home_mmm_viewed, R.drawable.home_mmm, R.drawable.home_active_fav, R.drawable.home_mmm_fav, R.drawable.home_mmm_fav};

    private static final int[] RECENTLY_SOLD_ICON_ID_LIST = { R.drawable.home_active,
            R.drawable.home_sold_viewed, R.drawable.home_sold, R.drawable.home_active_fav, R.drawable.home_sold_fav, R.drawable.home_sold_fav};

    private static final int[] RENTAL_ICON_ID_LIST = { R.drawable.home_active,
            R.drawable.home_rent_viewed, R.drawable.home_rent, R.drawable.home_active_fav, R.drawable.home_rent_fav, R.drawable.home_rent_fav};

    private static final int[] ZESTIMATE_ICON_ID_LIST = { R.drawable.home_active,
            R.drawable.home_zestimate_viewed, R.drawable.home_zestimate, R.drawable.home_active_fav, R.drawable.home_zestimate_fav, R.drawable.home_zestimate_fav};

    /**
     * This list has only three entries, so open-house lookups must pass isFavorite false to keep
     * the index at 2 or below.
     */
    private static final int[] OPEN_HOUSE_ICON_ID_LIST = { R.drawable.home_active_open, R.drawable.home_sale_open_viewed, R.drawable.home_sale_open };

    private static SparseArray<BitmapDrawable> mIconCache;

    public HomeSaleStatusPinGenerator()
    {
        // Because the cache is static, every new generator discards the drawables cached by
        // earlier ones.
        mIconCache = new SparseArray<BitmapDrawable>();
    }

    public BitmapDrawable getPinDrawable(HomeInfo home, Context context, boolean selected, boolean checkViewed)
    {
        BitmapDrawable bitmap = null;
        if (home == null)
        {
            ZLog.debug("ZillowMapHomesMapPinGenerator.getPinDrawable() called with invalid home!");
            // A null home still gets a pin from the fallback list, not favorite and not viewed,
            // but selection is honored.
            bitmap = getIcon(getIconKey(ZESTIMATE_ICON_ID_LIST, false, false, selected), context);
        }
        else
        {
            boolean isSelected = selected;
            boolean isFavorite = isFavorite(home.getZpid());
            // A home counts as viewed only when the caller asks for viewed checks.
            boolean isViewed = isViewed(home) && checkViewed;

            int resourceId = 0;

            // Builder plans use the community list whatever their sale status.
            if (!home.isBuilderPlan())
            {
                switch (home.getSaleStatus())
                {
                case FOR_SALE:
                case PENDING:
                    if (home.getHasOpenHouse())
                    {
                        // Open-house homes ignore favorite status, because their list has no
                        // favorite entries.
                        resourceId = getIconKey(OPEN_HOUSE_ICON_ID_LIST, false, isViewed, isSelected);
                    }
                    else
                    {
                        resourceId = getIconKey(HOME_ICON_ID_LIST, isFavorite, isViewed, isSelected);
                    }

                    break;
                case RECENTLY_SOLD:
                case SOLD:
                    resourceId = getIconKey(RECENTLY_SOLD_ICON_ID_LIST, isFavorite, isViewed, isSelected);
                    break;
                case MAKE_ME_MOVE:
                case PRE_FORECLOSURE:
                case FORECLOSED:
                    resourceId = getIconKey(MAKE_ME_MOVE_ICON_ID_LIST, isFavorite, isViewed, isSelected);
                    break;
                case RENTAL:
                    resourceId = getIconKey(RENTAL_ICON_ID_LIST, isFavorite, isViewed, isSelected);
                    break;
                case ZESTIMATE:
                // Any status not matched above shares the list used for the null-home case.
                default:
                    resourceId = getIconKey(ZESTIMATE_ICON_ID_LIST, isFavorite, isViewed, isSelected);
                    break;
                }

            }
            else
            {
                resourceId = getIconKey(COMMUNITY_ICON_ID_LIST, isFavorite, isViewed, isSelected);
            }

            bitmap = getIcon(resourceId, context);
        }

        return bitmap;
    }

    private BitmapDrawable getIcon(int resourceId, Context context)
    {
        // Recreating the cache here covers use before any constructor has run.
        if (mIconCache == null)
        {
            mIconCache = new SparseArray<BitmapDrawable>();
        }

        // The cache is keyed by drawable resource id, and every caller gets the same
        // BitmapDrawable instance, built with the resources of the first context that asked.
        BitmapDrawable iconDrawable = mIconCache.get(resourceId);
        if (iconDrawable == null)
        {
            iconDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resourceId));
            mIconCache.put(resourceId, iconDrawable);
        }
        return iconDrawable;
    }

    private int getIconKey(int[] baseIconSet, boolean isFavorite, boolean isViewed, boolean isSelected)
    {
        int ret = 0;

        int index = getIndex(isFavorite, isViewed, isSelected);
        ret = baseIconSet[index];

        return ret;
    }

    /**
     * Selected beats viewed, and favorite adds 3, giving 0 to 5. For example, a favorite that is
     * viewed but not selected gives 1+3=4, and a selected favorite gives 3.
     */
    private int getIndex(boolean isFavorite, boolean isViewed, boolean isSelected)
    {
        int ret = 0;

        if (isSelected)
        {
            ret = 0;
        }
        else if (isViewed)
        {
            ret = 1;
        }
        else
        {
            ret = 2;
        }

        if (isFavorite)
        {
            ret += 3;
        }

        return ret;
    }

    public String[] getPinText(HomeInfo home, Context context)
    {
        String[] labels;

        // A featured builder plan gets two fixed English lines, so a count of 7 gives "New Homes"
        // and "(7 Plans)". Other builder plans get one formatted line with the count.
        if (home.isBuilderPlan() && (home instanceof MultipleHomeInfo))
        {
            if (home.isFeatured())
            {
                labels = new String[] { "New Homes", "(" + ((MultipleHomeInfo) home).getHomesAtLocationCount() + " Plans)" };
            }
            else
            {
                labels = new String[] {
                    String.format(context.getString(R.string.homeformat_homegroup_label_fmt), ((MultipleHomeInfo) home).getHomesAtLocationCount())
                };
            }
        }
        else if (home instanceof HomeGroupInfo)
        {
            HomeGroupInfo homeGroup = (HomeGroupInfo) home;
            labels = new String[]{ String.format(context.getString(R.string.homeformat_homegroup_label_fmt), homeGroup.getMatchingHomeCount()) };
        }
        else
        {
            // Single homes may get null here when getLabels finds no label to show.
            labels = getLabels(home);
        }

        return labels;
    }

    private boolean isFavorite(int zpid)
    {
        boolean isFavorite = false;
        FavoriteHomesManager manager = FavoriteHomesManager.getManager();
        isFavorite = manager.isFavorite(zpid);

        return isFavorite;
    }

    private String[] getLabels(HomeInfo home)
    {
        String[] labels = null;
        if (home != null)
        {
            // Under a rental-only filter, any non-rental home shows its short rent estimate. A
            // RENTAL home under that filter falls through to the price branch.
            if ((home.getSaleStatus() != HomeInfo.SaleStatus.RENTAL) && REUILibraryApplication.getInstance().getHomeSearchFilter().isIncludeOnlyRental())
            {
                labels = new String[] { HomeFormat.getShortRentZestimate(home) };
            }
            else if (home.getPrice() != 0)
            {
                labels = new String[] { HomeFormat.getShortPrice(home) };

                // A pre-foreclosure home with a nonzero price shows its short foreclosure estimate
                // instead of the price. A price of 0 leaves labels null.
                if (home.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE)
                {
                    labels = new String[] { HomeFormat.getShortForeclosureEstimate(home) };
                }
            }
        }

        return labels;
    }

    private boolean isViewed(HomeInfo home)
    {
        boolean isViewed;

        // Without a viewed-state manager, the result is false even when the home's own viewed flag
        // is set.
        if (MapSearchApplication.getInstance().getViewedStateManager() != null)
        {
            isViewed = home.isViewed() || MapSearchApplication.getInstance().getViewedStateManager().isViewed(home.getZpid());
        }
        else
        {
            isViewed = false;
        }

        return isViewed;
    }
}
