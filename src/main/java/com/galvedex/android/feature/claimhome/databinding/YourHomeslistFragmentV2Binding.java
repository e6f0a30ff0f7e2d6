/*
 * Holds typed references to eight views of the homes-list layout: a LinearLayout, three TextViews,
 * a ProgressBar, a RecyclerView and two toolbar views. A subclass takes each reference once from
 * the inflated tree and passes the component, root and local field count to ViewDataBinding. No
 * inflate helpers or variables are declared here.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.ui.base.AvatarToolbar;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class YourHomeslistFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final AvatarToolbar avatarToolbar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView listNoHomesText;

  @NonNull
  public final TextView listNoHomesTitle;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final TextView recentSearchHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZillowToolbar toolbarAsActionbar;

  /**
   * As in the other bindings, arguments are assigned by position, so a subclass must pass each
   * view in its matching parameter slot.
   */
  protected YourHomeslistFragmentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarToolbar avatarToolbar, LinearLayout emptyView,
      TextView listNoHomesText, TextView listNoHomesTitle, ProgressBar listProgressBar,
      TextView recentSearchHint, RecyclerView recyclerView, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarToolbar = avatarToolbar;
    this.emptyView = emptyView;
    this.listNoHomesText = listNoHomesText;
    this.listNoHomesTitle = listNoHomesTitle;
    this.listProgressBar = listProgressBar;
    this.recentSearchHint = recentSearchHint;
    this.recyclerView = recyclerView;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}
