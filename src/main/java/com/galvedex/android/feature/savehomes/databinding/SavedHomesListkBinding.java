/*
 * Holds the handles of the saved homes list screen and inflates it from the saved_homes_listk
 * layout. The toolbar and sign-in upsell are exposed as their own bindings. Callers reach their
 * variables through those objects, because this binding declares no variables.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.databinding.SignInUpsellBinding;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;

/**
 * Binding of the saved homes tags list (layout saved_homes_listk): the toolbar, the list under
 * pull-to-refresh, the empty view and the sign-in upsell.
 */
public abstract class SavedHomesListkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SignInUpsellBinding signInUpsellId;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Binding of the included toolbar layout. The concrete binding invalidates and executes it
   * together with its own work.
   */
  @NonNull
  public final ToolbarAsActionbarBinding toolbar;

  protected SavedHomesListkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, RecyclerView recyclerView, SignInUpsellBinding signInUpsellId,
      SwipeRefreshLayout swipeLayout, ToolbarAsActionbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.signInUpsellId = signInUpsellId;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SavedHomesListkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the app-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedHomesListkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for saved_homes_listk. With attachToRoot true, the view is also
    // added to root.
    return ViewDataBinding.<SavedHomesListkBinding>inflateInternal(inflater, R.layout.saved_homes_listk, root, attachToRoot, component);
  }
}
