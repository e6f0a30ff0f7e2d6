/*
 * View binding for the self-tour dialog. inflate loads tour_yourself_dialog without attaching it,
 * adds it to the parent only on request, and finds the Get started button under the root.
 */
package com.galvedex.android.feature.unassistedhomeshowing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galvedex.android.feature.unassistedhomeshowing.R;

/**
 * Binding of tour_yourself_dialog: the open house instructions and their Get started button.
 */
public final class TourYourselfDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button getStartedButton;

    private TourYourselfDialogBinding(@NonNull LinearLayout rootView, @NonNull Button getStartedButton) {
        this.rootView = rootView;
        this.getStartedButton = getStartedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TourYourselfDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's own root as the return value, which is later cast
        // to LinearLayout.
        View root = inflater.inflate(R.layout.tour_yourself_dialog, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException; the button is
        // searched for under that root only.
        return new TourYourselfDialogBinding((LinearLayout) root, root.findViewById(R.id.get_started_button));
    }
}
