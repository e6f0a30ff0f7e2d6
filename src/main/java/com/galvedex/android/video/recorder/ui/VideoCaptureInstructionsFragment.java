/*
 * Builds a paged tutorial dialog for video capture: each onCreateView turns the
 * VideoTutorialResource constants into icon or video pages, in declaration order, and hands them
 * to a ViewPager adapter. A single bottom button either advances to the next page or, on the last
 * page, asks the host to dismiss the tutorial. A page listener switches the button label on the
 * last page and reports each shown page to the host. The host activity must implement
 * TutorialListener; it is captured on attach and cleared on detach, so every callback is guarded
 * against null.
 */
package com.galvedex.android.video.recorder.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment containing instructions and a sample video for Video Capture
 * Activities that use this fragment must implement {@link TutorialListener}
 * to handle dismissing the dialog
 */
public class VideoCaptureInstructionsFragment extends Fragment {

    /**
     * Host callback, set in onAttach and nulled in onDetach; click and page callbacks skip it when
     * null.
     */
    private TutorialListener mListener;
    /**
     * Kept as a field so the bottom button's click handler can read and move the current page.
     */
    private ViewPager mTutorialViewPager;

    public static VideoCaptureInstructionsFragment newInstance() {
        return new VideoCaptureInstructionsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast makes attaching to a host that lacks TutorialListener fail at once, with
            // the host's name in the message, instead of failing later on a callback.
            mListener = (TutorialListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement TutorialListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so button and page events arriving after detach do not call into the old host.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View instructionsView = DataBindingUtil.inflate(inflater,
                R.layout.fragment_video_capture_instructions_dialog, null, false).getRoot();

        // Enum constants are process-wide singletons, so this writes shared state on every view
        // creation; it must run before the loop below reads mVideoUrl.
        VideoTutorialResource.SAMPLE.setVideoUrl(VideosManager.getInstance().getVideoCaptureInstructionsUrl());
        List<TutorialPage> tutorialPages = new ArrayList<>(VideoTutorialResource.values().length);
        for (VideoTutorialResource tutorialResource : VideoTutorialResource.values()) {
            // A video entry becomes a page only when its URL is non-null and non-empty; with no
            // URL the five constants yield four icon pages instead of five.
            if (tutorialResource.mIsVideo) {
                if (tutorialResource.mVideoUrl != null && !tutorialResource.mVideoUrl.isEmpty()) {
                    tutorialPages.add(new VideoTutorialPage(tutorialResource.mTitle, tutorialResource.mVideoUrl, tutorialResource.mDescripton));
                }
            } else {
                tutorialPages.add(new IconTutorialPage(tutorialResource.mTitle, tutorialResource.mIcon, tutorialResource.mDescripton));
            }
        }
        final TutorialPagerAdapter adapter = new TutorialPagerAdapter(getChildFragmentManager(),
                tutorialPages);

        mTutorialViewPager = (ViewPager) instructionsView.findViewById(R.id.tutorial_view_pager);
        mTutorialViewPager.setAdapter(adapter);

        final Button bottomButton = (Button) instructionsView.findViewById(R.id.tutorial_bottom_button);
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTutorialViewPager == null) {
                    ZLog.error("There was a click on a view in the view pager when the view pager is null ");
                } else if (mTutorialViewPager.getCurrentItem() < (mTutorialViewPager.getAdapter().getCount()-1)) {
                    mTutorialViewPager.setCurrentItem(mTutorialViewPager.getCurrentItem() + 1, true);
                } else { //The Let's Get Started button was pressed
                    if (mListener != null) {
                        mListener.onTutorialDismiss();
                    }
                }
            }
        });
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                String bottomButtonText = getResources().getString(R.string.video_tutorial_next_button);
                // The last index is count minus one, e.g. 4 of 5 pages, where the button switches
                // to the get-started label.
                if (position == (adapter.getCount()-1)) { //Last page, change button to letsGetStarted
                    bottomButtonText = getResources().getString(R.string.video_tutorial_get_started_button);
                }
                // Text is only reset when it differs, so repeated selections of non-final pages
                // leave the button alone.
                if (!bottomButton.getText().equals(bottomButtonText)) {
                    bottomButton.setText(bottomButtonText);
                }
                if (mListener != null) {
                    // The host receives a 1-based page number, so index 0 is reported as page 1.
                    mListener.onTutorialPageShown(position + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // Invoked by hand before registration so the button label and the first page-shown report
        // are set for page 1 without waiting for a selection.
        pageListener.onPageSelected(0); //Initialize to Page 1
        mTutorialViewPager.addOnPageChangeListener(pageListener);

        return instructionsView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every child fragment, such as tutorial page fragments hosted by
        // the pager's child fragment manager; the null check covers an empty manager.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * enum of tutorial pages with string and icon resource IDs. The pages will be generated
     * programmatically from this list of resources
     */
    public enum VideoTutorialResource {
        TIME(R.string.video_tutorial_time_page_title, R.drawable.ic_clock,
            R.string.video_tutorial_time_page_description, false),
        LIGHTING(R.string.video_tutorial_lighting_page_title, R.drawable.ic_light,
            R.string.video_tutorial_lighting_page_description, false),
        SOUND(R.string.video_tutorial_sound_page_title, R.drawable.ic_mic,
            R.string.video_tutorial_sound_page_description, false),
        VIDEOS_COMBINED(R.string.video_tutorial_videos_combined_page_title, R.drawable.ic_clips,
            R.string.video_tutorial_videos_combined_page_description, false),
        /**
         * Only this constant is a video entry, so its icon is never used; video pages take just
         * title, URL and description.
         */
        SAMPLE(R.string.video_tutorial_sample_page_title, android.R.drawable.gallery_thumb,
            R.string.video_tutorial_sample_page_description, true);

        /**
         * Public mutable fields read directly by onCreateView; mVideoUrl stays null until
         * setVideoUrl is called.
         */
        public int mTitle;
        public int mIcon;
        public int mDescripton;
        public boolean mIsVideo;
        public String mVideoUrl;

        VideoTutorialResource(int title, int icon, int description, boolean isVideo) {
            mTitle = title;
            mIcon = icon;
            mDescripton = description;
            mIsVideo = isVideo;
        }

        public void setVideoUrl(String videoUrl) {
            this.mVideoUrl = videoUrl;
        }
    }

    /**
     * The host implements this to close the tutorial and to track which 1-based page is visible.
     */
    public interface TutorialListener {
        void onTutorialDismiss();
        void onTutorialPageShown(int pageShown);
    }
}
