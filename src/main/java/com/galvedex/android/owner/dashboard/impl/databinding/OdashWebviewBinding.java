/*
 * Abstract view-binding base for a web-view screen. It keeps final references to four views: a
 * linear container, a progress bar, a title bar with a close button, and the web view. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and
 * stores each view exactly as the subclass passes it.
 */
package com.galvedex.android.owner.dashboard.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.ZillowWebView;

public abstract class OdashWebviewBinding extends ViewDataBinding {
  public final LinearLayout webviewLayout;

  public final ProgressBar webviewProgressBar;

  public final DialogTitleWithCloseButton webviewTitlebar;

  public final ZillowWebView webviewView;

  /**
   * The four views must already have been found in the root by the caller; this constructor does
   * no lookup and no null checks.
   */
  protected OdashWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLayout, ProgressBar webviewProgressBar,
      DialogTitleWithCloseButton webviewTitlebar, ZillowWebView webviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLayout = webviewLayout;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewTitlebar = webviewTitlebar;
    this.webviewView = webviewView;
  }
}
