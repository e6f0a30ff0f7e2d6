/*
 * Binds homedetails_webview_layout, whose LinearLayout root is exposed both as the root and as
 * webviewLayout, together with the web view inside it. bind finds the web view among the root's
 * descendants and throws a NullPointerException naming webview_view when it is missing. inflate
 * creates the layout unattached and adds it to a parent only when asked.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.ZillowWebView;

/**
 * View binding for the details page of the media-stream home details screen. The root view is
 * itself the webviewLayout field.
 */
public final class HomedetailsWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webviewLayout;

  @NonNull
  public final ZillowWebView webviewView;

  private HomedetailsWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webviewLayout, @NonNull ZillowWebView webviewView) {
    this.rootView = rootView;
    this.webviewLayout = webviewLayout;
    this.webviewView = webviewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomedetailsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout itself whether or not it is attached. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.homedetails_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomedetailsWebviewLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children and their subtrees but not the root itself,
    // and it returns null if the root is not a ViewGroup.
    ZillowWebView webviewView = ViewBindings.findChildViewById(rootView, R.id.webview_view);
    if (webviewView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview_view);
      // The failing id's package:type/name string is appended to the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is passed twice, so webviewLayout and the root are the same LinearLayout object. A
    // change made through either field affects the other.
    return new HomedetailsWebviewLayoutBinding((LinearLayout) rootView, (LinearLayout) rootView, webviewView);
  }
}
