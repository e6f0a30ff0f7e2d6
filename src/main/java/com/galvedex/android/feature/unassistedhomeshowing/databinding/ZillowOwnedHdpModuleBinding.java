/*
 * Abstract binding holding the module's LinearLayout root, two TextViews and a Button as public
 * final fields, set once by the protected constructor. Its implementation passes mapped views in
 * the order of these constructor arguments, so that order must change together with the
 * implementation's casts.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ZillowOwnedHdpModuleBinding extends ViewDataBinding {
  protected ZillowOwnedHdpModuleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout buyFromZillowModule
        , TextView ownedByZillowTitle
        , TextView zillowOwnedBody
        , Button zillowOwnedContactCta) {
    super(bindingComponent, root_, localFieldCount);
    this.buyFromZillowModule = buyFromZillowModule;
    this.ownedByZillowTitle = ownedByZillowTitle;
    this.zillowOwnedBody = zillowOwnedBody;
    this.zillowOwnedContactCta = zillowOwnedContactCta;
  }
  public final LinearLayout buyFromZillowModule;
  public final TextView ownedByZillowTitle;
  public final TextView zillowOwnedBody;
  public final Button zillowOwnedContactCta;
}
