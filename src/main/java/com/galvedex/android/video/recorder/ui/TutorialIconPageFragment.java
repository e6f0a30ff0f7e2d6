package com.galvedex.android.video.recorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fragment for an icon tutorial page.
 */
public class TutorialIconPageFragment extends TutorialPageFragment {

    /**
     * Resource id for the icon drawable to display.
     */
    public int mIconId;

    /**
     * Get an instance of this tutorial icon page fragment.
     * @param titleTextId resource id for the title text.
     * @param iconId resource id for the icon image.
     * @param descriptionTextId resource id for the description text.
     * @return an instance of this tutorial icon page fragment initialized with the resources.
     */
    public static TutorialIconPageFragment getInstance(int titleTextId, int iconId, int descriptionTextId) {
        // These argument keys must match the ones read in onCreate here and in
        // TutorialPageFragment; a renamed key silently reads as 0.
        TutorialIconPageFragment fragment = new TutorialIconPageFragment();
        Bundle args = new Bundle();
        args.putInt("TutorialPageTitleId", titleTextId);
        args.putInt("TutorialPageIconId", iconId);
        args.putInt("TutorialPageDescriptionId", descriptionTextId);
        fragment.setArguments(args);
        return fragment;
    }

    public TutorialIconPageFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves mIconId at 0, and setImageResource(0) shows no image.
            mIconId = getArguments().getInt("TutorialPageIconId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = super.onCreateView(inflater, container, savedInstanceState);

        if (page != null) {
            // The container comes from getVisualItemContainerId(), so a subclass layout without
            // that id makes addView throw on null.
            ViewGroup visualItemContainer = (ViewGroup) page.findViewById(getVisualItemContainerId());

            // Add the image view to the container, filling its width
            ImageView iconImageView = new ImageView(getActivity());
            iconImageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            iconImageView.setImageResource(mIconId);
            visualItemContainer.addView(iconImageView);
        }

        return page;
    }
}
