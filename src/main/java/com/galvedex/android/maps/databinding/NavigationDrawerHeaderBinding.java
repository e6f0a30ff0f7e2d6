/*
 * Abstract data binding for the drawer header that keeps final references to the header icon, the
 * sign-in row container and its text, all assigned once in the constructor from views the caller
 * supplies.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.ui.font.ZFontStyle;

public abstract class NavigationDrawerHeaderBinding extends ViewDataBinding {

    public final ImageView drawerIcon;

    public final LinearLayout navigationDrawerSignInItem;

    public final TextView navigationDrawerSigninText;

    /**
     * As in the other drawer bindings, mFont is protected and unassigned here, so setting it is
     * left to subclasses.
     */
    protected ZFontStyle mFont;

    protected NavigationDrawerHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView drawerIcon, LinearLayout navigationDrawerSignInItem, TextView navigationDrawerSigninText) {
        super(bindingComponent, root, localFieldCount);
        this.drawerIcon = drawerIcon;
        this.navigationDrawerSignInItem = navigationDrawerSignInItem;
        this.navigationDrawerSigninText = navigationDrawerSigninText;
    }
}
