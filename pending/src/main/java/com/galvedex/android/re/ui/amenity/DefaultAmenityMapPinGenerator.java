/*
 * Picks a map pin drawable for an amenity's type and selection state, decoding each resource once
 * and caching it by resource id. Because the cache is static, building a new generator replaces
 * the cache shared by every instance.
 */
package com.galvedex.android.re.ui.amenity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.maps.R;

public class DefaultAmenityMapPinGenerator implements AmenityMapPinGenerator {

  /**
   * The first six entries are unselected icons and the next six are the selected ones in the same
   * order, so the index is offset plus type position; for example, selected GAS_STATION gives 6 +
   * 2 = 8, gas_active.
   */
  private static final int[] AMENITY_ICONS = new int[] {
      R.drawable.amenities_map_cafe,
      R.drawable.amenities_map_store,
      R.drawable.amenities_map_gas,
      R.drawable.amenities_map_restaurant,
      R.drawable.amenities_map_park,
      R.drawable.amenities_map_school,
      R.drawable.amenities_map_cafe_active,
      R.drawable.amenities_map_store_active,
      R.drawable.amenities_map_gas_active,
      R.drawable.amenities_map_restaurant_active,
      R.drawable.amenities_map_park_active,
      R.drawable.amenities_map_school_active,
  };

  private static SparseArray<BitmapDrawable> mIconCache;

  public DefaultAmenityMapPinGenerator() {
    mIconCache = new SparseArray<BitmapDrawable>();
  }

  public BitmapDrawable getPinDrawable(Context context, AmenityInfo amenityInfo, boolean isSelected) {

    // Null info is drawn as coffee and bakery.
    AmenityTypeFilter.AmenityType type = amenityInfo == null ? AmenityTypeFilter.AmenityType.COFFEE_AND_BAKERY : amenityInfo.getAmenityType();

    // Any type the switch does not list keeps this unselected cafe icon, even when selected.
    int resId = AMENITY_ICONS[0];
    int selectOffset = isSelected ? 6 : 0;
    switch (type) {
      case COFFEE_AND_BAKERY:
        resId = AMENITY_ICONS[selectOffset + 0];
        break;
      case GROCERY_STORE:
        resId = AMENITY_ICONS[selectOffset + 1];
        break;
      case GAS_STATION:
        resId = AMENITY_ICONS[selectOffset + 2];
        break;
      case RESTAURANT:
        resId = AMENITY_ICONS[selectOffset + 3];
        break;
      case PARK:
        resId = AMENITY_ICONS[selectOffset + 4];
        break;
      case SCHOOL:
        resId = AMENITY_ICONS[selectOffset + 5];
        break;
    }

    return getMapIcon(context, resId);
  }

  private BitmapDrawable getMapIcon(Context context, int resId) {
    if (mIconCache == null) {
      mIconCache = new SparseArray<BitmapDrawable>();
    }

    BitmapDrawable drawable = mIconCache.get(resId);

    // On a miss the bitmap is decoded and stored. Later requests for the same id return the same
    // drawable object, so pins share it.
    if (drawable == null) {
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
      drawable = new BitmapDrawable(context.getResources(), bitmap);
      mIconCache.put(resId, drawable);
    }

    return drawable;
  }
}
