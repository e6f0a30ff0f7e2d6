/*
 * Binds the property summary card layout, a FrameLayout root around one ComposeView, and exposes
 * that ComposeView as a field. No Compose content is set here; the binding only hands out the host
 * view. Both inflate overloads end in bind, which performs one id lookup and either builds the
 * binding or throws a NullPointerException naming the missing resource.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpPropertySummaryCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The only child resolved by bind. It is never null in a returned binding.
     */
    @NonNull
    public final ComposeView zgTourTmpPropertySummaryView;

    private ZgTourTmpPropertySummaryCardBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView zgTourTmpPropertySummaryView) {
        this.rootView = rootView;
        this.zgTourTmpPropertySummaryView = zgTourTmpPropertySummaryView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpPropertySummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpPropertySummaryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. Attaching is left to the addView
        // call, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_tmp_property_summary_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpPropertySummaryCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A single lookup, so a failure always reports zg_tour_tmp_property_summary_view.
        missingId: {
            id = R.id.zg_tour_tmp_property_summary_view;
            ComposeView zgTourTmpPropertySummaryView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpPropertySummaryView == null) {
                break missingId;
            }

            // The cast requires the card's root to be a FrameLayout.
            return new ZgTourTmpPropertySummaryCardBinding((FrameLayout) rootView,
                    zgTourTmpPropertySummaryView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
