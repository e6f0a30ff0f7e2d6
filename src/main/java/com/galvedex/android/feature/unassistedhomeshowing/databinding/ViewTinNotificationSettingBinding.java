/*
 * View binding for a layout inflated straight into its parent. The parent becomes the root, and
 * the toggle is found among the parent's descendants.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of view_tin_notification_setting (a merge layout): the visitor notifications toggle,
 * inflated into its parent view.
 */
public final class ViewTinNotificationSettingBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final CompoundButton tinNotificationToggle;

    private ViewTinNotificationSettingBinding(@NonNull ViewGroup rootView, @NonNull CompoundButton tinNotificationToggle) {
        this.rootView = rootView;
        this.tinNotificationToggle = tinNotificationToggle;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTinNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach true, whatever attachToParent says, because a merge layout
        // can only be inflated into a parent. parent must therefore be non-null.
        inflater.inflate(R.layout.view_tin_notification_setting, parent, true);
        // Searches the whole parent. If the parent already held another view with this id, the
        // first match found is the one returned.
        return new ViewTinNotificationSettingBinding(parent, parent.findViewById(R.id.tin_notification_toggle));
    }
}
