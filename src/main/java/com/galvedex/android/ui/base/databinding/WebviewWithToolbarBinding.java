/*
 * Declares the typed view fields of the web view screen's layout and the static entry points that
 * create or attach a binding. inflate inflates webview_with_toolbar through ViewDataBinding and
 * returns the binding the data-binding library chooses for that layout id. bind wraps a view
 * already inflated from the same layout. The shorter overloads pass DataBindingUtil's default
 * component, so callers usually need only the inflater or the view. Subclasses fill the final
 * fields once in the constructor, so each field refers to the same view for the binding's whole
 * life.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.ZillowWebView;

/**
 * Binding for the webview_with_toolbar layout: the view of ZillowWebViewFragment (toolbar, page
 * title bar, load progress and the web view).
 */
public abstract class WebviewWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarAsActionbar;

  @NonNull
  public final LinearLayout webviewLayout;

  @NonNull
  public final ProgressBar webviewProgressBar;

  @NonNull
  public final DialogTitleWithCloseButton webviewTitlebar;

  @NonNull
  public final ZillowWebView webviewView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected WebviewWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarAsActionbar,
      LinearLayout webviewLayout,
      ProgressBar webviewProgressBar,
      DialogTitleWithCloseButton webviewTitlebar,
      ZillowWebView webviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.webviewLayout = webviewLayout;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewTitlebar = webviewTitlebar;
    this.webviewView = webviewView;
  }

  @NonNull
  public static WebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding library which layout to inflate and which binding class
    // to build for it.
    return ViewDataBinding.<WebviewWithToolbarBinding>inflateInternal(inflater, R.layout.webview_with_toolbar, root, attachToRoot, component);
  }

  public static WebviewWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up by the webview_with_toolbar layout id.
    return (WebviewWithToolbarBinding) bind(component, view, R.layout.webview_with_toolbar);
  }
}
