/*
 * Maps this module's three data-bound layouts to their binding classes and maps variable IDs to
 * names. getDataBinder turns a layout ID into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and constructs the matching binding. getLayoutId goes the other way,
 * from tag string to layout ID, through InnerLayoutIdLookup. collectDependencies lists the mappers
 * of the modules this one depends on, so their layouts can be resolved too.
 */
package com.galvedex.android.feature.claimhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeFragmentBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimedHomesUpsellDialogLayoutBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.YourHomeslistFragmentV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_CLAIMYOURHOMEFRAGMENT = 1;

  private static final int LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT = 2;

  private static final int LAYOUT_YOURHOMESLISTFRAGMENTV2 = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.claim_your_home_fragment, LAYOUT_CLAIMYOURHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.claimed_homes_upsell_dialog_layout, LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.your_homeslist_fragment_v2, LAYOUT_YOURHOMESLISTFRAGMENTV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case accepts exactly one tag string. A null tag is rejected here, and a non-null tag
      // that differs throws IllegalArgumentException with the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, the layout ID of claim_your_home_fragment maps to 1, so only the tag
        // "layout/claim_your_home_fragment_0" produces a ClaimYourHomeFragmentBindingImpl; the
        // upsell dialog's tag would throw here.
        case  LAYOUT_CLAIMYOURHOMEFRAGMENT: {
          if ("layout/claim_your_home_fragment_0".equals(tag)) {
            return new ClaimYourHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT: {
          if ("layout/claimed_homes_upsell_dialog_layout_0".equals(tag)) {
            return new ClaimedHomesUpsellDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claimed_homes_upsell_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURHOMESLISTFRAGMENTV2: {
          if ("layout/your_homeslist_fragment_v2_0".equals(tag)) {
            return new YourHomeslistFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_homeslist_fragment_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag or an unknown tag, which is the same "not found" value
    // getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID it doesn't hold, so any localId outside 0 to 4 gives
    // null; 2, for example, gives "listener".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "listener");
      sKeys.put(3, "mode");
      sKeys.put(4, "model");
    }
  }

  /**
   * Each key here is a tag string accepted by one case of getDataBinder. Its value is the layout
   * ID that INTERNAL_LAYOUT_ID_LOOKUP sends to that same case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/claim_your_home_fragment_0", com.galvedex.android.feature.claimhome.R.layout.claim_your_home_fragment);
      sKeys.put("layout/claimed_homes_upsell_dialog_layout_0", com.galvedex.android.feature.claimhome.R.layout.claimed_homes_upsell_dialog_layout);
      sKeys.put("layout/your_homeslist_fragment_v2_0", com.galvedex.android.feature.claimhome.R.layout.your_homeslist_fragment_v2);
    }
  }
}
