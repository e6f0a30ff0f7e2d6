/*
 * Binds the requested tour times module, whose layout is a single ZgTourOptionsView with no
 * looked-up children. Both rootView and the public field refer to that same view. bind therefore
 * only checks for null and casts, without any id lookups.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.touring.tmp.R;
import com.callano.android.touring.components.options.ZgTourOptionsView;

public final class ZgTourTmpRequestedTourTimesModuleBinding implements ViewBinding {
    @NonNull
    private final ZgTourOptionsView rootView;
    /**
     * Same object as rootView, so getRoot and this field are interchangeable.
     */
    @NonNull
    public final ZgTourOptionsView zgTourTmpRequestedTourTimes;

    private ZgTourTmpRequestedTourTimesModuleBinding(@NonNull ZgTourOptionsView rootView,
            @NonNull ZgTourOptionsView zgTourTmpRequestedTourTimes) {
        this.rootView = rootView;
        this.zgTourTmpRequestedTourTimes = zgTourTmpRequestedTourTimes;
    }

    @Override
    @NonNull
    public ZgTourOptionsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpRequestedTourTimesModuleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpRequestedTourTimesModuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached only through addView, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_tmp_requested_tour_times_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpRequestedTourTimesModuleBinding bind(@NonNull View rootView) {
        // With no children to find, this null check is the only failure path besides the cast. Its
        // message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the inflated root is not a ZgTourOptionsView.
        ZgTourOptionsView zgTourTmpRequestedTourTimes = (ZgTourOptionsView) rootView;

        return new ZgTourTmpRequestedTourTimesModuleBinding((ZgTourOptionsView) rootView,
                zgTourTmpRequestedTourTimes);
    }
}
