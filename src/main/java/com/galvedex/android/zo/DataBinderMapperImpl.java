/*
 * Maps this module's four data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small internal id, checks the root view's tag against the expected
 * "layout/<name>_0" and builds the matching binding. getLayoutId goes the other way, from tag to
 * resource id. Layouts it does not know give null or 0, and collectDependencies names the base
 * adapters mapper for the rest.
 */
package com.galvedex.android.zo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.zo.databinding.EstimatedSalePriceUpsellFragmentBindingImpl;
import com.galvedex.android.zo.databinding.FragmentZestOffersUpsellModuleBindingImpl;
import com.galvedex.android.zo.databinding.MortgageRefiUpsellFragmentBindingImpl;
import com.galvedex.android.zo.databinding.ZestOffersUpsellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the zo layouts: their bindings by layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must
   * mean the layout is not in this module.
   */
  private static final int LAYOUT_ESTIMATEDSALEPRICEUPSELLFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTZESTOFFERSUPSELLMODULE = 2;

  private static final int LAYOUT_MORTGAGEREFIUPSELLFRAGMENT = 3;

  private static final int LAYOUT_ZESTOFFERSUPSELL = 4;

  /**
   * Each layout resource id points to one of the internal ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimated_sale_price_upsell_fragment, LAYOUT_ESTIMATEDSALEPRICEUPSELLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zest_offers_upsell_module, LAYOUT_FRAGMENTZESTOFFERSUPSELLMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mortgage_refi_upsell_fragment, LAYOUT_MORTGAGEREFIUPSELLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zest_offers_upsell, LAYOUT_ZESTOFFERSUPSELL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mortgage_refi_upsell_fragment gives 3, and a root tagged
    // "layout/mortgage_refi_upsell_fragment_0" yields a MortgageRefiUpsellFragmentBindingImpl; any
    // other layout id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be bound, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ESTIMATEDSALEPRICEUPSELLFRAGMENT: {
          if ("layout/estimated_sale_price_upsell_fragment_0".equals(tag)) {
            return new EstimatedSalePriceUpsellFragmentBindingImpl(component, view);
          }
          // A tag for another layout, or for another variant of this one, is rejected here.
          throw new IllegalArgumentException("The tag for estimated_sale_price_upsell_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZESTOFFERSUPSELLMODULE: {
          if ("layout/fragment_zest_offers_upsell_module_0".equals(tag)) {
            return new FragmentZestOffersUpsellModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zest_offers_upsell_module is invalid. Received: " + tag);
        }
        case  LAYOUT_MORTGAGEREFIUPSELLFRAGMENT: {
          if ("layout/mortgage_refi_upsell_fragment_0".equals(tag)) {
            return new MortgageRefiUpsellFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mortgage_refi_upsell_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZESTOFFERSUPSELL: {
          if ("layout/zest_offers_upsell_0".equals(tag)) {
            return new ZestOffersUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zest_offers_upsell is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every id gives null here, so no binding in this module is built from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the no-layout result, the same as for an unknown tag below.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the base adapters mapper be consulted alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding id named here.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, with one entry for each tag checked in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/estimated_sale_price_upsell_fragment_0", R.layout.estimated_sale_price_upsell_fragment);
      sKeys.put("layout/fragment_zest_offers_upsell_module_0", R.layout.fragment_zest_offers_upsell_module);
      sKeys.put("layout/mortgage_refi_upsell_fragment_0", R.layout.mortgage_refi_upsell_fragment);
      sKeys.put("layout/zest_offers_upsell_0", R.layout.zest_offers_upsell);
    }
  }
}
