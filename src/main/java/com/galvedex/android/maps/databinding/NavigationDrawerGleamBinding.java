/*
 * Abstract data binding for a navigation drawer row that exposes one TextView from the inflated
 * layout and a font style field that subclasses can read and set.
 */
package com.galvedex.android.maps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.ui.font.ZFontStyle;

public abstract class NavigationDrawerGleamBinding extends ViewDataBinding {

    public final TextView navigationDrawerItemNotificationImg;

    /**
     * No code here assigns mFont, so it stays null unless a subclass writes it.
     */
    protected ZFontStyle mFont;

    protected NavigationDrawerGleamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView navigationDrawerItemNotificationImg) {
        super(bindingComponent, root, localFieldCount);
        this.navigationDrawerItemNotificationImg = navigationDrawerItemNotificationImg;
    }
}
