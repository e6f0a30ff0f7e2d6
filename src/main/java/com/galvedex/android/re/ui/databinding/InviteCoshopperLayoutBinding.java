/*
 * Declares the view fields and the email property of an invite form, plus static factories that
 * inflate or bind R.layout.invite_coshopper_layout into this type. Subclasses supply setEmail and
 * the binding logic. This class only stores the views its constructor receives and the last email
 * value.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public abstract class InviteCoshopperLayoutBinding extends ViewDataBinding {

    /**
     * Written by setEmail in subclasses and returned as-is by getEmail; it stays null until set.
     */
    @Bindable
    protected String mEmail;

    @NonNull
    public final ImageButton cancelInviteBtn;
    @NonNull
    public final EditText coshoperEmail;
    @NonNull
    public final TextView errorTxt;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView inviteCoshopperDesc;
    @NonNull
    public final Button sendInviteBtn;

    /**
     * The views arrive already cast and in field order; _localFieldCount tells the parent how many
     * observed-object slots to keep.
     */
    protected InviteCoshopperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton cancelInviteBtn
        , EditText coshoperEmail
        , TextView errorTxt
        , TextView header
        , TextView inviteCoshopperDesc
        , Button sendInviteBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelInviteBtn = cancelInviteBtn;
        this.coshoperEmail = coshoperEmail;
        this.errorTxt = errorTxt;
        this.header = header;
        this.inviteCoshopperDesc = inviteCoshopperDesc;
        this.sendInviteBtn = sendInviteBtn;
    }

    public abstract void setEmail(@Nullable String Email);
    @Nullable
    public String getEmail() {
        return mEmail;
    }

    @NonNull
    public static InviteCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload passes DataBindingUtil's default component on to the deprecated
        // longer one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InviteCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the fixed invite layout id, forwarding root and attachToRoot as given.
        return (InviteCoshopperLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.invite_coshopper_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InviteCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InviteCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is not attached to
        // anything.
        return (InviteCoshopperLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.invite_coshopper_layout, null, false, component);
    }
    public static InviteCoshopperLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InviteCoshopperLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works on a view tree that is already inflated instead of inflating a new one.
        return (InviteCoshopperLayoutBinding)bind(component, view, R.layout.invite_coshopper_layout);
    }
}
