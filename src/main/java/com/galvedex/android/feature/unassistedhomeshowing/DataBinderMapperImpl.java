/*
 * Turns this module's layout resource ids and root view tags into their binding objects, and turns
 * binding-variable ids back into names. getDataBinder first maps a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, then checks the root view's tag against the
 * one tag string that layout carries, then constructs the matching binding. getLayoutId runs the
 * other way, from tag to layout id, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup, and collectDependencies hands the binding library one further mapper. Each layout
 * appears in four places: its constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case and
 * InnerLayoutIdLookup. A layout added to only some of them is not bound, or fails its tag check.
 */
package com.galvedex.android.feature.unassistedhomeshowing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.unassistedhomeshowing.databinding.ActivityTourDisabledBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationAddressInputFragmentBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationBasicInfoInputFragmentBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationCodeInputFragmentBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationFailureDialogFragmentBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinOnboardingActivityBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinOnboardingScreenItemBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinSafetyFragmentBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.UnlockDoorActionsFragmentBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.UnlockDoorInstructionsFragmentBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.UnlockingDoorFailBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.UnlockingDoorInProgressBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.UnlockingDoorSuccessfulBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationSuccessDialogFragmentBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinUnlockInProgressBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinUnlockSuccessfulBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinUnlockFailBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.FragmentTinActionBinding;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.FragmentGetDirectionsBindingImpl;
import com.galvedex.android.feature.unassistedhomeshowing.databinding.FragmentTinSuccessSurveyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the self-tour layouts (identity verification, onboarding, unlocking): their bindings by layout
 * id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 20 and none is 0. SparseIntArray.get returns 0 for a key it lacks,
   * so 0 stands for a layout that belongs to no case here. A constant set to 0 would make its
   * layout look unknown.
   */
  private static final int LAYOUT_IDENTITYVERIFICATIONADDRESSINPUTFRAGMENT = 1;

  private static final int LAYOUT_IDENTITYVERIFICATIONBASICINFOINPUTFRAGMENT = 2;

  private static final int LAYOUT_IDENTITYVERIFICATIONCODEINPUTFRAGMENT = 3;

  private static final int LAYOUT_IDENTITYVERIFICATIONFAILUREDIALOGFRAGMENT = 4;

  private static final int LAYOUT_TINONBOARDINGACTIVITY = 5;

  private static final int LAYOUT_TINONBOARDINGSCREENITEM = 6;

  private static final int LAYOUT_TINSAFETYFRAGMENT = 7;

  private static final int LAYOUT_UNLOCKDOORACTIONSFRAGMENT = 8;

  private static final int LAYOUT_UNLOCKDOORINSTRUCTIONSFRAGMENT = 9;

  private static final int LAYOUT_UNLOCKINGDOORFAIL = 10;

  private static final int LAYOUT_UNLOCKINGDOORINPROGRESS = 11;

  private static final int LAYOUT_UNLOCKINGDOORSUCCESSFUL = 12;

  private static final int LAYOUT_ACTIVITYTOURDISABLED = 13;

  private static final int LAYOUT_IDENTITYVERIFICATIONSUCCESSDIALOGFRAGMENT = 14;

  private static final int LAYOUT_TINUNLOCKINPROGRESS = 15;

  private static final int LAYOUT_TINUNLOCKSUCCESSFUL = 16;

  private static final int LAYOUT_TINUNLOCKFAIL = 17;

  private static final int LAYOUT_FRAGMENTTINACTION = 18;

  private static final int LAYOUT_FRAGMENTGETDIRECTIONS = 19;

  private static final int LAYOUT_FRAGMENTTINSUCCESSSURVEY = 20;

  /**
   * Sized for the twenty layouts this mapper knows. It maps each R.layout id to one of the local
   * numbers above, which the switch in getDataBinder then selects on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Only layout ids put here reach the switch. A layout with a case but no entry here gets null
    // from getDataBinder and never meets its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_address_input_fragment, LAYOUT_IDENTITYVERIFICATIONADDRESSINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_basic_info_input_fragment, LAYOUT_IDENTITYVERIFICATIONBASICINFOINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_code_input_fragment, LAYOUT_IDENTITYVERIFICATIONCODEINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_failure_dialog_fragment, LAYOUT_IDENTITYVERIFICATIONFAILUREDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tin_onboarding_activity, LAYOUT_TINONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tin_onboarding_screen_item, LAYOUT_TINONBOARDINGSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tin_safety_fragment, LAYOUT_TINSAFETYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_door_actions_fragment, LAYOUT_UNLOCKDOORACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_door_instructions_fragment, LAYOUT_UNLOCKDOORINSTRUCTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlocking_door_fail, LAYOUT_UNLOCKINGDOORFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlocking_door_in_progress, LAYOUT_UNLOCKINGDOORINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlocking_door_successful, LAYOUT_UNLOCKINGDOORSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour_disabled, LAYOUT_ACTIVITYTOURDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verification_success_dialog_fragment, LAYOUT_IDENTITYVERIFICATIONSUCCESSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tin_unlock_in_progress, LAYOUT_TINUNLOCKINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tin_unlock_successful, LAYOUT_TINUNLOCKSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tin_unlock_fail, LAYOUT_TINUNLOCKFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tin_action, LAYOUT_FRAGMENTTINACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_directions, LAYOUT_FRAGMENTGETDIRECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tin_success_survey, LAYOUT_FRAGMENTTINSUCCESSSURVEY);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. Null tells the caller that this mapper has nothing for the id. An unexpected tag on a
   * known layout throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from outside this module the lookup gives 0. The test fails and the method
    // falls through to return null, without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a binding layout carries a tag that names its layout. A known layout
      // inflated without its tag has no tag to check, so it is refused here rather than bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0" for its layout. Any other tag throws
      // IllegalArgumentException with the tag received, which shows which view was passed. Some
      // cases construct a class ending in Impl and others the plain binding class; both are
      // returned as ViewDataBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_IDENTITYVERIFICATIONADDRESSINPUTFRAGMENT: {
          // For example, layoutId R.layout.identity_verification_address_input_fragment gives
          // local number 1 and reaches this case. A root tagged
          // "layout/identity_verification_address_input_fragment_0" then yields the address input
          // binding.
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
        case  LAYOUT_IDENTITYVERIFICATIONFAILUREDIALOGFRAGMENT: {
          if ("layout/identity_verification_failure_dialog_fragment_0".equals(tag)) {
            return new IdentityVerificationFailureDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_verification_failure_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TINONBOARDINGACTIVITY: {
          if ("layout/tin_onboarding_activity_0".equals(tag)) {
            return new TinOnboardingActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tin_onboarding_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TINONBOARDINGSCREENITEM: {
          if ("layout/tin_onboarding_screen_item_0".equals(tag)) {
            return new TinOnboardingScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tin_onboarding_screen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TINSAFETYFRAGMENT: {
          if ("layout/tin_safety_fragment_0".equals(tag)) {
            return new TinSafetyFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tin_safety_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKDOORACTIONSFRAGMENT: {
          if ("layout/unlock_door_actions_fragment_0".equals(tag)) {
            return new UnlockDoorActionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_door_actions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKDOORINSTRUCTIONSFRAGMENT: {
          if ("layout/unlock_door_instructions_fragment_0".equals(tag)) {
            return new UnlockDoorInstructionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_door_instructions_fragment is invalid. Received: " + tag);
        }
        // The three unlocking_door_* cases and the three tin_unlock_* cases are separate layouts
        // with separate local numbers, tags and binding classes. A change to one group does not
        // carry over to the other.
        case  LAYOUT_UNLOCKINGDOORFAIL: {
          if ("layout/unlocking_door_fail_0".equals(tag)) {
            return new UnlockingDoorFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unlocking_door_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKINGDOORINPROGRESS: {
          if ("layout/unlocking_door_in_progress_0".equals(tag)) {
            return new UnlockingDoorInProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unlocking_door_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKINGDOORSUCCESSFUL: {
          if ("layout/unlocking_door_successful_0".equals(tag)) {
            return new UnlockingDoorSuccessfulBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unlocking_door_successful is invalid. Received: " + tag);
        }
        // Number 13 belongs to activity_tour_disabled even though this case sits after the
        // unlocking cases. The switch matches on the number, so the order of cases has no effect.
        case  LAYOUT_ACTIVITYTOURDISABLED: {
          if ("layout/activity_tour_disabled_0".equals(tag)) {
            return new ActivityTourDisabledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTITYVERIFICATIONSUCCESSDIALOGFRAGMENT: {
          if ("layout/identity_verification_success_dialog_fragment_0".equals(tag)) {
            return new IdentityVerificationSuccessDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_verification_success_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TINUNLOCKINPROGRESS: {
          if ("layout/tin_unlock_in_progress_0".equals(tag)) {
            return new TinUnlockInProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tin_unlock_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_TINUNLOCKSUCCESSFUL: {
          if ("layout/tin_unlock_successful_0".equals(tag)) {
            return new TinUnlockSuccessfulBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tin_unlock_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_TINUNLOCKFAIL: {
          if ("layout/tin_unlock_fail_0".equals(tag)) {
            return new TinUnlockFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tin_unlock_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTINACTION: {
          if ("layout/fragment_tin_action_0".equals(tag)) {
            return new FragmentTinActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tin_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETDIRECTIONS: {
          if ("layout/fragment_get_directions_0".equals(tag)) {
            return new FragmentGetDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_directions is invalid. Received: " + tag);
        }
        // Number 20, the highest, is the last local number in use. A new layout would take 21 and
        // need entries in both lookups as well as a case of its own.
        case  LAYOUT_FRAGMENTTINSUCCESSSURVEY: {
          if ("layout/fragment_tin_success_survey_0".equals(tag)) {
            return new FragmentTinSuccessSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tin_success_survey is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every known layout either returns a binding or throws
    // inside its case.
    return null;
  }

  /**
   * Returns null for every layout id, so a root made of several views gets no binding from this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps a root tag to its layout resource id,
   * or gives 0 when the tag is null or unknown. For example, "layout/tin_safety_fragment_0" gives
   * R.layout.tin_safety_fragment, while "layout/tin_safety_fragment_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value comes back as an Integer, and it is null for a tag that is not in the map. Testing
    // it before unboxing returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the names of the binding variables. For example, id 2 gives "homeDataViewModel", the
    // same number as BR.homeDataViewModel, while an id outside 0 to 3 gives null, because
    // SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists one further mapper, the androidx base adapters mapper, for the binding library to
   * consult along with this one. The list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, this table is built only when convertBrIdToString first reads it,
   * not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Its four entries must keep the same numbers and names as the BR class of this package. If a
     * BR id changes and this table does not, the name returned for that id is wrong.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "homeDataViewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Built on the first call to getLayoutId, in the same way as InnerBrLookup. Its keys are the
   * same tag strings that the switch in getDataBinder compares against, so a tag renamed in one
   * place must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 20, HashMap makes a table of 32 buckets, and with a load factor
     * of 0.75 it resizes only past 24 entries. The 20 entries below therefore fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/identity_verification_address_input_fragment_0", R.layout.identity_verification_address_input_fragment);
      sKeys.put("layout/identity_verification_basic_info_input_fragment_0", R.layout.identity_verification_basic_info_input_fragment);
      sKeys.put("layout/identity_verification_code_input_fragment_0", R.layout.identity_verification_code_input_fragment);
      sKeys.put("layout/identity_verification_failure_dialog_fragment_0", R.layout.identity_verification_failure_dialog_fragment);
      sKeys.put("layout/tin_onboarding_activity_0", R.layout.tin_onboarding_activity);
      sKeys.put("layout/tin_onboarding_screen_item_0", R.layout.tin_onboarding_screen_item);
      sKeys.put("layout/tin_safety_fragment_0", R.layout.tin_safety_fragment);
      sKeys.put("layout/unlock_door_actions_fragment_0", R.layout.unlock_door_actions_fragment);
      sKeys.put("layout/unlock_door_instructions_fragment_0", R.layout.unlock_door_instructions_fragment);
      sKeys.put("layout/unlocking_door_fail_0", R.layout.unlocking_door_fail);
      sKeys.put("layout/unlocking_door_in_progress_0", R.layout.unlocking_door_in_progress);
      sKeys.put("layout/unlocking_door_successful_0", R.layout.unlocking_door_successful);
      sKeys.put("layout/activity_tour_disabled_0", R.layout.activity_tour_disabled);
      sKeys.put("layout/identity_verification_success_dialog_fragment_0", R.layout.identity_verification_success_dialog_fragment);
      sKeys.put("layout/tin_unlock_in_progress_0", R.layout.tin_unlock_in_progress);
      sKeys.put("layout/tin_unlock_successful_0", R.layout.tin_unlock_successful);
      sKeys.put("layout/tin_unlock_fail_0", R.layout.tin_unlock_fail);
      sKeys.put("layout/fragment_tin_action_0", R.layout.fragment_tin_action);
      sKeys.put("layout/fragment_get_directions_0", R.layout.fragment_get_directions);
      sKeys.put("layout/fragment_tin_success_survey_0", R.layout.fragment_tin_success_survey);
    }
  }
}
