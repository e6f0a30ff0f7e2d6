/*
 * Binds the photo module layout, a LinearLayout root holding one GtaCoreImageView, and exposes
 * that image view as a field. Both inflate overloads funnel into bind. bind makes a single id
 * lookup, then either builds the binding or throws a NullPointerException carrying that id's
 * resource name.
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

import com.galvedex.android.touring.tmp.R;
import com.callano.android.gtacore.image.GtaCoreImageView;

public final class ZgTourTmpPhotoModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The only child this binding resolves. bind never stores null here.
     */
    @NonNull
    public final GtaCoreImageView zgTourPhotoModuleImage;

    private ZgTourTmpPhotoModuleBinding(@NonNull LinearLayout rootView,
            @NonNull GtaCoreImageView zgTourPhotoModuleImage) {
        this.rootView = rootView;
        this.zgTourPhotoModuleImage = zgTourPhotoModuleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpPhotoModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpPhotoModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters. addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zg_tour_tmp_photo_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpPhotoModuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a failure can only ever report zg_tour_photo_module_image.
        missingId: {
            id = R.id.zg_tour_photo_module_image;
            GtaCoreImageView zgTourPhotoModuleImage = ViewBindings.findChildViewById(rootView, id);
            if (zgTourPhotoModuleImage == null) {
                break missingId;
            }

            // The cast ties this binding to a LinearLayout root. Another root type throws a
            // ClassCastException.
            return new ZgTourTmpPhotoModuleBinding((LinearLayout) rootView, zgTourPhotoModuleImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
