/*
 * Base binding for the co-shopper row. It holds the relation icon, the email text and the edit
 * button, and stores the co-shopper and click callback that subclasses set. Callers get an
 * instance through inflate or bind. Both resolve the layout's concrete binding through
 * DataBindingUtil, using the default binding component unless one is given.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.coshopping.CoshopperListAdapter;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

/**
 * Binding for coshopper_list_item: the view fields are set once in the constructor, the co-shopper
 * and the click callback through the abstract setters.
 */
public abstract class CoshopperListItemBinding extends ViewDataBinding {
  public final ImageView coshopperRelation;

  public final TextView coshopperEmail;

  public final ImageButton coshopperEdit;

  /**
   * Set only by a subclass's setCoshopper. It is null until then, and getCoshopper returns it as
   * it is.
   */
  protected Coshopper mCoshopper;

  protected CoshopperListAdapter.CoshoppingItemClickCallback mCallback;

  protected CoshopperListItemBinding(final DataBindingComponent bindingComponent, final View root,
      final int localFieldCount, final ImageView coshopperRelation, final TextView coshopperEmail,
      final ImageButton coshopperEdit) {
    // localFieldCount is passed on for the observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.coshopperRelation = coshopperRelation;
    this.coshopperEmail = coshopperEmail;
    this.coshopperEdit = coshopperEdit;
  }

  public abstract void setCoshopper(final Coshopper coshopper);

  public abstract void setCallback(final CoshopperListAdapter.CoshoppingItemClickCallback callback);

  public Coshopper getCoshopper() {
    return mCoshopper;
  }

  public CoshopperListAdapter.CoshoppingItemClickCallback getCallback() {
    return mCallback;
  }

  public static CoshopperListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    // Without a component argument, the default component held by DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.coshopper_list_item through DataBindingUtil, so the result is the generated
   * subclass for that layout.
   */
  public static CoshopperListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.coshopper_list_item, root, attachToRoot, bindingComponent);
  }

  public static CoshopperListItemBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CoshopperListItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
    // Binds a row view that is already inflated. The layout id tells the binding lookup which
    // binding class to build for it.
    return (CoshopperListItemBinding) bind(bindingComponent, view, R.layout.coshopper_list_item);
  }
}
