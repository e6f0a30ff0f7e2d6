/*
 * Exposes the views of the home-list fragment layout as public final fields, so callers can reach
 * them directly. The constructor passes the binding component, root view and observable field
 * count to ViewDataBinding, then stores the view references it was given.
 * YourHomeslistFragmentBindingImpl supplies those references from its mapped view array.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.ui.controls.CustomButtonBar;

public abstract class YourHomeslistFragmentBinding extends ViewDataBinding {
  public final LinearLayout empty;

  public final CustomButtonBar homelistFragmentButtonBar;

  public final LinearLayout homeslistLayout;

  public final ListView list;

  public final TextView listNoHomesText;

  public final LinearLayout listNoHomesTextContainer;

  public final TextView listNoHomesTitle;

  public final ProgressBar listProgressBar;

  protected YourHomeslistFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout empty, CustomButtonBar homelistFragmentButtonBar,
      LinearLayout homeslistLayout, ListView list,
      TextView listNoHomesText, LinearLayout listNoHomesTextContainer, TextView listNoHomesTitle,
      ProgressBar listProgressBar) {
    // localFieldCount tells ViewDataBinding how many observable fields to track;
    // YourHomeslistFragmentBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.empty = empty;
    this.homelistFragmentButtonBar = homelistFragmentButtonBar;
    this.homeslistLayout = homeslistLayout;
    this.list = list;
    this.listNoHomesText = listNoHomesText;
    this.listNoHomesTextContainer = listNoHomesTextContainer;
    this.listNoHomesTitle = listNoHomesTitle;
    this.listProgressBar = listProgressBar;
  }
}
