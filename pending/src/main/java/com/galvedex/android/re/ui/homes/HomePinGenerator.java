/*
 * Picks a map pin image for a home or building and builds its short text label.
 * getPinBitmapDrawable turns sale status, open-house flag, favorite and claimed state, viewed
 * state and selection into an index into one of several drawable id tables. getIcon then decodes
 * that drawable once and caches it for all instances. getPinText builds the label from a price,
 * rent or foreclosure estimate, or from a building's matching home count.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.ZLog;

import java.io.Serializable;

/**
 * This class generates Home Pin images and text
 * 
 */
public class HomePinGenerator implements Serializable
{
	private static final long serialVersionUID = 117852197879756914L;

    /**
     * Maps a drawable resource id to its decoded drawable; being static, it is shared by every
     * instance, and each new generator replaces it with an empty cache.
     */
    private static SparseArray<BitmapDrawable> mIconCache;

	/**
	 * Each six-entry table is indexed by getIndex: slots 0 to 2 are selected, viewed and plain,
	 * and slots 3 to 5 are the same states for favorites; here slots 4 and 5 hold the same
	 * drawable.
	 */
	private static final int[] HOME_ICON_ID_LIST = new int[] {
		R.drawable.home_active,
		R.drawable.home_sale_viewed,
		R.drawable.home_sale,
		R.drawable.home_active_fav,
		R.drawable.home_sale_fav,
		R.drawable.home_sale_fav,
	};
	
	private static final int[] MAKE_ME_MOVE_ICON_ID_LIST = new int[] {
		R.drawable.home_active,
		R.drawable.home_mmm_viewed,
		R.drawable.home_mmm,
		R.drawable.home_active_fav,
		R.drawable.home_mmm_fav,
		R.drawable.home_mmm_fav,
	};
	private static final int[] RECENTLY_SOLD_ICON_ID_LIST = new int[] {
			R.drawable.home_active,
			R.drawable.home_sold_viewed,
			R.drawable.home_sold,
			R.drawable.home_active_fav,
			R.drawable.home_sold_fav,
			R.drawable.home_sold_fav,
		};
		
	
	private static final int[] RENTAL_ICON_ID_LIST = new int[] {
		R.drawable.home_active,
		R.drawable.home_rent_viewed,
		R.drawable.home_rent,
		R.drawable.home_active_fav,
		R.drawable.home_rent_fav,
		R.drawable.home_rent_fav,
	};

	private static final int[] ZESTIMATE_ICON_ID_LIST = new int[] {
		R.drawable.home_active,
		R.drawable.home_zestimate_viewed,
		R.drawable.home_zestimate,
		R.drawable.home_active_fav,
		R.drawable.home_zestimate_fav,
		R.drawable.home_zestimate_fav,
	};
	
	/**
	 * Has only the three non-favorite slots, so it is only looked up with the favorite flag false;
	 * an index of 3 or more would be out of range.
	 */
	private static final int[] OPEN_HOUSE_ICON_ID_LIST = new int[] {
		R.drawable.home_active_open,
		R.drawable.home_sale_open_viewed,
		R.drawable.home_sale_open,
	};
	
	public HomePinGenerator()
	{
        mIconCache = new SparseArray<BitmapDrawable>();
	}

	/** 
	 * Get pin image
	 */
	public BitmapDrawable getPinBitmapDrawable(HomeInfo homeInfo, Context context, boolean selected, boolean showViewedFlag)
	{
		 BitmapDrawable drawable;
		// A null home still gets a pin: the plain or selected zestimate icon, never the favorite
		// or viewed one.
		if (homeInfo == null)
		{
			ZLog.debug("ZillowMapHomesMapPinGenerator.getPinBitmapDrawable() called with invalid home!");
			drawable = getIcon(getIconKey(ZESTIMATE_ICON_ID_LIST, false, false, selected), context);
		}
		else
		{
			HomeMapItem home = HomeMapItem.getNewHomeMapItem(homeInfo);
			boolean isSaved = ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(home);
			boolean isFavorite = FavoriteHomesManager.getManager().isFavorite(home.getId());

			boolean viewed = isViewed(homeInfo) && showViewedFlag;

			int iconKey;
			switch (homeInfo.getSaleStatus())
			{
				case FOR_SALE:
				case PENDING:
					// Open-house pins replace the sale pin only for non-favorite homes; favorite
					// homes fall back to the sale table, which has favorite slots.
					if (homeInfo.getHasOpenHouse() && !isFavorite)
					{
						iconKey = getIconKey(OPEN_HOUSE_ICON_ID_LIST, false, viewed, selected);
					}
					else
					{
						iconKey = getIconKey(HOME_ICON_ID_LIST, isFavorite, viewed, selected);
					}
					break;
					
				case MAKE_ME_MOVE:
				case FORECLOSED:
				case PRE_FORECLOSURE:
					iconKey = getIconKey(MAKE_ME_MOVE_ICON_ID_LIST, isFavorite, viewed, selected);
					break;

				case RECENTLY_SOLD:
				case SOLD:
					// A sold home shows the favorite variant only if it is a favorite and not
					// claimed; when it is both, the plain sold icon is used. Example: claimed and
					// favorite, neither selected nor viewed, gives slot 2.
					boolean isFGClaimed = isSaved && isFavorite; 
					if (!isFGClaimed)
					{
						iconKey = getIconKey(RECENTLY_SOLD_ICON_ID_LIST, (!isSaved && isFavorite), viewed, selected);
						break;
					}
					else
					{
						iconKey = getIconKey(RECENTLY_SOLD_ICON_ID_LIST, false, viewed, selected);
						break;
					}
				case RENTAL:
					iconKey = getIconKey(RENTAL_ICON_ID_LIST, isFavorite, viewed, selected);
					break;
				// Any other sale status uses the zestimate table.
				default:
					iconKey = getIconKey(ZESTIMATE_ICON_ID_LIST, isFavorite, viewed, selected);
					break;
			}
			drawable = getIcon(iconKey, context);
		}
		return drawable;
	}
	
	/** 
	 * Get pin image for building
	 */
	public BitmapDrawable getPinBitmapDrawableForBuilding(Context context, boolean selected)
	{
		// Buildings always use the rental table with favorite and viewed off, giving slot 0 when
		// selected and slot 2 otherwise.
		boolean isFavorite = false;
		boolean isViewed = false;
		int iconKey;
		iconKey = getIconKey(RENTAL_ICON_ID_LIST, isFavorite, isViewed, selected);
		
		return getIcon(iconKey, context);
	}
	
	
    /**
     * Decodes a drawable at most once per resource id while the cache lives, so later calls share
     * the same BitmapDrawable instance. The null check covers a call before any constructor has
     * created the static cache.
     */
    private BitmapDrawable getIcon(int iconKey, Context context)
    {
        if (mIconCache == null)
        {
            mIconCache = new SparseArray<BitmapDrawable>();
        }

        BitmapDrawable drawable = mIconCache.get(iconKey);

        if (drawable == null)
        {
            drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), iconKey));
            mIconCache.put(iconKey, drawable);
        }
        return drawable;
    }

    private int getIconKey(int[] iconList, boolean isFavorite, boolean isViewed, boolean isSelected)
    {
        return iconList[getIndex(isFavorite, isViewed, isSelected)];
    }
	
	
	/**
	 * Selected takes priority over viewed, and favorite adds 3. Example: not selected, viewed,
	 * favorite gives 1 + 3 = 4; selected and viewed, not favorite, gives 0.
	 */
	private int getIndex(boolean isFavorite, boolean isViewed, boolean isSelected)
	{
		int iconListIndex;
		if (isSelected)
			iconListIndex = 0;
		else if (isViewed)
			iconListIndex = 1;
		else
			iconListIndex = 2;

		if (isFavorite)
			iconListIndex += 3;
		return iconListIndex;
	}

	
	/** 
	 * Get pin text
	 */
	public String[] getPinText(HomeInfo home)
	{
		return getLabels(home);
	}
	
    /**
     * Get pin text for Building HomeGroups
     */
    public String[] getPinText(BuildingInfo buildingInfo, Context context)
    {
        return new String[] { String.format(context.getString(R.string.homeformat_homegroup_label_fmt), Integer.valueOf(buildingInfo.getMatchingHomeCount())) };
    }
	
	
	/**
	 * Get pin text for candidate home by sale status
	 */
	private String[] getLabels(HomeInfo home)
	{
		// Returns one label or null: null for a null home, and for a zero-priced home unless the
		// rental-only rule below applies.
		if (home != null)
		{
			if (home.getSaleStatus() != HomeInfo.SaleStatus.RENTAL)
			{
				HomeSearchFilter homeSearchFilter = HomeUpdateManager.getInstance().getHomeSearchFilter();
				// With the search filter limited to rentals, every non-rental home is labeled by
				// its short rent zestimate, whatever its price.
				if (homeSearchFilter.isIncludeOnlyRental())
				{
					// If rental is being viewed
					return new String[] { HomeFormat.getShortRentZestimate(home)};
				}
			}
			// A price of zero gives no label; for pre-foreclosure homes the foreclosure estimate
			// replaces the price text.
			if (home.getPrice() != 0)
			{
				String[] labels = new String[] { HomeFormat.getShortPrice(home)};
				if (home.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE)
				{
					labels = new String[] { HomeFormat.getShortForeclosureEstimate(home)};
				}
                return labels;
			}
		}
		return null;
	}
	
	
	/**
	 * Is this home viewed?
	 */
	private boolean isViewed(HomeInfo homeInfo)
	{
		// Without a viewed-state manager the home counts as not viewed even if its own flag is
		// set; otherwise either the home's flag or the manager's record for its zpid is enough.
		if (REUILibraryApplication.getInstance().getViewedStateManager() != null)
		{
			return homeInfo.isViewed() || REUILibraryApplication.getInstance().getViewedStateManager().isViewed(homeInfo.getZpid());
		}
		return false;
	}
	
}
