/*
 * Abstract data-binding class for the mediastream_contact_cta_item layout, exposing its one button
 * as a field. Every inflate overload ends in inflateInternal with that layout resource, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public abstract class MediastreamContactCtaItemBinding extends ViewDataBinding {

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final Button contactButton;

    /**
     * Takes the button already located by the subclass; _localFieldCount tells the base class how
     * many observable fields the binding tracks.
     */
    protected MediastreamContactCtaItemBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, Button contactButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactButton = contactButton;
    }

    //Inflate item
    @NonNull
    public static MediastreamContactCtaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot is passed through, so the view is
        // added to root only when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MediastreamContactCtaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MediastreamContactCtaItemBinding>inflateInternal(inflater,
                R.layout.mediastream_contact_cta_item, root, attachToRoot,
                component);
    }

    //inflate
    @NonNull
    public static MediastreamContactCtaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MediastreamContactCtaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without layout params from any
        // parent and is not attached; the caller must add it.
        return ViewDataBinding.<MediastreamContactCtaItemBinding>inflateInternal(inflater,
                R.layout.mediastream_contact_cta_item, null, false,
                component);
    }

    @NonNull
    public static MediastreamContactCtaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediastreamContactCtaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a mediastream_contact_cta_item layout, since the result is
        // cast to this binding type.
        return (MediastreamContactCtaItemBinding) ViewDataBinding.bind(component, view,
                R.layout.mediastream_contact_cta_item);
    }
}
