/*
 * Abstract data-binding base for invite_accepted_layout, holding its cancel and got-it buttons and
 * its header and info text views. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the ones that call inflateInternal with
 * this layout; the bind overloads do the same around ViewDataBinding.bind. A subclass supplies the
 * four views through the protected constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public abstract class InviteAcceptedLayoutBinding extends ViewDataBinding {

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final ImageButton cancelBtn;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final Button gotItBtn;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final TextView header;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final TextView info;

    /**
     * Views arrive already looked up; this class only stores them as final fields, so they cannot
     * be swapped later.
     */
    protected InviteAcceptedLayoutBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageButton cancelBtn, Button gotItBtn,
                                          TextView header, TextView info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.gotItBtn = gotItBtn;
        this.header = header;
        this.info = info;
    }

    //Inflate item
    @NonNull
    public static InviteAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static InviteAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InviteAcceptedLayoutBinding>inflateInternal(inflater,
                R.layout.invite_accepted_layout, root, attachToRoot, component);
    }

    //inflate
    @NonNull
    public static InviteAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent, leaving the caller to attach
        // the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static InviteAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null parent and false mean the new view has no parent layout params and is not
        // attached.
        return ViewDataBinding.<InviteAcceptedLayoutBinding>inflateInternal(inflater,
                R.layout.invite_accepted_layout, null, false, component);
    }

    @NonNull
    public static InviteAcceptedLayoutBinding bind(@NonNull View view) {
        // Expects the root of an inflated invite_accepted_layout view, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteAcceptedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding.bind choose the binding class for this layout
        // before the cast.
        return (InviteAcceptedLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.invite_accepted_layout);
    }
}
