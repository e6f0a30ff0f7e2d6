/*
 * Declares the data-binding base type for the home details layout, with one public field per named
 * view: the scroll view and its lists, price and note texts, the property tag section, button
 * bars, fragment containers, a Compose host and progress bars. The constructor sets each field
 * once, and a concrete subclass calls it with the views it resolved. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind with the same layout
 * resource, so the data binding library decides which subclass to create. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;

public abstract class MediastreamHomedetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView chipArrow;

  /**
   * A FragmentContainerView hosts fragments, so its content is managed through a FragmentManager
   * rather than by adding child views directly.
   */
  @NonNull
  public final FragmentContainerView dynamicCtaFragmentContainerView;

  @NonNull
  public final Space hdpBottomSpace;

  @NonNull
  public final TextView hdpNotesText;

  @NonNull
  public final TextView hdpPreapproval;

  @NonNull
  public final TextView hdpPriceInfo;

  @NonNull
  public final Space hdpPriceInfoSpace;

  @NonNull
  public final ImageView hdpPriceInfoTooltip;

  /**
   * Groups the property tag header, edit and add labels and the tag list held in the fields below.
   */
  @NonNull
  public final RelativeLayout hdpPropertyTag;

  @NonNull
  public final TextView hdpPropertyTagAdd;

  @NonNull
  public final TextView hdpPropertyTagHeader;

  @NonNull
  public final TextView hdpPropertyTagHeaderEdit;

  @NonNull
  public final RecyclerView hdpPropertyTagListView;

  @NonNull
  public final FrameLayout homeDetailsHolder;

  /**
   * A ComposeView places Jetpack Compose content inside this view hierarchy. Its content comes
   * from setContent, not from child views.
   */
  @NonNull
  public final ComposeView homedetailsCtaProviderButtonBar;

  @NonNull
  public final ButtonBarWithProgressBar homedetailsCustomButtonBar;

  @NonNull
  public final ConstraintLayout homedetailsCustomButtonBarWrapper;

  @NonNull
  public final RelativeLayout homedetailsLayout;

  /**
   * Typed as HomeDetailsNestedScrollView, so callers reach that class's members without a cast.
   */
  @NonNull
  public final HomeDetailsNestedScrollView homedetailsScrollview;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mainScrollLayout;

  @NonNull
  public final LinearLayout mortgageInfo;

  @NonNull
  public final LinearLayout photoViewer;

  @NonNull
  public final LinearLayout popupHolder;

  @NonNull
  public final Space recyclerSpacer;

  /**
   * Not a view but the binding of an included toolbar layout. Its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarAsActionbarBinding toolbarAsActionbar;

  @NonNull
  public final FragmentContainerView upsellModuleContainer;

  @NonNull
  public final ProgressBar webviewProgressBar;

  /**
   * Arguments are stored exactly as passed, in field order. A subclass must supply them in this
   * order. Several share a type (four LinearLayouts, three RelativeLayouts, three Spaces), so a
   * swap would still compile but bind the wrong view.
   */
  protected MediastreamHomedetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView chipArrow,
      FragmentContainerView dynamicCtaFragmentContainerView, Space hdpBottomSpace,
      TextView hdpNotesText, TextView hdpPreapproval, TextView hdpPriceInfo,
      Space hdpPriceInfoSpace, ImageView hdpPriceInfoTooltip, RelativeLayout hdpPropertyTag,
      TextView hdpPropertyTagAdd, TextView hdpPropertyTagHeader, TextView hdpPropertyTagHeaderEdit,
      RecyclerView hdpPropertyTagListView, FrameLayout homeDetailsHolder,
      ComposeView homedetailsCtaProviderButtonBar,
      ButtonBarWithProgressBar homedetailsCustomButtonBar,
      ConstraintLayout homedetailsCustomButtonBarWrapper, RelativeLayout homedetailsLayout,
      HomeDetailsNestedScrollView homedetailsScrollview, RecyclerView listView,
      RelativeLayout mainScrollLayout, LinearLayout mortgageInfo, LinearLayout photoViewer,
      LinearLayout popupHolder, Space recyclerSpacer, ToolbarAsActionbarBinding toolbarAsActionbar,
      FragmentContainerView upsellModuleContainer, ProgressBar webviewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chipArrow = chipArrow;
    this.dynamicCtaFragmentContainerView = dynamicCtaFragmentContainerView;
    this.hdpBottomSpace = hdpBottomSpace;
    this.hdpNotesText = hdpNotesText;
    this.hdpPreapproval = hdpPreapproval;
    this.hdpPriceInfo = hdpPriceInfo;
    this.hdpPriceInfoSpace = hdpPriceInfoSpace;
    this.hdpPriceInfoTooltip = hdpPriceInfoTooltip;
    this.hdpPropertyTag = hdpPropertyTag;
    this.hdpPropertyTagAdd = hdpPropertyTagAdd;
    this.hdpPropertyTagHeader = hdpPropertyTagHeader;
    this.hdpPropertyTagHeaderEdit = hdpPropertyTagHeaderEdit;
    this.hdpPropertyTagListView = hdpPropertyTagListView;
    this.homeDetailsHolder = homeDetailsHolder;
    this.homedetailsCtaProviderButtonBar = homedetailsCtaProviderButtonBar;
    this.homedetailsCustomButtonBar = homedetailsCustomButtonBar;
    this.homedetailsCustomButtonBarWrapper = homedetailsCustomButtonBarWrapper;
    this.homedetailsLayout = homedetailsLayout;
    this.homedetailsScrollview = homedetailsScrollview;
    this.listView = listView;
    this.mainScrollLayout = mainScrollLayout;
    this.mortgageInfo = mortgageInfo;
    this.photoViewer = photoViewer;
    this.popupHolder = popupHolder;
    this.recyclerSpacer = recyclerSpacer;
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.upsellModuleContainer = upsellModuleContainer;
    this.webviewProgressBar = webviewProgressBar;
  }

  @NonNull
  public static MediastreamHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediastreamHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params for the inflated tree, and receives the tree only if
    // attachToRoot is true.
    return ViewDataBinding.<MediastreamHomedetailsLayoutBinding>inflateInternal(inflater, R.layout.mediastream_homedetails_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediastreamHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediastreamHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned unattached and gets no layout params from a container.
    return ViewDataBinding.<MediastreamHomedetailsLayoutBinding>inflateInternal(inflater, R.layout.mediastream_homedetails_layout, null, false, component);
  }

  public static MediastreamHomedetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediastreamHomedetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding result. The cast holds only if the layout id maps to a
    // subclass of this class.
    return (MediastreamHomedetailsLayoutBinding)bind(component, view, R.layout.mediastream_homedetails_layout);
  }
}
