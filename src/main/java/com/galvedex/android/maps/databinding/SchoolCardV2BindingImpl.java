/*
 * Binds the second school card layout. The constructor maps seven slots, the relative layout root
 * plus six views found by id, into the parent fields and schedules an initial bind. The layout has
 * no observed fields, so the dirty-flag word is the only state and executeBindings does nothing
 * but clear it.
 */
package com.galvedex.android.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galvedex.android.maps.R;

public class SchoolCardV2BindingImpl extends SchoolCardV2Binding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the constructor's casts; for example, number_of_students_value
    // goes to slot 5 and becomes numberOfStudentsValue.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.school_info_panel, 1);
    sViewsWithIds.put(R.id.school_rating_image, 2);
    sViewsWithIds.put(R.id.school_info, 3);
    sViewsWithIds.put(R.id.school_name, 4);
    sViewsWithIds.put(R.id.number_of_students_value, 5);
    sViewsWithIds.put(R.id.school_map_card_blue_bar, 6);
  }

  private long mDirtyFlags = -1L;

  public SchoolCardV2BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SchoolCardV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        );
    this.schoolCardLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings is true until that
    // bind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no cases, because with a local field count of zero nothing is observed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // The layout declares no variables; every id is reported as set.
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
