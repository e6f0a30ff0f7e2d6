package com.galvedex.android.video.recorder.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvedex.android.video.R;

/**
 * Base fragment class for the tutorial pages.
 * Each fragment contains a title, a description, and a container for visual items (e.g. image, video, etc).
 */
public class TutorialPageFragment extends Fragment {

    /**
     * Resource id for the title text to display.
     */
    private int mTitleId;

    /**
     * Resource id for the description text to display.
     */
    private int mDescriptionId;

    public TutorialPageFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0, and setText(0) would fail to find a resource.
        if (getArguments() != null) {
            mTitleId = getArguments().getInt("TutorialPageTitleId");
            mDescriptionId = getArguments().getInt("TutorialPageDescriptionId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager adds the returned view to
        // the container itself.
        ViewDataBinding pageBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null /* parent */, false);
        View page = pageBinding.getRoot();

        // Set title and description strings
        TextView titleTextView = (TextView) page.findViewById(R.id.tutorial_title_text_view);
        TextView descriptionTextView = (TextView) page.findViewById(R.id.tutorial_description_text_view);
        // Title and description views are optional, so an overriding layout may leave either one
        // out.
        if (titleTextView != null) {
            titleTextView.setText(mTitleId);
        }
        if (descriptionTextView != null) {
            descriptionTextView.setText(mDescriptionId);
        }

        return page;
    }

    /**
     * Gets the id for the layout for this tutorial page. The returned layout contains IDs for all
     * of the views consumed by this fragment. If you want to change the look of the tutorial pages,
     * you can override this method to return your own layout and use that for your tutorial pages.
     * @return the layout ID for this tutorial page.
     */
    @LayoutRes
    public int getLayoutId() {
        return R.layout.video_tutorial_page;
    }

    /**
     * Gets the ID of the container for the visual item on this tutorial page. Override this method
     * if you want to use your own layout with {@link #getLayoutId()}.
     * @return the ID of the container for the visual item on this tutorial page.
     */
    @IdRes
    public int getVisualItemContainerId() {
        return R.id.tutorial_visual_item_container;
    }
}
