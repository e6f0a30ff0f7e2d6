/*
 * Links the photo-list fragment in the host activity's layout to a property id and forwards
 * activity results to it, adding a returned uploaded image to the list. The constructor looks the
 * fragment up, so the layout holding it must already be set before this helper is built.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.propertydetails.HDPPhotoListFragment;
import com.galvedex.android.webservices.image.ImageURL;

public class PhotoListDrawerActivityLifecycleHelper extends ActivityLifecycleHelper {

  private HDPPhotoListFragment mPhotoListFragment;

  public PhotoListDrawerActivityLifecycleHelper(FragmentActivity activity, int zpid) {
    super(activity);

    // The cast and the following call assume the fragment is already attached; a missing fragment
    // fails here.
    mPhotoListFragment = (HDPPhotoListFragment)activity.getSupportFragmentManager()
        .findFragmentById(R.id.photolist_fragment);
    mPhotoListFragment.setPropertyId(zpid);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Every condition must hold, so cancelled results, missing intents or absent extras are
    // ignored.
    if (requestCode == 1002 && resultCode == Activity.RESULT_OK
        && data != null && data.hasExtra("UploadedPhotoImageURL")) {

      // Get the ImageURL that was created w/ the new uploaded photo
      ImageURL newUploadedImage = (ImageURL) data.getSerializableExtra(
          "UploadedPhotoImageURL");

      mPhotoListFragment.addImage(newUploadedImage);
    }
  }

  /**
   * Delegates directly, so the fragment decides how to reload.
   */
  public void refreshListForPropertyId(int zpid) {
    mPhotoListFragment.refreshListForPropertyId(zpid);
  }
}
