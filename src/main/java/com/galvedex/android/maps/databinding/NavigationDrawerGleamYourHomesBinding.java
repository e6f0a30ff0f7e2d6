/*
 * Abstract binding with the same shape as the plain drawer row binding: one final TextView handed
 * in through the constructor plus a protected font style field.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.ui.font.ZFontStyle;

public abstract class NavigationDrawerGleamYourHomesBinding extends ViewDataBinding {

    public final TextView navigationDrawerItemNotificationImgYourHomes;

    protected ZFontStyle mFont;

    protected NavigationDrawerGleamYourHomesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView navigationDrawerItemNotificationImgYourHomes) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.navigationDrawerItemNotificationImgYourHomes = navigationDrawerItemNotificationImgYourHomes;
    }
}
