/*
 * Binds the progress stepper module, a LinearLayout root with two ProgressMeterView children,
 * horizontal and vertical, and exposes both as fields. Callers use either inflate overload, which
 * reaches bind, or call bind directly on an inflated root. bind resolves the horizontal view and
 * then the vertical one. It creates the binding through the private constructor only when both are
 * found, and otherwise throws a NullPointerException with the missing id's resource name.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.constellation.lib.progressmeter.ProgressMeterView;
import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpProgressStepperModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Both ProgressMeterView fields are always set. bind requires both ids under the root, so
     * removing either from the layout makes binding throw instead of leaving a field null.
     */
    @NonNull
    public final ProgressMeterView zgTourTmpProgressStepperHorizontal;
    @NonNull
    public final ProgressMeterView zgTourTmpProgressStepperVertical;

    private ZgTourTmpProgressStepperModuleBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressMeterView zgTourTmpProgressStepperHorizontal,
            @NonNull ProgressMeterView zgTourTmpProgressStepperVertical) {
        this.rootView = rootView;
        this.zgTourTmpProgressStepperHorizontal = zgTourTmpProgressStepperHorizontal;
        this.zgTourTmpProgressStepperVertical = zgTourTmpProgressStepperVertical;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpProgressStepperModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and has no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpProgressStepperModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and attaching happens through addView below, which requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_tmp_progress_stepper_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpProgressStepperModuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the horizontal view is present but the vertical one is missing, the second assignment
        // has already run, so id holds R.id.zg_tour_tmp_progress_stepper_vertical when the block
        // is left.
        missingId: {
            id = R.id.zg_tour_tmp_progress_stepper_horizontal;
            ProgressMeterView zgTourTmpProgressStepperHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpProgressStepperHorizontal == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_progress_stepper_vertical;
            ProgressMeterView zgTourTmpProgressStepperVertical = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpProgressStepperVertical == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root. A different root type throws a
            // ClassCastException.
            return new ZgTourTmpProgressStepperModuleBinding((LinearLayout) rootView,
                    zgTourTmpProgressStepperHorizontal, zgTourTmpProgressStepperVertical);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
