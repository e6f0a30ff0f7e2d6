/*
 * Binds a TourItNowViewModel's home data into the get-directions layout: the phone text gets a
 * formatted US number and the opening-time text gets a formatted time range. Changes are tracked
 * as bits in mDirtyFlags. Setting the view model, invalidating everything, and updates from the
 * observed home data each set a bit and request a rebind. executeBindings later takes and clears
 * the bits and refreshes only the texts they touch. The same home data LiveData is registered
 * twice, under local ids 0 and 1, so each registration dirties just one of the two texts.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.MapView;
import com.galvedex.android.feature.unassistedhomeshowing.BR;
import com.galvedex.android.feature.unassistedhomeshowing.R;
import com.galvedex.android.feature.unassistedhomeshowing.R;
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData;
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIUtil;
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel;
import com.galvedex.android.ui.base.bindings.BindingsKt;

public class FragmentGetDirectionsBindingImpl extends FragmentGetDirectionsBinding {
     private static final ViewDataBinding.IncludedLayouts sIncludes;
     /**
      * Maps view ids to slots in the bindings array; slots 0 to 2 (root, opening time, phone) are
      * not listed and are found by their binding tags instead.
      */
     private static final SparseIntArray sViewsWithIds;
     /**
      * Bit 1 marks a home data change seen through local id 0, bit 2 one seen through local id 1,
      * bit 4 a new view model and bit 8 a full invalidation; 0 means nothing is pending.
      */
     private long mDirtyFlags;
     private final ConstraintLayout mboundView0;

     public FragmentGetDirectionsBindingImpl(DataBindingComponent bindingComponent, View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
     }

     private FragmentGetDirectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // Passes 2 local fields for the two LiveData registrations; the slot indices match
          // sViewsWithIds, for example slot 8 is the get-directions button and slot 3 the map.
          super(bindingComponent, root, 2, (Button)bindings[8], (Button)bindings[9], (ProgressBar)bindings[4], (MapView)bindings[3], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[1], (TextView)bindings[7], (TextView)bindings[6]);
          this.mDirtyFlags = -1L;
          this.mboundView0 = (ConstraintLayout)bindings[0];
          // The root, phone and opening-time views were located by their binding tags, which are
          // cleared once the references are held.
          this.mboundView0.setTag((Object)null);
          this.phone.setTag((Object)null);
          this.tvOpentime.setTag((Object)null);
          this.setRootTag(root);
          // Starts with a full invalidation so the first executeBindings fills both texts.
          this.invalidateAll();
     }

     public void invalidateAll() {
          synchronized(this){
          // Setting only bit 8 is enough, because both refresh masks, 13 and 14, contain it.
          this.mDirtyFlags = 8L;
          }

          this.requestRebind();
     }

     public boolean hasPendingBindings() {
          synchronized(this){
          return this.mDirtyFlags != 0L;
          }
     }

     /**
      * Only BR.viewmodel is accepted; any other id returns false and leaves the binding unchanged.
      */
     public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
          if (BR.viewmodel == variableId) {
               this.setViewmodel((TourItNowViewModel)variable);
          } else {
               variableSet = false;
          }

          return variableSet;
     }

     public void setViewmodel(TourItNowViewModel viewmodel) {
          this.mViewmodel = viewmodel;
          synchronized(this){
          // Bit 4 is in both refresh masks, so a new view model refreshes the phone and
          // opening-time texts together.
          this.mDirtyFlags |= 4L;
          }

          this.notifyPropertyChanged(BR.viewmodel);
          super.requestRebind();
     }

     /**
      * Local ids match the updateLiveDataRegistration calls in executeBindings: id 0 feeds the
      * opening time and id 1 the phone.
      */
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch(localFieldId) {
               case 0:
                    return this.onChangeViewmodelGetHomeData((MutableLiveData)object, fieldId);
               case 1:
                    return this.onChangeViewmodelHomeData((MutableLiveData)object, fieldId);
               default:
                    return false;
          }
     }

     private boolean onChangeViewmodelGetHomeData(MutableLiveData<HomeShowingData> ViewmodelGetHomeData, int fieldId) {
          // Only a whole-object change (BR._all) marks this text dirty; any other field id returns
          // false, so no rebind is requested.
          if (fieldId == BR._all) {
          synchronized(this){
               this.mDirtyFlags |= 1L;
               return true;
          }
          } else {
               return false;
          }
     }

     private boolean onChangeViewmodelHomeData(MutableLiveData<HomeShowingData> ViewmodelHomeData, int fieldId) {
          if (fieldId == BR._all) {
          synchronized(this){
               this.mDirtyFlags |= 2L;
               return true;
          }
          } else {
               return false;
          }
     }

     protected void executeBindings() {
          // Flags are copied and zeroed under the lock, so a change that arrives during the
          // refresh sets new bits and schedules another pass instead of being lost.
          long dirtyFlags = 0L;
          synchronized(this){
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
          }

          TourItNowViewModel viewmodel = this.mViewmodel;
          String viewmodelGetHomeData1 = null;
          String viewmodelGetHomeData2JavaLangStringReplaceCharSequenceCharSequence = null;
          String viewmodelGetHomeDataTvOpentimeGetResourcesGetStringTourItNowViewModelHomeDataToDatabindingSelfTourTime = null;
          int selfTourTimeViewmodelGetHomeData;
          LiveData selfTourTimeHomeData;
          String formatUSPhoneNumberCast = null;
          // 15 covers all four bits. 13 (8, 4, 1) gates the opening time and 14 (8, 4, 2) gates
          // the phone, so a change seen through id 0 touches only the opening time.
          if ((dirtyFlags & 15L) != 0L) {
               if ((dirtyFlags & 13L) != 0L) {
                    if (viewmodel != null) {
                         selfTourTimeHomeData = viewmodel.getHomeData();
                    } else {
                         selfTourTimeHomeData = null;
                    }

                    // Registering on every pass moves the observer to the current view model's
                    // LiveData, or drops it when there is no view model.
                    this.updateLiveDataRegistration(0, selfTourTimeHomeData);
                    HomeShowingData viewmodelHomeData = null;
                    if (selfTourTimeHomeData != null) {
                         viewmodelHomeData = (HomeShowingData)selfTourTimeHomeData.getValue();
                    }
                    String viewmodelGetHomeDataGetShowingTimeStamp = null;
                    if (viewmodelHomeData != null) {
                         viewmodelGetHomeDataGetShowingTimeStamp = viewmodelHomeData.getShowingTimeStamp();
                    }

                    if (viewmodelGetHomeDataGetShowingTimeStamp != null) {
                         // Turns a range such as "9 AM to 5 PM" into "9 AM - 5 PM" before it is
                         // placed into the self_tour_time string; with no home data the argument
                         // is null.
                         viewmodelGetHomeData2JavaLangStringReplaceCharSequenceCharSequence = viewmodelGetHomeDataGetShowingTimeStamp.replace("to", "-");
                    }

                    selfTourTimeViewmodelGetHomeData = R.string.self_tour_time;
                    Resources viewmodelGetHomeDataTvOpentimeGetResources = this.tvOpentime.getResources();

                    viewmodelGetHomeDataTvOpentimeGetResourcesGetStringTourItNowViewModelHomeDataToDatabindingSelfTourTime = viewmodelGetHomeDataTvOpentimeGetResources.getString(selfTourTimeViewmodelGetHomeData, viewmodelGetHomeData2JavaLangStringReplaceCharSequenceCharSequence);
               }

               if ((dirtyFlags & 14L) != 0L) {
                    if (viewmodel != null) {
                         selfTourTimeHomeData = viewmodel.getHomeData();
                    } else {
                         selfTourTimeHomeData = null;
                    }

                    this.updateLiveDataRegistration(1, selfTourTimeHomeData);
                    HomeShowingData viewmodelHomeData = null;
                    if (selfTourTimeHomeData != null) {
                         viewmodelHomeData = (HomeShowingData)selfTourTimeHomeData.getValue();
                    }

                    if (viewmodelHomeData != null) {
                         viewmodelGetHomeData1 = viewmodelHomeData.getPhone();
                    }

                    // Formats the home data's phone; with no view model or no value, the number
                    // passed in is null.
                    formatUSPhoneNumberCast = UIUtil.formatUSPhoneNumber(viewmodelGetHomeData1);
               }
          }

          // Each text is written only when its own mask has a dirty bit, through setHtmlText with
          // a null Boolean option.
          if ((dirtyFlags & 14L) != 0L) {
               BindingsKt.setHtmlText(this.phone, formatUSPhoneNumberCast, (Boolean)null);
          }

          if ((dirtyFlags & 13L) != 0L) {
               BindingsKt.setHtmlText(this.tvOpentime, viewmodelGetHomeDataTvOpentimeGetResourcesGetStringTourItNowViewModelHomeDataToDatabindingSelfTourTime, (Boolean)null);
          }

     }

     static {
          // No included layouts; views that carry no bound expression are registered by id in the
          // table that follows.
          sIncludes = null;
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.mapView, 3);
          sViewsWithIds.put(R.id.check_location, 4);
          sViewsWithIds.put(R.id.tv_directions, 5);
          sViewsWithIds.put(R.id.tv_terms_and_conditions_title, 6);
          sViewsWithIds.put(R.id.tv_terms_and_conditions_link, 7);
          sViewsWithIds.put(R.id.bt_get_directions, 8);
          sViewsWithIds.put(R.id.bt_unlock, 9);
          sViewsWithIds.put(R.id.tv_help, 10);
     }
}
