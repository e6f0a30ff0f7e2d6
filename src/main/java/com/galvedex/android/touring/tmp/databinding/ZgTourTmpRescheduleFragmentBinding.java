/*
 * Binds the reschedule screen, whose root is a ViewFlipper, to seven children found by id plus the
 * flipper itself. The error container is held as a nested ZgTourErrorLayoutBinding. Callers obtain
 * the binding through either inflate overload or by calling bind on an already inflated root. bind
 * resolves the children in a fixed order and wraps the error container in its own binding as soon
 * as it is found. Only after that does it continue with the remaining lookups. The first absent id
 * stops the process with a NullPointerException naming that resource.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;
import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton;
import com.callano.android.touring.components.shimmer.ZgTourShimmerView;
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerView;
import com.callano.android.touring.databinding.ZgTourErrorLayoutBinding;

public final class ZgTourTmpRescheduleFragmentBinding implements ViewBinding {
    /**
     * The same ViewFlipper as zgTourTmpViewFlipper, since bind passes the root for both.
     */
    @NonNull
    private final ViewFlipper rootView;
    @NonNull
    public final FrameLayout zgTourRescheduleBottomButtonBar;
    @NonNull
    public final ZgTourLoadingIndicatorButton zgTourRescheduleRequestButton;
    @NonNull
    public final ScrollView zgTourRescheduleScrollView;
    /**
     * Holds a binding rather than a view. The container's view is found by id, then passed to
     * ZgTourErrorLayoutBinding.bind, and only the resulting binding is kept.
     */
    @NonNull
    public final ZgTourErrorLayoutBinding zgTourTmpErrorContainer;
    @NonNull
    public final ZgTourShimmerView zgTourTmpLoadingShimmerView;
    @NonNull
    public final LinearLayout zgTourTmpModuleContainer;
    @NonNull
    public final ZgTourTimeManagerView zgTourTmpTimeManagerView;
    /**
     * The root itself, not a child. bind obtains it by casting rootView rather than by an id
     * lookup.
     */
    @NonNull
    public final ViewFlipper zgTourTmpViewFlipper;

    private ZgTourTmpRescheduleFragmentBinding(@NonNull ViewFlipper rootView,
            @NonNull FrameLayout zgTourRescheduleBottomButtonBar,
            @NonNull ZgTourLoadingIndicatorButton zgTourRescheduleRequestButton,
            @NonNull ScrollView zgTourRescheduleScrollView,
            @NonNull ZgTourErrorLayoutBinding zgTourTmpErrorContainer,
            @NonNull ZgTourShimmerView zgTourTmpLoadingShimmerView,
            @NonNull LinearLayout zgTourTmpModuleContainer,
            @NonNull ZgTourTimeManagerView zgTourTmpTimeManagerView,
            @NonNull ViewFlipper zgTourTmpViewFlipper) {
        this.rootView = rootView;
        this.zgTourRescheduleBottomButtonBar = zgTourRescheduleBottomButtonBar;
        this.zgTourRescheduleRequestButton = zgTourRescheduleRequestButton;
        this.zgTourRescheduleScrollView = zgTourRescheduleScrollView;
        this.zgTourTmpErrorContainer = zgTourTmpErrorContainer;
        this.zgTourTmpLoadingShimmerView = zgTourTmpLoadingShimmerView;
        this.zgTourTmpModuleContainer = zgTourTmpModuleContainer;
        this.zgTourTmpTimeManagerView = zgTourTmpTimeManagerView;
        this.zgTourTmpViewFlipper = zgTourTmpViewFlipper;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. addView attaches afterwards when requested, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_tmp_reschedule_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpRescheduleFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in declaration order: bottom button bar, request button, scroll view, error
        // container, shimmer, module container, time manager. If the request button and the time
        // manager are both missing, the break happens at the request button, so only its id is
        // reported.
        missingId: {
            id = R.id.zg_tour_reschedule_bottom_button_bar;
            FrameLayout zgTourRescheduleBottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (zgTourRescheduleBottomButtonBar == null) {
                break missingId;
            }

            id = R.id.zg_tour_reschedule_request_button;
            ZgTourLoadingIndicatorButton zgTourRescheduleRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourRescheduleRequestButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_reschedule_scroll_view;
            ScrollView zgTourRescheduleScrollView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourRescheduleScrollView == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_error_container;
            // Looked up as a plain View because only the nested binding built from it is stored.
            View zgTourTmpErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpErrorContainer == null) {
                break missingId;
            }
            // The nested bind runs before the shimmer, module container and time manager are
            // checked. Anything this call throws reaches the caller before those lookups and
            // without the missing-id message below.
            ZgTourErrorLayoutBinding binding_zgTourTmpErrorContainer = ZgTourErrorLayoutBinding.bind(zgTourTmpErrorContainer);

            id = R.id.zg_tour_tmp_loading_shimmer_view;
            ZgTourShimmerView zgTourTmpLoadingShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpLoadingShimmerView == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_module_container;
            LinearLayout zgTourTmpModuleContainer = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpModuleContainer == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_time_manager_view;
            ZgTourTimeManagerView zgTourTmpTimeManagerView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpTimeManagerView == null) {
                break missingId;
            }

            // No lookup is made for the flipper; the root is cast directly, so the root must be a
            // ViewFlipper.
            ViewFlipper zgTourTmpViewFlipper = (ViewFlipper) rootView;

            return new ZgTourTmpRescheduleFragmentBinding((ViewFlipper) rootView,
                    zgTourRescheduleBottomButtonBar, zgTourRescheduleRequestButton,
                    zgTourRescheduleScrollView, binding_zgTourTmpErrorContainer,
                    zgTourTmpLoadingShimmerView, zgTourTmpModuleContainer,
                    zgTourTmpTimeManagerView, zgTourTmpViewFlipper);
        }
        // id holds whichever lookup last ran before the break, which is the first view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
