/*
 * Holds the renter hub tab layout's LinearLayout root, the data binding of its included toolbar,
 * and its ComposeView, each found once in bind. inflate creates the layout without attaching it
 * and adds it to the parent only when asked. It then passes the view to bind, which looks up both
 * children by id and builds the binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;

/**
 * A view binding class for the layout file fragment_tab_renter_hub.xml: the Renter Hub tab's
 * toolbar (an included toolbar_as_actionbar) above its Compose content.
 */
public final class FragmentTabRenterHubBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarAsActionbarBinding toolbar;

  @NonNull
  public final ComposeView renterHubComposeView;

  private FragmentTabRenterHubBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarAsActionbarBinding toolbar, @NonNull ComposeView renterHubComposeView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.renterHubComposeView = renterHubComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRenterHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards means the returned root is always the
    // layout itself, never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_renter_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRenterHubBinding bind(@NonNull View rootView) {
    // The toolbar is an included layout, so it gets its own data binding from its root view rather
    // than a plain view reference.
    ToolbarAsActionbarBinding toolbar = DataBindingUtil.bind(rootView.findViewById(R.id.toolbar));
    ComposeView renterHubComposeView = rootView.findViewById(R.id.renter_hub_compose_view);
    // The cast requires the layout's root element to be a LinearLayout.
    return new FragmentTabRenterHubBinding((LinearLayout) rootView, toolbar, renterHubComposeView);
  }
}
