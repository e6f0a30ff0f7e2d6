/*
 * Wraps the divider layout's FrameLayout root and its two divider views, full-width and inset, so
 * callers reach them through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind. bind finds each required child by id and builds the binding through the private
 * constructor only once both are found. A missing child throws a NullPointerException and a root
 * of another type throws a ClassCastException, so a returned binding never holds a null view.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpDividerModuleBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns this FrameLayout as the view
     * to place in a hierarchy.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View zgTourTmpDividerFullWidth;
    @NonNull
    public final View zgTourTmpDividerInset;

    private ZgTourTmpDividerModuleBinding(@NonNull FrameLayout rootView,
            @NonNull View zgTourTmpDividerFullWidth, @NonNull View zgTourTmpDividerInset) {
        this.rootView = rootView;
        this.zgTourTmpDividerFullWidth = zgTourTmpDividerFullWidth;
        this.zgTourTmpDividerInset = zgTourTmpDividerInset;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpDividerModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpDividerModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the parent only supplies
        // layout parameters. Attaching happens through addView, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_tmp_divider_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpDividerModuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break leaves id at the first view not
        // found. For example, if the full-width divider is present but the inset one is missing,
        // id still holds R.id.zg_tour_tmp_divider_inset and the message names that resource.
        missingId: {
            id = R.id.zg_tour_tmp_divider_full_width;
            View zgTourTmpDividerFullWidth = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpDividerFullWidth == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_divider_inset;
            View zgTourTmpDividerInset = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpDividerInset == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout. Any other root type throws
            // a ClassCastException here.
            return new ZgTourTmpDividerModuleBinding((FrameLayout) rootView,
                    zgTourTmpDividerFullWidth, zgTourTmpDividerInset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
