/*
 * Maps this module's data-bound layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a layout id into a small internal constant, then checks the root view's tag
 * to pick the binding, which lets one layout id serve two variants. getLayoutId runs the reverse,
 * from tag to layout id. Binding-variable names and the base adapters mapper come from the
 * remaining overrides. Layouts or tags this mapper does not own give null or 0.
 */
package com.galvedex.android.mortgage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.databinding.MarketTrendsFormFragmentBindingImpl;
import com.galvedex.android.mortgage.databinding.MarketTrendsLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.MarketTrendsLayoutBindingLargeImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCalculatorFormFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.ShopPurchaseLoanLayoutBinding;
import com.galvedex.android.mortgage.databinding.ShopRefinanceLoanLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the mortgage app's loan forms: their bindings by layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_SHOPPURCHASELOANLAYOUT = 1;

  private static final int LAYOUT_SHOPREFINANCELOANLAYOUT = 2;

  private static final int LAYOUT_MARKETTRENDSLAYOUT = 3;

  private static final int LAYOUT_MARKETTRENDSFORMFRAGMENT = 4;

  private static final int LAYOUT_REFINANCECALCULATORFORMFRAGMENTLAYOUT = 5;

  /**
   * Sized for the five layouts; the keys are layout resource ids and the values are the constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_purchase_loan_layout, LAYOUT_SHOPPURCHASELOANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_refinance_loan_layout, LAYOUT_SHOPREFINANCELOANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_trends_layout, LAYOUT_MARKETTRENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_trends_form_fragment, LAYOUT_MARKETTRENDSFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refinance_calculator_form_fragment_layout, LAYOUT_REFINANCECALCULATORFORMFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id outside the table yields 0, skips the switch and falls through to
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view of one of these layouts without a tag cannot be matched to a variant, so it fails
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHOPPURCHASELOANLAYOUT: {
          // The tag names the resource folder, the layout and root index 0. Any other tag for this
          // layout throws IllegalArgumentException quoting the tag received.
          if ("layout/shop_purchase_loan_layout_0".equals(tag)) {
            return new ShopPurchaseLoanLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_purchase_loan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPREFINANCELOANLAYOUT: {
          if ("layout/shop_refinance_loan_layout_0".equals(tag)) {
            return new ShopRefinanceLoanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_refinance_loan_layout is invalid. Received: " + tag);
        }
        // Two variants share this layout id. A root tagged layout/market_trends_layout_0 gets
        // MarketTrendsLayoutBindingImpl, and one tagged layout-large/market_trends_layout_0 gets
        // MarketTrendsLayoutBindingLargeImpl.
        case  LAYOUT_MARKETTRENDSLAYOUT: {
          if ("layout/market_trends_layout_0".equals(tag)) {
            return new MarketTrendsLayoutBindingImpl(component, view);
          }
          if ("layout-large/market_trends_layout_0".equals(tag)) {
            return new MarketTrendsLayoutBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_trends_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETTRENDSFORMFRAGMENT: {
          if ("layout/market_trends_form_fragment_0".equals(tag)) {
            return new MarketTrendsFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_trends_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REFINANCECALCULATORFORMFRAGMENTLAYOUT: {
          if ("layout/refinance_calculator_form_fragment_layout_0".equals(tag)) {
            return new RefinanceCalculatorFormFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_calculator_form_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding across several root views is not handled for any layout here, so this returns null
    // for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag finds no entry and also gives 0. Both layout/market_trends_layout_0 and
    // layout-large/market_trends_layout_0 give R.layout.market_trends_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 maps to _all; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one dependency, the library's base adapters mapper, so the runtime consults
    // its bindings as well as these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds six tags for five layouts, since market_trends_layout has two variants that map to the
     * same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/shop_purchase_loan_layout_0", R.layout.shop_purchase_loan_layout);
      sKeys.put("layout/shop_refinance_loan_layout_0", R.layout.shop_refinance_loan_layout);
      sKeys.put("layout/market_trends_layout_0", R.layout.market_trends_layout);
      sKeys.put("layout-large/market_trends_layout_0", R.layout.market_trends_layout);
      sKeys.put("layout/market_trends_form_fragment_0", R.layout.market_trends_form_fragment);
      sKeys.put("layout/refinance_calculator_form_fragment_layout_0", R.layout.refinance_calculator_form_fragment_layout);
    }
  }
}
