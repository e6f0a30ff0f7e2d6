/*
 * Shows the last screen of the pre-approval flow, chosen from the status in the shared
 * LongFormInfoHolder. setCorrectView picks the title, layout and analytics page view for that
 * status, then runs the matching setup method to fill in the lender name and the formatted amount.
 * Each setup method first calls setLenderView, which fills the lender header and wires the call
 * button. On success, the download button starts a letter download with this activity as listener,
 * and onPreApprovalDownloadLetterFetch opens the returned PDF. Back, home and start-over all
 * relaunch LongFormActivity.
 */
package com.galvedex.android.mortgage.ui.preapproval;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.ui.LongFormActivity;
import com.galvedex.android.mortgage.ui.ZMMNavigationDrawerHelper;
import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder;
import com.galvedex.android.mortgage.ui.longform.PreApprovalDownloadLetterAsyncTask;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowImageRequest;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZLog;

import java.io.File;

public class PreApprovalFinalActivity extends ZillowBaseActivity
    implements PreApprovalDownloadLetterAsyncTask.PreApprovalDownloadLetterListner {

  protected Menu mOptionsMenu;
  protected LongFormInfoHolder mInfoHolder;
  protected ZMMNavigationDrawerHelper mNavDrawer;
  private TextView mLenderName;
  private TextView mReviewCount;
  private RatingBar mOverallRating;
  private TextView mOverallRatingText;
  private ImageView mLenderImage;
  private TextView mCall;

  /**
   * Only in the ZMM app type does the intent get NEW_TASK and TASK_ON_HOME. The caller is finished
   * in every case, so it never stays below this screen.
   */
  public static void launch(Activity activity) {
    Intent intent = new Intent(activity, PreApprovalFinalActivity.class);
    if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setCorrectView reads the holder's status and lender info straight away, so the holder must
    // be filled in before this activity starts.
    mInfoHolder = LongFormInfoHolder.getInstance();
    setCorrectView();
    mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());
    // Every status except succeeded wires start_button to relaunch the long form, so each of those
    // layouts must contain that view.
    if (mInfoHolder.mLongFormStatus != LongFormInfoHolder.LongFormStatus.LongFormStatusSucceeded) {
      TextView startButton = (TextView) findViewById(R.id.start_button);
      startButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          LongFormActivity.launch(PreApprovalFinalActivity.this);
        }
      });
    }
  }

  private void setCorrectView() {
    // Paired cases fall through to share one layout and one setup method, and an inner status
    // check picks the analytics event for each. A status with no case reaches default, which sets
    // no content view.
    switch (mInfoHolder.mLongFormStatus) {
    case LongFormStatusUnavailable:
      setTitle(R.string.pre_approval_service_unavailable);
      setContentView(R.layout.pre_approval_service_unavailable_layout);
      ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalDownPageView();
      break;
    case LongFormStatusPending:
      setTitle(R.string.pre_approval_service_unavailable);
      setContentView(R.layout.pre_approval_pending_layout);
      ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalTechDifficultyPageView();
      pendingSetUp();
      break;
    case LongFormStatusFailedGuidlinesNotMet:
      setTitle(R.string.pre_approval_not_for_everyone);
      setContentView(R.layout.pre_approval_not_for_everyone_layout);
      ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalNotEligiblePageView();
      break;
    case LongFormStatusFailed:
      // fall through
    case LongFormStatusCreditCheckSkipped:
      setTitle(R.string.pre_approval_fail_skip_title);
      setContentView(R.layout.pre_approval_fail_and_skip_layout);
      if (mInfoHolder.mLongFormStatus == LongFormInfoHolder.LongFormStatus.LongFormStatusCreditCheckSkipped) {
        ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalSkipPageView();
      } else {
        ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalCheckFailedPageView();
      }
      failAndSkipSetUp();
      break;
    case LongFormStatusSucceededButNeedsMoreInfo:
      // Fall through
    case LongFormStatusSucceededCreditToLow:
      setTitle(R.string.pre_approval_service_need_more_info);
      setContentView(R.layout.pre_approval_need_more_info_layout);
      if (mInfoHolder.mLongFormStatus == LongFormInfoHolder.LongFormStatus.LongFormStatusSucceededButNeedsMoreInfo) {
        ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalMoreInfoPageView();
      } else {
        ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalMoreInfoLowPageView();
      }
      setNeedMoreInfoSetUp();
      break;
    case LongFormStatusSucceeded:
      setTitle(R.string.pre_approval_congratulations);
      setContentView(R.layout.pre_approval_congratulations);
      ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalFinalSuccessPageView();
      successSetup();
      break;
    default:
      break;
    }
  }

  private void successSetup() {
    setLenderView();
    TextView topText = (TextView) findViewById(R.id.pre_approval_final_text);
    // The max amount is an int. It is turned into a decimal string before the home-price formatter
    // gets it, and that formatted text fills the second placeholder after the lender name.
    topText.setText(Html.fromHtml(String.format(getString(R.string.pre_approval_congratulations_text),
        mInfoHolder.mLenderInfo.businessName,
        DataFormatterStore.getHomePriceFormatter()
            .formattedTextForInput(Integer.toString(mInfoHolder.mMaxPreApprovalAmount)))));
    // Each tap creates and runs a new task with mInfoHolder. The result comes back through
    // onPreApprovalDownloadLetterFetch on this activity.
    TextView DownloadButton = (TextView) findViewById(R.id.pre_approval_download_letter);
    DownloadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PreApprovalDownloadLetterAsyncTask task = new PreApprovalDownloadLetterAsyncTask(
            PreApprovalFinalActivity.this, mInfoHolder);
        task.execute();
      }
    });
  }

  private void failAndSkipSetUp() {
    setLenderView();
    TextView topText = (TextView) findViewById(R.id.pre_approval_final_text);
    TextView bottomText = (TextView) findViewById(R.id.pre_approval_final_bottom_text);
    TextView bottomText2 = (TextView) findViewById(R.id.pre_approval_final_bottom_text2);
    topText.setText(Html.fromHtml(String.format(getString(R.string.pre_approval_fail_skip_text),
        mInfoHolder.mLenderInfo.businessName,
        DataFormatterStore.getHomePriceFormatter().formattedTextForInput(
            Integer.toString(mInfoHolder.mMaxPreApprovalAmount)))));
    // The bottom line reuses the need-more-info bottom string, with the lender name and the
    // formatted amount as its arguments.
    bottomText.setText(String.format(getString(R.string.pre_approval_service_need_more_info_text_bottom),
        mInfoHolder.mLenderInfo.businessName, DataFormatterStore.getHomePriceFormatter().formattedTextForInput(
            Integer.toString(mInfoHolder.mMaxPreApprovalAmount))));
    // This method is reached only for Failed and CreditCheckSkipped, so the extra bottom line is
    // filled and made visible only for Failed.
    if (!mInfoHolder.mLongFormStatus.equals(LongFormInfoHolder.LongFormStatus.LongFormStatusCreditCheckSkipped)) {
      bottomText2.setText(Html.fromHtml(String.format(getString(R.string.pre_approval_fail_bottom_extra),
          mInfoHolder.mLenderInfo.businessName)));
      bottomText2.setVisibility(View.VISIBLE);
    }
  }

  private void pendingSetUp() {
    setLenderView();
    TextView Text = (TextView) findViewById(R.id.pre_approval_final_text);
    Text.setText(Html.fromHtml(String.format(getString(R.string.pre_approval_service_pending_text),
        mInfoHolder.mLenderInfo.businessName)));
  }

  private void setNeedMoreInfoSetUp() {
    setLenderView();
    TextView topText = (TextView) findViewById(R.id.pre_approval_final_text);
    TextView bottomText = (TextView) findViewById(R.id.pre_approval_final_bottom_text);
    // For needs-more-info, the top and bottom texts get the lender name and the amount. For low
    // credit, the top text uses the low-score string with only the name, and the bottom text is
    // hidden.
    if (!mInfoHolder.mLongFormStatus.equals(LongFormInfoHolder.LongFormStatus.LongFormStatusSucceededCreditToLow)) {
      topText.setText(Html.fromHtml(String.format(getString(R.string.pre_approval_service_need_more_info_text),
          mInfoHolder.mLenderInfo.businessName, DataFormatterStore.getHomePriceFormatter().formattedTextForInput(
              Integer.toString(mInfoHolder.mMaxPreApprovalAmount)))));
      bottomText.setText(String.format(getString(R.string.pre_approval_service_need_more_info_text_bottom),
          mInfoHolder.mLenderInfo.businessName, DataFormatterStore.getHomePriceFormatter().formattedTextForInput(
              Integer.toString(mInfoHolder.mMaxPreApprovalAmount))));
    } else {
      topText.setText(Html.fromHtml(String.format(getString(R.string.pre_approval_service_need_more_info_low_score),
          mInfoHolder.mLenderInfo.businessName)));
      bottomText.setVisibility(View.GONE);
    }
  }

  /**
   * The view references are looked up on every call, from whichever status layout was just set. So
   * every layout that reaches here must contain all of these ids.
   */
  private void setLenderView() {
    mLenderName = (TextView) findViewById(R.id.lender_details_name);
    mReviewCount = (TextView) findViewById(R.id.lender_details_review_count);
    mOverallRating = (RatingBar) findViewById(R.id.lender_details_overall_rating);
    mOverallRatingText = (TextView) findViewById(R.id.lender_details_score);
    mLenderImage = (ImageView) findViewById(R.id.lender_details_lender_photo);
    mCall = (TextView) findViewById(R.id.pre_approval_call);

    // The bar is capped at 5 stars and moves in half-star steps. The score text keeps two
    // decimals, so an overall rating of 4.3 reads "4.30/5".
    mOverallRating.setMax(5);
    mOverallRating.setStepSize(0.5f);
    if (mInfoHolder.mLenderInfo != null) {
      mLenderName.setText(mInfoHolder.mLenderInfo.businessName);
      mOverallRating.setRating((float) mInfoHolder.mLenderInfo.ratings.overall);
      mOverallRatingText.setText(String.format("%.2f/5", mInfoHolder.mLenderInfo.ratings.overall));
      // The plural suffix is empty only for exactly one review. So a count of 1 gets no "s", while
      // 0 or 12 get "s".
      mReviewCount.setText(String.format(getString(R.string.quote_lender_ratings_format),
          mInfoHolder.mLenderInfo.reviewCount, (mInfoHolder.mLenderInfo.reviewCount == 1 ? "" : "s")));
      // An image is requested only when a URL is present. Otherwise the image view keeps whatever
      // the layout gives it.
      if (mInfoHolder.mLenderInfo.imageURL != null) {
        ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
            .loadUrl(mInfoHolder.mLenderInfo.imageURL).into(mLenderImage).build();
        ZillowBaseApplication.getInstance().downloadImage(imageRequest);
      }
    }
    // The call button is wired even when lender info is null. callLender then shows no dialog on
    // devices without a phone.
    mCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callLender();
      }
    });
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // The navigation drawer gets the first chance to handle the menu. Only when it returns false
    // does the default handling run.
    if (mNavDrawer.onPrepareOptionsMenu(menu)) {
      return true;
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (mNavDrawer.onOptionsItemSelected(item)) {
      return true;
    }
    // Start-over and the home arrow both relaunch the long form. Any other item falls through to
    // the superclass.
    if (item.getItemId() == R.id.zmm_menu_start_over) {
      LongFormActivity.launch(PreApprovalFinalActivity.this);
    } else if (item.getItemId() == android.R.id.home) {
      LongFormActivity.launch(PreApprovalFinalActivity.this);
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onBackPressed() {
    // This replaces the default back behaviour, since super.onBackPressed is never called.
    LongFormActivity.launch(PreApprovalFinalActivity.this);
  }

  public void callLender() {
    ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalCallLenderTap();
    // On a device with no phone radio (PHONE_TYPE_NONE), a dialog shows the lender's formatted
    // number instead of dialing.
    final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
      if (mInfoHolder.mLenderInfo != null) {
        DialogUtil.displayAlertDialog(this, getString(R.string.call_lender_title),
            String.format(getString(R.string.call_lender_message_format), mInfoHolder.mLenderInfo.contactPhoneFormatted()));
      }
    } else {
      try {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission. If no app handles it, a toast is shown instead.
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(String.format("tel:%s", mInfoHolder.mLenderInfo.contactPhoneString())));
        startActivity(intent);
      } catch (ActivityNotFoundException ex) {
        ZLog.error("Call failed: " + ex);
        DialogUtil.displayToast(this, R.string.dialer_app_not_found);
      }
    }
  }

  @Override
  public void onPreApprovalDownloadLetterFetch(File downloadLetterResponse) {
    // A null or missing file opens nothing, and no message is shown.
    if (downloadLetterResponse != null && downloadLetterResponse.exists()) {
      Uri path = Uri.fromFile(downloadLetterResponse);
      Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
      // The PDF MIME type lets the system choose a viewer app. If none is installed,
      // ActivityNotFoundException leads to the toast.
      pdfIntent.setDataAndType(path, "application/pdf");
      try {
        startActivity(pdfIntent);
      } catch (ActivityNotFoundException e) {
        Toast.makeText(PreApprovalFinalActivity.this, "No Application Available to View PDF", Toast.LENGTH_SHORT)
            .show();
      }
    }
  }

  protected int getOptionsMenuResourceId() {
    // -1 is used as a marker for "no menu". Only the succeeded status, with a non-null holder and
    // status, gets the start-over menu.
    return ((mInfoHolder != null && mInfoHolder.mLongFormStatus != null) && (mInfoHolder.mLongFormStatus == LongFormInfoHolder.LongFormStatus.LongFormStatusSucceeded)) ? R.menu.zmm_pre_approval_start_over
        : -1;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    ZLog.verbose("onCreateOptionsMenu()");

    // The menu is inflated only when the status is succeeded.
    if (getOptionsMenuResourceId() != -1) {
      MenuInflater menuInflater = getMenuInflater();
      menuInflater.inflate(getOptionsMenuResourceId(), menu);
    }

    // The menu is stored even when nothing was inflated into it.
    mOptionsMenu = menu;

    return super.onCreateOptionsMenu(menu);
  }
}
