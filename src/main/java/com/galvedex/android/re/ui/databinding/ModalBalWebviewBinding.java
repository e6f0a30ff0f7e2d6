/*
 * Abstract data-binding type for R.layout.modal_bal_webview. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one
 * explicitly, and those call into ViewDataBinding with the layout id to inflate or bind.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public abstract class ModalBalWebviewBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    protected ModalBalWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ModalBalWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModalBalWebviewBinding>inflateInternal(inflater, R.layout.modal_bal_webview, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ModalBalWebviewBinding>inflateInternal(inflater, R.layout.modal_bal_webview, null, false, component);
    }
    @Deprecated
    public static ModalBalWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view belongs to the modal_bal_webview layout.
        return (ModalBalWebviewBinding)bind(component, view, R.layout.modal_bal_webview);
    }
}
