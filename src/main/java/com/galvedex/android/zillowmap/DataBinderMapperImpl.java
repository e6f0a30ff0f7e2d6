package com.galvedex.android.zillowmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeBenefitsLayoutBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV1FragmentBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV2FragmentBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV2LearnMoreBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimedHomesUpsellDialogLayoutBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.YourHomeslistFragmentV2BindingImpl;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2BindingImpl;
import com.galvedex.android.ui.controls.databinding.SingleInputLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes: the layouts of the claim-home,
 * ui.base and ui.controls modules whose binding classes are built, since those modules' own
 * mappers name bindings that are not. Local ids run from 1; 0 means "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CLAIMYOURHOMEBENEFITSLAYOUT = 1;

  private static final int LAYOUT_CLAIMYOURHOMEV1FRAGMENT = 2;

  private static final int LAYOUT_CLAIMYOURHOMEV2FRAGMENT = 3;

  private static final int LAYOUT_CLAIMYOURHOMEV2LEARNMORE = 4;

  private static final int LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT = 5;

  private static final int LAYOUT_SINGLEINPUTLAYOUT = 6;

  private static final int LAYOUT_TOOLBARASACTIONBARV2 = 7;

  private static final int LAYOUT_YOURHOMESLISTFRAGMENTV2 = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_benefits_layout, LAYOUT_CLAIMYOURHOMEBENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_v1_fragment, LAYOUT_CLAIMYOURHOMEV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_v2_fragment, LAYOUT_CLAIMYOURHOMEV2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_v2_learn_more, LAYOUT_CLAIMYOURHOMEV2LEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claimed_homes_upsell_dialog_layout, LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_input_layout, LAYOUT_SINGLEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar_v2, LAYOUT_TOOLBARASACTIONBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_homeslist_fragment_v2, LAYOUT_YOURHOMESLISTFRAGMENTV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLAIMYOURHOMEBENEFITSLAYOUT: {
          if ("layout/claim_your_home_benefits_layout_0".equals(tag)) {
            return new ClaimYourHomeBenefitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_benefits_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMYOURHOMEV1FRAGMENT: {
          if ("layout/claim_your_home_v1_fragment_0".equals(tag)) {
            return new ClaimYourHomeV1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_v1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMYOURHOMEV2FRAGMENT: {
          if ("layout/claim_your_home_v2_fragment_0".equals(tag)) {
            return new ClaimYourHomeV2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_v2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMYOURHOMEV2LEARNMORE: {
          if ("layout/claim_your_home_v2_learn_more_0".equals(tag)) {
            return new ClaimYourHomeV2LearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_v2_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT: {
          if ("layout/claimed_homes_upsell_dialog_layout_0".equals(tag)) {
            return new ClaimedHomesUpsellDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claimed_homes_upsell_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEINPUTLAYOUT: {
          if ("layout/single_input_layout_0".equals(tag)) {
            return new SingleInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARASACTIONBARV2: {
          if ("layout/toolbar_as_actionbar_v2_0".equals(tag)) {
            return new ToolbarAsActionbarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar_v2 is invalid. Received: " + tag);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/claim_your_home_benefits_layout_0", R.layout.claim_your_home_benefits_layout);
      sKeys.put("layout/claim_your_home_v1_fragment_0", R.layout.claim_your_home_v1_fragment);
      sKeys.put("layout/claim_your_home_v2_fragment_0", R.layout.claim_your_home_v2_fragment);
      sKeys.put("layout/claim_your_home_v2_learn_more_0", R.layout.claim_your_home_v2_learn_more);
      sKeys.put("layout/claimed_homes_upsell_dialog_layout_0", R.layout.claimed_homes_upsell_dialog_layout);
      sKeys.put("layout/single_input_layout_0", R.layout.single_input_layout);
      sKeys.put("layout/toolbar_as_actionbar_v2_0", R.layout.toolbar_as_actionbar_v2);
      sKeys.put("layout/your_homeslist_fragment_v2_0", R.layout.your_homeslist_fragment_v2);
    }
  }
}
