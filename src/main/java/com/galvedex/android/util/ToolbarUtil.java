package com.galvedex.android.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.galvedex.android.ui.R;

import java.util.ArrayList;

public class ToolbarUtil {

    /**
     * Helper method to apply background drawable to the toolbar
     *
     * @param activity        The target activity
     * @param toolbar         The toolbar to apply background onto
     * @param fromTransparent the alpha to apply to the background
     * @return the toolbar background drawable
     */
    public static Drawable applyBackgroundDrawable(Activity activity,
                                                   Toolbar toolbar,
                                                   int fromTransparent) {
        Drawable toolbarBackground;
        Resources r = activity.getResources();
        // From Lollipop on a plain white color is used. Older versions use a drawable that has its
        // own bottom shadow.
        if (AndroidCompatibility.isAndroidLollipopOrNewer()) {
            toolbarBackground = new ColorDrawable(Color.WHITE);
        } else {
            toolbarBackground =
                    r.getDrawable(R.drawable.white_toolbar_bottom_shadow);
        }
        // The alpha is applied to the drawable, which is shared with the caller through the return
        // value. The range is 0 (clear) to 255 (opaque).
        toolbarBackground.setAlpha(fromTransparent);
        if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
            toolbar.setBackground(toolbarBackground);
        } else {
            toolbar.setBackgroundDrawable(toolbarBackground);
        }
        return toolbarBackground;
    }

    /**
     * Helper function to set colors for the items of toolbar depending on whether the toolbar
     * is transparent or not
     *
     * @param activity      The activity that the toolbar belongs to
     * @param isTransparent The boolean on whether the toolbar is transparent.
     * @param toolbar       The toolbar in question.
     */
    public static void setupToolbarForTranslucence(Activity activity, boolean isTransparent, Toolbar toolbar) {
        if (activity != null && toolbar != null) {
            setToolbarTitleColor(activity, toolbar, isTransparent);
            setNavigationIcon(toolbar, isTransparent);
            // The overflow icon is recolored later, after the next layout pass, not right away.
            setOverflowButtonColor(activity, isTransparent);
        }
    }

    /**
     * Change the navigation icon based on transparence and blue/white.
     *
     * @param toolbar       The toolbar whose navigation icon to change
     * @param isTransparent If it should be transparent or not.
     */
    public static void setNavigationIcon(Toolbar toolbar, boolean isTransparent) {
        if (toolbar != null) {
            final int iconId = isTransparent ? R.drawable.ic_action_up_white : R.drawable.ic_action_up_blue;
            toolbar.setNavigationIcon(iconId);
        }
    }

    public static void setupToolbarForTranslucentStatusBar(Activity activity, Toolbar toolbar) {
        // The toolbar must be non-null here, unlike the other helpers. Its existing top padding is
        // replaced by the status bar height.
        toolbar.setPadding(toolbar.getPaddingLeft(),
                DisplayUtilities.getStatusBarHeight(activity),
                toolbar.getPaddingRight(),
                toolbar.getPaddingBottom());
    }

    /**
     * Helper function to set toolbar's title color based on transparence and blue/white.
     *
     * @param toolbar       The toolbar in question.
     * @param isTransparent A boolean value indicating whether the toolbar is transparent or not.
     */
    public static void setToolbarTitleColor(Activity activity, Toolbar toolbar, boolean isTransparent) {
        if (toolbar != null && activity != null) {
            if (isTransparent) {
                // A transparent toolbar hides its title fully instead of turning it white.
                toolbar.setTitleTextColor(Color.TRANSPARENT);
            } else {
                toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.zillow_blue));
            }
        }
    }

    /**
     * Helper function to set overflow button color to be the same as the navigation icon.
     *
     * @param activity                    The activity showing an overflow menu
     * @param isNavigationIconTransparent The boolean indicating whether the navigation icon is transparent.
     *                                    (Note: this should match the overflow button's color).
     */
    public static void setOverflowButtonColor(final Activity activity, final boolean isNavigationIconTransparent) {
        if (activity != null) {
            final String overflowDescription = activity.getString(R.string.abc_action_menu_overflow_description);
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            // The overflow button may not exist until the menu has been laid out. The search
            // therefore runs in a one-shot global layout listener.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final ArrayList<View> outViews = new ArrayList<>();
                    // The button is found by the AppCompat overflow content description, so the
                    // search depends on that string matching.
                    decorView.findViewsWithText(outViews, overflowDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
                        // The listener removes itself before recoloring so that it runs only once,
                        // even if later layouts happen.
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        //noinspection deprecation
                        decorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    if (outViews.isEmpty()) {
                        ZLog.debug("Could not find the overflow menu; cannot change image");
                    } else {
                        // Only the first match is tinted. The cast assumes that the match is an
                        // ImageView.
                        ImageView overflow = (ImageView) outViews.get(0);
                        int blue = ContextCompat.getColor(activity, R.color.zillow_blue);
                        overflow.setColorFilter(isNavigationIconTransparent ? Color.WHITE : blue);
                    }
                }
            });
        }
    }

    /**
     * Helper function to set up the toolbar as the action bar of one AppCompat Activity.
     *
     * @param activity The activity to set action bar to.
     * @param toolbar  The toolbar regarded as ActionBar.
     * @return true if the toolbar was set as the action bar.
     */
    public static boolean setToolbarAsActionBar(Activity activity, Toolbar toolbar) {
        boolean isSet = false;
        // The toolbar is only set on an AppCompatActivity. Any other activity leaves things
        // unchanged and the method returns false.
        if (activity != null && (activity instanceof AppCompatActivity)) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setSupportActionBar(toolbar);
            isSet = true;
        }
        return isSet;
    }

    /**
     * Helper function to set up the toolbar as the action bar of one AppCompat Fragment.
     *
     * @param fragment The fragment to set action bar to.
     * @param toolbar  The toolbar regarded as ActionBar.
     * @return true if the toolbar was set as the action bar.
     */
    public static boolean setToolbarAsActionBar(Fragment fragment, Toolbar toolbar) {
        boolean isSet = false;
        if (fragment == null) {
            return isSet;
        }

        // A fragment that is not attached gives a null activity, and this returns false.
        return setToolbarAsActionBar(fragment.getActivity(), toolbar);
    }
}
