/*
 * Wraps an already inflated tin_disabled_subscribe view. bind casts the root to LinearLayout and
 * finds the subscribe button beneath it; getRoot hands back that same root.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of the included tin_disabled_subscribe section: its root and the subscribe button.
 */
public final class TinDisabledSubscribeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button tinDisabledSubscribeButton;

    private TinDisabledSubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button tinDisabledSubscribeButton) {
        this.rootView = rootView;
        this.tinDisabledSubscribeButton = tinDisabledSubscribeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout, or the cast throws ClassCastException. If the button id is
     * not found under it, findViewById gives null for the field.
     */
    @NonNull
    public static TinDisabledSubscribeBinding bind(@NonNull View rootView) {
        return new TinDisabledSubscribeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tin_disabled_subscribe_button));
    }
}
