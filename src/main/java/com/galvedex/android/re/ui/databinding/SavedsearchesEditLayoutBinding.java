/*
 * Base binding type for the saved-searches edit layout, giving typed access to its root
 * LinearLayout, title control, scroll view, Compose host view and save button. Callers create it
 * through the inflate overloads, which inflate the layout through ViewDataBinding, or through the
 * bind overloads, which wrap a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;

public abstract class SavedsearchesEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView savedSearchEditLayoutCompose;

  @NonNull
  public final DialogTitleWithCloseButton savedsearchesEditDialogTitle;

  @NonNull
  public final LinearLayout savedsearchesEditLayout;

  @NonNull
  public final Button savedsearchesEditSaveButton;

  @NonNull
  public final ScrollView savedsearchesEditScroll;

  /**
   * savedsearchesEditLayout is the layout's root view; the concrete binding passes it from slot 0
   * of its bindings array. The other four views come from slots 1 to 4.
   */
  protected SavedsearchesEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView savedSearchEditLayoutCompose,
      DialogTitleWithCloseButton savedsearchesEditDialogTitle, LinearLayout savedsearchesEditLayout,
      Button savedsearchesEditSaveButton, ScrollView savedsearchesEditScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savedSearchEditLayoutCompose = savedSearchEditLayoutCompose;
    this.savedsearchesEditDialogTitle = savedsearchesEditDialogTitle;
    this.savedsearchesEditLayout = savedsearchesEditLayout;
    this.savedsearchesEditSaveButton = savedsearchesEditSaveButton;
    this.savedsearchesEditScroll = savedsearchesEditScroll;
  }

  @NonNull
  public static SavedsearchesEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedsearchesEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With a null root nothing is attached
    // and no parent layout parameters are applied.
    return ViewDataBinding.<SavedsearchesEditLayoutBinding>inflateInternal(inflater, R.layout.savedsearches_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SavedsearchesEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedsearchesEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<SavedsearchesEditLayoutBinding>inflateInternal(inflater, R.layout.savedsearches_edit_layout, null, false, component);
  }

  public static SavedsearchesEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedsearchesEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the savedsearches_edit_layout resource and casts it to this type.
    return (SavedsearchesEditLayoutBinding)bind(component, view, R.layout.savedsearches_edit_layout);
  }
}
