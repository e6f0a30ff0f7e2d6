/*
 * View binding for the access code screen. inflate loads tin_access_code detached and adds it to
 * the parent only on request. The private constructor then finds each of the nine child views by
 * id once. Callers read the public fields instead of searching the view tree themselves.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of tin_access_code: the keypad button symbol, six digit boxes, the support phone and the
 * close button.
 */
public final class TinAccessCodeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tinAccessCodeButton;
    @NonNull
    public final View tinAccessCodeCloseButton;
    @NonNull
    public final TextView tinAccessCodeDigit1;
    @NonNull
    public final TextView tinAccessCodeDigit2;
    @NonNull
    public final TextView tinAccessCodeDigit3;
    @NonNull
    public final TextView tinAccessCodeDigit4;
    @NonNull
    public final TextView tinAccessCodeDigit5;
    @NonNull
    public final TextView tinAccessCodeDigit6;
    @NonNull
    public final TextView tinAccessCodePhone;

    private TinAccessCodeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each view is looked up once, searching the root and its descendants by id. The fields
        // are final and keep these references for the binding's life.
        this.tinAccessCodeButton = rootView.findViewById(R.id.tin_access_code_button);
        this.tinAccessCodeCloseButton = rootView.findViewById(R.id.tin_access_code_close_button);
        this.tinAccessCodeDigit1 = rootView.findViewById(R.id.tin_access_code_digit_1);
        this.tinAccessCodeDigit2 = rootView.findViewById(R.id.tin_access_code_digit_2);
        this.tinAccessCodeDigit3 = rootView.findViewById(R.id.tin_access_code_digit_3);
        this.tinAccessCodeDigit4 = rootView.findViewById(R.id.tin_access_code_digit_4);
        this.tinAccessCodeDigit5 = rootView.findViewById(R.id.tin_access_code_digit_5);
        this.tinAccessCodeDigit6 = rootView.findViewById(R.id.tin_access_code_digit_6);
        this.tinAccessCodePhone = rootView.findViewById(R.id.tin_access_code_phone);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TinAccessCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.tin_access_code, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the layout root whether or not it was added to parent.
        return new TinAccessCodeBinding(root);
    }
}
