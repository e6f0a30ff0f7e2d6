/*
 * Builds the watch card for one home: its photos, address, a bed, bath and area line, its price,
 * and action buttons. The home arrives as a serialized argument set by createInstance and is read
 * back in onCreateContentView. That method then fills the images and details and wires up the
 * favorite, map and open-on-phone buttons. Photos come from the WearableDataClient cache. When
 * none is cached, images are requested, and the fragment redraws them when a matching /sendimage
 * item arrives; it only listens for such items between onResume and onPause. Saving as a favorite
 * runs through a cancellable countdown before the save is sent.
 */
package com.galvedex.android.rewear;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.CardFragment;
import android.support.wearable.view.DelayedConfirmationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.formatters.IntegerFormatter;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

import java.util.List;

/**
 * Shows the photos and details of a given home. Handles any important actions users can take.
 *
 */
public class HDPFragment extends CardFragment implements WearableDataClient.WearableDataListenerWrapper{

    /**
     * Length of the favorite countdown in milliseconds, given to the confirmation view; a second
     * tap within these 2000 ms cancels the save.
     */
    private static final int CONFIRMATION_VIEW_DELAY_TIME = 2000; // 2 seconds

    /**
     * Root of the inflated card layout; updateImages and updateHdpData find their views through
     * it, so it must be set before either runs, including the later updateImages call from
     * onDataChanged.
     */
    private View mView;

    /**
     * Drives the save-as-favorite button with a countdown the user can cancel. It reads the outer
     * mHome in its constructor, so it must be built only after mHome is loaded.
     */
    private class FavoriteButtonActionHandler implements DelayedConfirmationView.DelayedConfirmationListener {
        private DelayedConfirmationView mFavoriteDelayedView;
        private TextView mFavoriteTextView;
        private View mFavoriteButtonContainer;
        /**
         * True from start until either a cancelling tap or onTimerFinished; the click listener
         * uses it to decide whether a tap starts or cancels the countdown.
         */
        private boolean mIsTimerRunning = false;

        private FavoriteButtonActionHandler(View view) {
            mFavoriteDelayedView = (DelayedConfirmationView) view.findViewById(R.id.save_as_favorite_delayed_confirmation_view);
            mFavoriteTextView = (TextView) view.findViewById(R.id.save_as_favorite_action_text);
            mFavoriteButtonContainer = view.findViewById(R.id.save_as_favorite_button_layout);

            mFavoriteButtonContainer.setVisibility(View.VISIBLE);

            // A home already saved is shown in the grey saved state and gets no click listener, so
            // it cannot be saved again from this card.
            if(mHome.isSaved()){
                mFavoriteDelayedView.setImageResource(R.drawable.heart_on);
                mFavoriteDelayedView.setCircleColor(getResources().getColor(com.galvedex.android.ui.R.color.grey));
                mFavoriteTextView.setTextColor(getResources().getColor(com.galvedex.android.ui.R.color.grey));
                mFavoriteTextView.setText(R.string.hdp_fragment_saved_as_favorite);
            }
            else {
                mFavoriteButtonContainer.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View docallayout) {
                        if (mIsTimerRunning) {
                            // Cancel the timer
                            mFavoriteTextView.setText(R.string.hdp_fragment_save_as_favorite);
                            mIsTimerRunning = false;
                            // Resetting the view and restoring the unsaved icon lets the next tap
                            // start a fresh countdown.
                            mFavoriteDelayedView.reset();
                            mFavoriteDelayedView.setImageResource(R.drawable.heart_off);
                        } else {
                            // Start the timer
                            mFavoriteTextView.setText(R.string.hdp_fragment_saving);
                            // The listener is attached on each start so onTimerFinished is called
                            // when the countdown completes; for example, one tap followed by no
                            // further tap for 2000 ms saves the home.
                            mFavoriteDelayedView.setListener(FavoriteButtonActionHandler.this);
                            mFavoriteDelayedView.setImageResource(R.drawable.circle_x);
                            mFavoriteDelayedView.setTotalTimeMs(CONFIRMATION_VIEW_DELAY_TIME);
                            mIsTimerRunning = true;
                            mFavoriteDelayedView.start();
                        }
                    }
                });
            }
        }

        @Override
        public void onTimerFinished(View view) {
            mIsTimerRunning = false;
            // Clearing the listener makes the button inert once saved, matching how the
            // constructor treats a home that was already saved.
            mFavoriteButtonContainer.setOnClickListener(null);
            mFavoriteTextView.setText(R.string.hdp_fragment_saved_as_favorite);
            mFavoriteDelayedView.setImageResource(R.drawable.heart_on);

            mFavoriteDelayedView.reset();
            mFavoriteDelayedView.setCircleColor(getResources().getColor(com.galvedex.android.ui.R.color.grey));
            mFavoriteTextView.setTextColor(getResources().getColor(com.galvedex.android.ui.R.color.grey));

            // Sends the save request for this zpid through the shared data client, then marks the
            // local copy as saved so this card's state agrees with it.
            WearableDataClient.getInstance().saveHome(mHome.getZpid());

            WearAnalytics.trackSaveHomeEvent();

            mHome.setSaved(true);

            // Shows the system success animation with the saved message over this card.
            Intent intent = new Intent(getActivity(), ConfirmationActivity.class);
            intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
            intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getResources().getString((R.string.hdp_fragment_saved_as_favorite)));
            startActivity(intent);
        }

        @Override
        public void onTimerSelected(View view) {
        }
    }

    /**
     * Home shown by this card, read from the arguments in onCreateContentView and null until then.
     */
    private WearableHomeInfo mHome;

    /**
     * Stores the home in the arguments bundle under wearablehomeinfo, the key onCreateContentView
     * reads back, so the home is still available when the system re-creates the fragment.
     */
    public static HDPFragment createInstance(WearableHomeInfo home) {
        HDPFragment hdpFragment = new HDPFragment();
        Bundle args = new Bundle();
        args.putSerializable("wearablehomeinfo", home);
        hdpFragment.setArguments(args);
        return hdpFragment;
    }




    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hdp_fragment, container, false);


        // Must come before updateImages, updateHdpData and the favorite handler, since all of them
        // read mHome.
        mHome = (WearableHomeInfo) getArguments().getSerializable("wearablehomeinfo");

        updateImages();
        updateHdpData();

        // Need to override the default content padding.
        // We use the card view for layouts and backgrounds, but we don't want the system
        // to override that with its default padding.
        setContentPadding(0,0,0,0);

        // The favorite handler, which is what makes the button visible, is built only for
        // logged-in users.
        if(WearableDataClient.getInstance().isUserLoggedIn()) {
            new FavoriteButtonActionHandler(mView);
        }

        View showOnMapLayout;
        // The map button is made visible and clickable only when Maps v2 is reported available; it
        // passes the home's location to PlotHomeOnMapActivity under the key location.
        if(WearCompatibility.isGoogleMapsV2Available(getActivity().getApplicationContext())) {
            showOnMapLayout = mView.findViewById(R.id.show_on_map_button_layout);
            showOnMapLayout.setVisibility(View.VISIBLE);
            showOnMapLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View docallayout) {

                    WearAnalytics.trackOpenInMapEvent();

                    Intent showOnMapIntent = new Intent(getActivity(), PlotHomeOnMapActivity.class);
                    showOnMapIntent.putExtra("location", mHome.getLocation());
                    startActivity(showOnMapIntent);

                }
            });
        }

        View openInAppLayout = mView.findViewById(R.id.open_on_phone_button_layout);
        openInAppLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View docallayout) {

                WearAnalytics.trackOpenOnPhoneEvent();

                // Sends an openHdp request for this zpid through the data client, then plays the
                // open-on-phone confirmation animation.
                WearableDataClient.getInstance().openHdp(mHome.getZpid());

                Intent conf = new Intent(getActivity(), ConfirmationActivity.class);
                conf.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                startActivity(conf);
            }
        });

        return mView;
    }

    private void updateHdpData() {

        TextView addressLine1 = (TextView) mView.findViewById(R.id.address_line1);
        TextView addressLine2 = (TextView) mView.findViewById(R.id.address_line2);
        TextView bedBathSqft = (TextView) mView.findViewById(R.id.bed_bath_and_sqft);
        TextView price = (TextView) mView.findViewById(R.id.price);

        addressLine1.setText(mHome.getStreetAddress());
        // City, state code and zip fill the shared format string in that order.
        addressLine2.setText(getActivity().getString(com.galvedex.android.ui.R.string.homeformat_city_state_zip_fmt,
                mHome.getCity(),
                mHome.getStateCode(),
                mHome.getZipCode()));


        String bedBathAndSqFt = getResources().getString(R.string.hdp_fragment_home_details_format);
        // Bedrooms, bathrooms and finished area fill the format string in that order.
        bedBathSqft.setText(String.format(bedBathAndSqFt,
                mHome.getBedrooms(),
                mHome.getBathrooms(),
                mHome.getFinishedSqFt()));

        String displayString = IntegerFormatter.getLongPrice(getActivity(), mHome.getPrice(), false, true);
        // Sale status is matched by its string form; a rental gets the per-month suffix appended
        // to the formatted price, and any other status shows the price alone.
        if (mHome.getSaleStatus().toString().equals(SaleStatus.RENTAL.toString())) {
            displayString += getString(com.galvedex.android.ui.R.string.homeformat_per_month);
        }
        price.setText(displayString);

    }

    /**
     * Shows up to three cached photos for the home, at indexes 0 to 2. If none is cached, it
     * requests images for the zpid and leaves the views as they are; onDataChanged calls it again
     * once images for this zpid arrive. Otherwise a missing second or third photo hides its view,
     * while a missing main photo leaves the main view unchanged. Example: photos at 0 and 2 only
     * show the main view, hide the second and show the third.
     */
    private void updateImages(){

        ImageView mainImage = (ImageView)mView.findViewById(R.id.main_image);
        ImageView secondImage = (ImageView)mView.findViewById(R.id.image_2);
        ImageView thirdImage = (ImageView)mView.findViewById(R.id.image_3);

        WearableDataClient dataClient = WearableDataClient.getInstance();
        Bitmap image1 = dataClient.getImage(mHome.getZpid(), 0);
        Bitmap image2 = dataClient.getImage(mHome.getZpid(), 1);
        Bitmap image3 = dataClient.getImage(mHome.getZpid(), 2);

        if(image1 == null && image2 == null && image3 == null){
            WearableDataClient.getInstance().requestImagesForHome(mHome.getZpid());
        }
        else {

            if (image1 != null) {
                mainImage.setImageBitmap(image1);
            }

            if (image2 != null) {
                secondImage.setImageBitmap(image2);
                secondImage.setVisibility(View.VISIBLE);
            }
            else {
                secondImage.setVisibility(View.GONE);
            }

            if (image3 != null) {
                thirdImage.setImageBitmap(image3);
                thirdImage.setVisibility(View.VISIBLE);
            }
            else {
                thirdImage.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public void onDataChanged(List<DataEvent> dataEvents) {

        for(DataEvent dataEvent : dataEvents){

            DataMapItem dataMapItem = DataMapItem.fromDataItem(dataEvent.getDataItem());

            // Only changed items on the /sendimage path whose zpid matches this home cause a
            // redraw; every other event is ignored.
            if(dataEvent.getType() == DataEvent.TYPE_CHANGED)
            {
                String path = dataEvent.getDataItem().getUri().getPath();
                ZLog.debug("HDPFragment.onDataChanged; path=" + path);
                if(path.equals("/sendimage")){
                    DataMap dataMap = dataMapItem.getDataMap();

                    int zpid = dataMap.getInt("zpid");

                    if(zpid == mHome.getZpid()) {

                        // updateImages touches views, so it is posted to the UI thread whatever
                        // thread delivers the event.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateImages();
                            }
                        });
                    }
                }

            }
        }
    }

    @Override
    public void onMessageRecieved(MessageEvent messageEvent) {

    }

    @Override
    public void onConnectionSuspended(int cause) {
        ZLog.error("Connection has been suspended to Google Play Services. Cause=" + cause);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ZLog.debug("Connection has been established to Google Play Services.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ZLog.error("Connection has failed to Google Play Services.");
        if(connectionResult != null) {
            ZLog.error("Error code: " + connectionResult.getErrorCode());
        }
    }


    @Override
    public void onResume(){
        super.onResume();

        // The listener is registered only while the fragment is resumed; onPause removes it, so
        // image events that arrive while paused are not handled by this card.
        WearableDataClient.getInstance().addListener(this);
    }

    @Override
    public void onPause(){
        super.onPause();

        WearableDataClient.getInstance().removeListener(this);
    }
}
