package com.galvedex.android.feature.unassistedhomeshowing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationAddressInputFragmentBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationBasicInfoInputFragmentBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationCodeInputFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the self-tour identity verification layouts: their bindings by layout
 * id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_IDENTITYVERIFICATIONADDRESSINPUTFRAGMENT = 1;

  private static final int LAYOUT_IDENTITYVERIFICATIONBASICINFOINPUTFRAGMENT = 2;

  private static final int LAYOUT_IDENTITYVERIFICATIONCODEINPUTFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_address_input_fragment, LAYOUT_IDENTITYVERIFICATIONADDRESSINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_basic_info_input_fragment, LAYOUT_IDENTITYVERIFICATIONBASICINFOINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_code_input_fragment, LAYOUT_IDENTITYVERIFICATIONCODEINPUTFRAGMENT);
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
        case  LAYOUT_IDENTITYVERIFICATIONADDRESSINPUTFRAGMENT: {
          if ("layout/identity_verification_address_input_fragment_0".equals(tag)) {
            return new IdentityVerificationAddressInputFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_verification_address_input_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTITYVERIFICATIONBASICINFOINPUTFRAGMENT: {
          if ("layout/identity_verification_basic_info_input_fragment_0".equals(tag)) {
            return new IdentityVerificationBasicInfoInputFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_verification_basic_info_input_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTITYVERIFICATIONCODEINPUTFRAGMENT: {
          if ("layout/identity_verification_code_input_fragment_0".equals(tag)) {
            return new IdentityVerificationCodeInputFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_verification_code_input_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/identity_verification_address_input_fragment_0", R.layout.identity_verification_address_input_fragment);
      sKeys.put("layout/identity_verification_basic_info_input_fragment_0", R.layout.identity_verification_basic_info_input_fragment);
      sKeys.put("layout/identity_verification_code_input_fragment_0", R.layout.identity_verification_code_input_fragment);
    }
  }
}
