/*
 * Binds the header module layout, a LinearLayout root with a header TextView and a body TextView,
 * so both text views are reached through typed fields. The one-argument inflate delegates to the
 * three-argument one, which inflates and optionally attaches, then hands the root to bind. bind
 * resolves the body view and then the header view by id, and calls the private constructor only
 * after both are found. Otherwise it throws a NullPointerException naming the resource of the
 * first id it could not find.
 */
package com.galvedex.android.touring.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.touring.tmp.R;

public final class ZgTourTmpHeaderModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Declared before the header field, and the body view is also looked up first in bind.
     */
    @NonNull
    public final TextView zgTourHeaderModuleBodyTextView;
    @NonNull
    public final TextView zgTourHeaderModuleHeaderTextView;

    private ZgTourTmpHeaderModuleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView zgTourHeaderModuleBodyTextView,
            @NonNull TextView zgTourHeaderModuleHeaderTextView) {
        this.rootView = rootView;
        this.zgTourHeaderModuleBodyTextView = zgTourHeaderModuleBodyTextView;
        this.zgTourHeaderModuleHeaderTextView = zgTourHeaderModuleHeaderTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpHeaderModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters generated from a parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpHeaderModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the binding decides about
        // attaching itself. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.zg_tour_tmp_header_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpHeaderModuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order matters for the error message: if both text views are missing, id still holds the
        // body view's id when the block is left, so only that one is reported.
        missingId: {
            id = R.id.zg_tour_header_module_body_text_view;
            TextView zgTourHeaderModuleBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourHeaderModuleBodyTextView == null) {
                break missingId;
            }

            id = R.id.zg_tour_header_module_header_text_view;
            TextView zgTourHeaderModuleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourHeaderModuleHeaderTextView == null) {
                break missingId;
            }

            // Succeeds only when the layout's root is a LinearLayout. Otherwise the cast throws
            // before any binding exists.
            return new ZgTourTmpHeaderModuleBinding((LinearLayout) rootView,
                    zgTourHeaderModuleBodyTextView, zgTourHeaderModuleHeaderTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
