/*
 * Maps the two debug data-binding layouts to their binding classes for the androidx data binding
 * runtime. getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the binding;
 * getLayoutId goes the other way, from a tag to the resource id. Layouts not listed here get null
 * or 0, and collectDependencies adds the base adapters mapper so the runtime can ask it too.
 */
package com.galvedex.android.debug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.debug.databinding.AbTrialLayoutBindingImpl;
import com.galvedex.android.debug.databinding.AbTrialTreatmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the debug layouts: their bindings by layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ABTRIALLAYOUT = 1;

  private static final int LAYOUT_ABTRIALTREATMENTLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_trial_layout, LAYOUT_ABTRIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_trial_treatment_layout, LAYOUT_ABTRIALTREATMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key and the local constants start at 1, so 0 means
    // the layout is not one of these two.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag decides which binding is built; a view without one, or with a tag that
      // doesn't match its layout, makes the call throw instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABTRIALLAYOUT: {
          if ("layout/ab_trial_layout_0".equals(tag)) {
            return new AbTrialLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ab_trial_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ABTRIALTREATMENTLAYOUT: {
          if ("layout/ab_trial_treatment_layout_0".equals(tag)) {
            return new AbTrialTreatmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ab_trial_treatment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The form that takes several root views is not supported by these layouts and always returns
    // null.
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
    // Only id 0, named _all, is registered; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ab_trial_layout_0", R.layout.ab_trial_layout);
      sKeys.put("layout/ab_trial_treatment_layout_0", R.layout.ab_trial_treatment_layout);
    }
  }
}
