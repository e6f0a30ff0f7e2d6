/*
 * Abstract data binding for the identity verification activity layout: a FrameLayout container
 * plus an included toolbar whose own binding is exposed as toolbarAsActionbar.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class IdentityVerificationActivityBinding extends ViewDataBinding {
     public final FrameLayout tinIvActivityContainer;
     public final ToolbarAsActionbarV2Binding toolbarAsActionbar;

     /**
      * Both references are final and stay fixed for the binding's life; the toolbar is held as a
      * nested binding, not as a plain view.
      */
     protected IdentityVerificationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout tinIvActivityContainer, ToolbarAsActionbarV2Binding toolbarAsActionbar) {
          super(_bindingComponent, _root, _localFieldCount);
          this.tinIvActivityContainer = tinIvActivityContainer;
          this.toolbarAsActionbar = toolbarAsActionbar;
     }
}
