/*
 * An activity that shows a help image placed under the action bar, plus a dialog of bundled HTML
 * help content, offset to sit in the screen area the image leaves free. launch must start it,
 * because launch copies the source activity's action bar height into a static field that onCreate
 * reads. A static reference to the running instance lets the OK button and the dismiss listener
 * finish the activity, so closing the dialog in any way ends the screen.
 */
package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.controls.DialogUtil;
import com.galvedex.android.zillowmap.util.DisplayUtilities;
import com.galvedex.android.zillowmap.util.ZLog;

public class HomesMapHelpScreenActivity extends Activity  {

    /**
     * Asset page loaded into the dialog's WebView.
     */
    public static final String SPLASH_SCREEN_CONTENT_PATH = "file:///android_asset/splashscreen.html";
    public static final int SPLASH_SCREEN_DIALOG_ID = 2;

    /**
     * Set in onCreate and read by both dialog listeners to finish the activity.
     */
    private static Activity mHelpScreenActivity;
    /**
     * Copied from the source activity in launch; stays 0 if onCreate runs without launch.
     */
    private static int mActionBarHeight = 0;
    private Dialog mSplashScreenDialog;

    /**
     * This is the onClick event that the "Ok" button of the tip dialog makes when clicked.
     */
    private DialogInterface.OnClickListener helpScreenDialogOnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mHelpScreenActivity.finish();
        }
    };

    public static void launch(Activity sourceActivity)
    {
        if (sourceActivity != null)
        {
            // The height comes from the source's action bar and is captured before the new
            // activity exists.
            mActionBarHeight = sourceActivity.getActionBar().getHeight();
            Intent intent = new Intent(sourceActivity, HomesMapHelpScreenActivity.class);
            sourceActivity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.info("onCreate()");
        super.onCreate(savedInstanceState);
        mHelpScreenActivity = this;

        setContentView(R.layout.homesmap_helpscreen_layout);

        Dialog splashScreenDialog = null;
        AlertDialog.Builder builder;
        
        View toolbarhelpView = findViewById(R.id.toolbarhelp_image);
        // Moves the help image's top edge down to the recorded action bar height.
        toolbarhelpView.setTop(mActionBarHeight);
        Drawable toolbarHelp = getResources().getDrawable(R.drawable.toolbarhelp);

        // Calculate how much the center of the image is off from the center of the remaining map screen estate
        int adjustmentFromScreenCenter;
        boolean isLandscape = DisplayUtilities.isLandscape(this);

        if (isLandscape)
        {
            int screenWidth = DisplayUtilities.getScreenWidth(this);
            int toolBarHelpIntrinsicWidth = toolbarHelp.getIntrinsicWidth();
            int remainingMapScreenEstate = screenWidth - toolBarHelpIntrinsicWidth;
            int centerOfScreen = screenWidth/2;
            int centerOfRemainingScreen = remainingMapScreenEstate/2;
            adjustmentFromScreenCenter = centerOfScreen - centerOfRemainingScreen;
        }
        else
        {
            int screenWidth = DisplayUtilities.getScreenWidth(this);
            int toolBarHelpIntrinsicHeight = toolbarHelp.getIntrinsicHeight();
            int remainingMapScreenEstate = screenWidth - toolBarHelpIntrinsicHeight;
            int centerOfScreen = screenWidth/2;
            int centerOfRemainingScreen = remainingMapScreenEstate/2;
            adjustmentFromScreenCenter = centerOfScreen - centerOfRemainingScreen;
        }

        // Inflate a WebView with the splash screen content
        LayoutInflater inflater = getLayoutInflater();
        View splashLayout = inflater.inflate(R.layout.splashscreen, null);
        WebView webView = (WebView)splashLayout.findViewById(R.id.splash_screen_webview);
        webView.loadUrl(SPLASH_SCREEN_CONTENT_PATH);

        builder = new AlertDialog.Builder(this);
        builder.setIcon(DialogUtil.getInfoDialogIcon(this));
        String turnOffDialogTitle = getString(R.string.splash_screen_title);
        builder.setTitle(turnOffDialogTitle);
        // Enable the setting of the window background to the inverse theme color
        builder.setInverseBackgroundForced(true);
        builder.setView(splashLayout);
        builder.setPositiveButton(R.string.splash_screen_ok_button, helpScreenDialogOnClick);

        splashScreenDialog = builder.create();


        WindowManager.LayoutParams params = splashScreenDialog.getWindow().getAttributes();
        if (isLandscape)
        {
            // Landscape offsets the dialog window along x by the negated adjustment, while
            // portrait offsets it along y.
            params.x = 0 - adjustmentFromScreenCenter;
        }
        else
        {
            params.y = adjustmentFromScreenCenter;
        }
        splashScreenDialog.getWindow().setAttributes(params);
        // Touching outside dismisses the dialog, and the dismiss listener then finishes the
        // activity.
        splashScreenDialog.setCanceledOnTouchOutside(true);
        splashScreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mHelpScreenActivity.finish();
            }
        });

        splashScreenDialog.show();
        // Kept so onDestroy can tear the dialog down.
        mSplashScreenDialog = splashScreenDialog;

    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is cleared before dismissing so the teardown does not call finish
        // again on an activity that is already being destroyed.
        if (mSplashScreenDialog != null) {
            mSplashScreenDialog.setOnDismissListener(null);
            mSplashScreenDialog.dismiss();
            mSplashScreenDialog = null;
        }
        super.onDestroy();
    }

}
