/*
 * Maps a layout id or a root view's tag to the binding for that layout, for eleven layouts from
 * the video, claim-home and shared UI packages. getLayoutId turns a tag such as
 * "layout/font_title_text_0" into a layout id, and getDataBinder turns that id plus the root view
 * into a binding object. Both cover the same eleven layouts, and any other input yields 0 or null.
 */
package android.databinding;

import android.view.View;

import com.galvedex.android.video.R;
import com.galvedex.android.video.databinding.ActivityVideoSubmissionBinding;
import com.galvedex.android.video.databinding.ExoplayerMediaControllerBinding;
import com.galvedex.android.video.databinding.FontTitleTextBinding;
import com.galvedex.android.video.databinding.FragmentVideoCaptureBinding;
import com.galvedex.android.video.databinding.FragmentVideoCaptureInstructionsDialogBinding;
import com.galvedex.android.video.databinding.FragmentVideoSegmentReviewBinding;
import com.galvedex.android.video.databinding.VideoCapture2FragmentLayoutBinding;
import com.galvedex.android.video.databinding.VideoTutorialPageBinding;

/**
 * The data-binding mapper that the older library's DataBindingUtil loads: the home video library's
 * layouts and the Your Home upsell and list, each bound by its binding class.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compares the id against each layout in turn and returns at the first match; an id not listed
     * here gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The eight video layouts are bound through the static bind of their binding classes,
        // which is given the component.
        if (layoutId == R.layout.activity_video_submission) return ActivityVideoSubmissionBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.exoplayer_media_controller) return ExoplayerMediaControllerBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.font_title_text) return FontTitleTextBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_video_capture) return FragmentVideoCaptureBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_video_capture_instructions_dialog) return FragmentVideoCaptureInstructionsDialogBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_video_segment_review) return FragmentVideoSegmentReviewBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.video_capture2_fragment_layout) return VideoCapture2FragmentLayoutBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.video_tutorial_page) return VideoTutorialPageBinding.bind(view, bindingComponent);
        // The last three layouts build their binding implementation directly from the component
        // and the root view.
        if (layoutId == R.layout.yourhomeupsell) return new com.galvedex.android.feature.claimhome.databinding.YourhomeupsellBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.your_homeslist_fragment) return new com.galvedex.android.feature.claimhome.databinding.YourHomeslistFragmentBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.toolbar_as_actionbar) return new com.galvedex.android.ui.databinding.ToolbarAsActionbarBindingImpl(bindingComponent, view);
        return null;
    }

    /**
     * Returns null for every layout id, so no binding built from several root views comes from
     * this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only tags shaped "layout/<name>_0" pass; null or any other shape gives 0. Because "/"
        // and "_" differ, a passing tag has at least nine characters, so the substring below stays
        // in range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        // Drops the seven-character prefix and the two-character suffix, so
        // "layout/font_title_text_0" becomes "font_title_text".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        switch (name) {
            case "activity_video_submission": return R.layout.activity_video_submission;
            case "exoplayer_media_controller": return R.layout.exoplayer_media_controller;
            case "font_title_text": return R.layout.font_title_text;
            case "fragment_video_capture": return R.layout.fragment_video_capture;
            case "fragment_video_capture_instructions_dialog": return R.layout.fragment_video_capture_instructions_dialog;
            case "fragment_video_segment_review": return R.layout.fragment_video_segment_review;
            case "video_capture2_fragment_layout": return R.layout.video_capture2_fragment_layout;
            case "video_tutorial_page": return R.layout.video_tutorial_page;
            case "yourhomeupsell": return R.layout.yourhomeupsell;
            case "your_homeslist_fragment": return R.layout.your_homeslist_fragment;
            case "toolbar_as_actionbar": return R.layout.toolbar_as_actionbar;
            // A well-formed tag whose name is not listed, such as "layout/_0" with an empty name,
            // also gives 0.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
