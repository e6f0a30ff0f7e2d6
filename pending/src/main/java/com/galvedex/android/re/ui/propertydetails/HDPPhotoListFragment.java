/*
 * Lists a property's photos, showing a coming-soon banner on the first row and a delete button on
 * private photos. Photos come from the first available source: a URL array in the arguments, an
 * already-loaded HomeInfo, or a fetch by property id. A fetch runs GetRentalHomesTask, then
 * onGetHomesEnd stores the home and asks ImageURLDownloader for its URLs, and onImageURLsReady
 * hands them to the adapter. The fragment and its adapter share one ArrayList, so inserts and
 * deletions in either one change both. Tapping a row opens the full-screen viewer at that
 * position.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ProgressImageView;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.image.ImageURL;
import com.galvedex.android.webservices.tasks.DeletePhotoTask;
import com.galvedex.android.webservices.tasks.GetHomesTask;
import com.galvedex.android.webservices.tasks.GetRentalHomesTask;

import java.util.ArrayList;
import java.util.Arrays;

public class HDPPhotoListFragment extends ListFragment implements ImageURLDownloader.ImageURLsReadyListener,
        GetHomesTask.GetHomesListener {
    private PhotoListAdapter mPhotoAdapter;

    private HomeInfo mHomeInfo;
    /**
     * Passed to the adapter by reference, so deletes done in PhotoListAdapter also shrink this
     * list.
     */
    private ArrayList<ImageURL> mImageUrls;
    /**
     * setupPhotoList starts a fetch only when this isn't -1.
     */
    private int mPropertyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String urlArray[] = getArguments().getStringArray("HDPPhotoListFragment_PhotoArray");
            // The URLs from the arguments take priority in setupPhotoList, so no fetch happens
            // when this list is non-null.
            mImageUrls = (ArrayList)ImageURL.convertStringsToImageURLs(urlArray);
            mPropertyId = getArguments().getInt("HDPPhotoListFragment_PropertyId");
        }

        // mHomeInfo is always null here during onCreate, so the coming soon flag starts false and
        // is set once the home is loaded.
        mPhotoAdapter = new PhotoListAdapter(getActivity(), mHomeInfo != null && mHomeInfo.isComingSoon());
        setListAdapter(mPhotoAdapter);

        // Without arguments, nothing loads until setPropertyId or refreshListForPropertyId is
        // called.
        if (getArguments() != null) {
            setupPhotoList();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches from the shared downloader, which was given this fragment as listener in
        // onHomeInfoAvailable.
        ImageURLDownloader.getDownloader().removeListener(this);
        super.onDestroy();
    }

    public void setPropertyId(int id) {
        mPropertyId = id;
        setupPhotoList();
    }

    /**
     * Clearing every source makes setupPhotoList fall through to a fresh fetch for id, and
     * emptying the adapter first keeps the old property's photos from showing while it loads.
     */
    public void refreshListForPropertyId(int id) {
        //reset all pictures before loading the new property's pictures
        mHomeInfo = null;
        mImageUrls = null;
        mPropertyId = id;
        mPhotoAdapter.setData(null);
        setupPhotoList();
    }

    /**
     * Checks the sources in order: URL list, then loaded home, then a fetch by property id.
     */
    private void setupPhotoList() {
        if (mImageUrls != null) {
            mPhotoAdapter.setData(mImageUrls);

        } else if (mHomeInfo != null) {
            onHomeInfoAvailable();

        } else if (mPropertyId != -1) {
            // The task takes an array of ids, so the single id is wrapped; onGetHomesEnd checks
            // element 0 against mPropertyId.
            Integer[] propertyArray = new Integer[1];
            propertyArray[0] = Integer.valueOf(mPropertyId);
            GetRentalHomesTask task = new GetRentalHomesTask(propertyArray, this, null, null);
            task.execute();
        }
    }

    private void onHomeInfoAvailable() {
        // The flag is set without notifying, so it takes effect when rows next bind, for example
        // after setData in onImageURLsReady.
        mPhotoAdapter.mIsComingSoon = mHomeInfo != null && mHomeInfo.isComingSoon();
        ImageURLDownloader.getDownloader().getImageURLs(mHomeInfo, null, true, this);
    }

    public void addImage( ImageURL newImage ) {
        // New images go to the top of the list, and mImageUrls must already be loaded.
        mImageUrls.add(0, newImage);
        mPhotoAdapter.setData(mImageUrls);
    }

    @Override
    public void onImageURLsReady(ImageURL[] photoUrls, HomeInfo home, Object context) {
        // Results are dropped if no home is current, if the fragment is leaving, or if they belong
        // to another home, as after refreshListForPropertyId switched properties mid-download.
        if (mHomeInfo == null) {
            ZLog.debug("Ignoring onPhotoUrlDownloadEnd() as current home is null.");
        } else if (isRemoving() || isDetached() || getActivity() == null) {
            // This fragment is going away, so don't bother processing the results
        } else if (photoUrls != null && home.getZpid() == mHomeInfo.getZpid()) {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
            // addImage and deletes.
            mImageUrls = new ArrayList<ImageURL>(Arrays.asList(photoUrls));
            mPhotoAdapter.setData(mImageUrls);

        } else {
            // A null photoUrls for the current home also ends up here.
            ZLog.warn("Ignoring onPhotoUrlDownloadEnd() because zpid=" + home.getZpid() + " <> mZpid="
                    + mHomeInfo.getZpid() + "or photoUrls undefined");

        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The strings use the same resolution setting as the rows, and position becomes the
        // viewer's starting photo.
        String[] photoUrls = ImageURL.convertImageURLsToStrings(
                new ArrayList<ImageURL>(mImageUrls), MapSearchApplication.getInstance().useHighResImage());
        FullScreenPhotoViewerActivity.launch(getActivity(), position, photoUrls);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Shows the action bar in portrait and hides it in every other orientation.
            getActivity().getActionBar().show();
        } else {
            getActivity().getActionBar().hide();
        }
    }

    @Override
    public void onGetHomesStart() {}

    @Override
    public void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpidList, Object context) {
        // Ignores results for an id that is no longer current, so a stale fetch can't replace the
        // home after a refresh.
        if (homes != null && zpidList[0].intValue() == mPropertyId) {
            mHomeInfo = homes.getHome(zpidList[0]);
            onHomeInfoAvailable();
        }
    }

    private class PhotoListAdapter extends BaseAdapter implements DeletePhotoTask.DeletePhotoListener {
        /**
         * Shadows the fragment's field but normally holds the same list instance, given to it
         * through setData.
         */
        private ArrayList<ImageURL> mImageUrls;
        private boolean mIsComingSoon; // show the coming soon banner on the first photo
        private Context mContext;

        public PhotoListAdapter(Context context, boolean isComingSoon) {
            mContext = context;
            mIsComingSoon = isComingSoon;
        }

        public void setData(ArrayList<ImageURL> imageURLs) {
            mImageUrls = imageURLs;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list, as after refreshListForPropertyId, gives an empty list view.
            return (mImageUrls != null) ? mImageUrls.size() : 0;
        }

        @Override
        public ImageURL getItem(int index) {
            return mImageUrls.get(index);
        }

        @Override
        public long getItemId(int index) {
            // Used for things like cursors
            return 0;
        }

        @Override
        public View getView(final int index, View convertView, ViewGroup parent) {
            PhotoViewHolder holder;

            // View-holder pattern: lookups happen once when a row is inflated, and recycled rows
            // reuse the holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.deletable_photo_slide, parent, false);

                holder = new PhotoViewHolder();

                holder.progressImageView = (ProgressImageView) convertView.findViewById(R.id.image);
                holder.comingSoon = convertView.findViewById(R.id.homestatus_banner);
                holder.delete = convertView.findViewById(R.id.delete_button);

                convertView.setTag(holder);
            } else {
                holder = (PhotoViewHolder) convertView.getTag();
            }

            ProgressImageView image = holder.progressImageView;
            final ImageURL imageUrl = getItem(index);
            String url = imageUrl.getImageURL(MapSearchApplication.getInstance().useHighResImage());

            image.requestImage(url);

            // Visibility is set both ways because recycled rows keep whatever the previous row
            // left.
            holder.comingSoon.setVisibility((index == 0 && mIsComingSoon) ? View.VISIBLE : View.GONE);

            // The else branch clears the listener so a recycled row can't delete the photo it
            // showed before.
            if (imageUrl.isPrivate()) {
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row index travels with the task so onDeletePhotoEnd knows which
                        // entry to remove.
                        DeletePhotoTask task = new DeletePhotoTask(imageUrl.getImageID(), index, -1,
                                PhotoListAdapter.this);
                        task.execute();
                    }
                });
            } else {
                holder.delete.setVisibility(View.GONE);
                holder.delete.setOnClickListener(null);
            }

            return convertView;
        }

        @Override
        public void onDeletePhotoStart(final DeletePhotoTask task) {
            // Cancelling the dialog dismisses it and cancels the task with interruption allowed.
            ZillowBaseApplication.displayProgressDialog(getActivity(),
                    0,
                    com.galvedex.android.ui.R.string.delete_photo_dialog_msg,
                    true,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Dismiss the progress dialog and cancel the delete
                            ZillowBaseApplication.dismissProgressDialog();
                            task.cancel(true);
                        }
                    });
        }

        @Override
        public void onDeletePhotoEnd(final DeletePhotoTask task, boolean isSuccess) {
            if (isSuccess) {
                // Removes by the index captured at click time from the shared list, then rebinds.
                mImageUrls.remove(task.getIndex());
                mPhotoAdapter.setData(mImageUrls);
                ZillowBaseApplication.dismissProgressDialog();

                DialogUtil.displayToast(getActivity(), com.galvedex.android.ui.R.string.delete_photo_success_msg);
            } else {
                ZillowBaseApplication.dismissProgressDialog();
                DialogUtil.displayToast(getActivity(), com.galvedex.android.ui.R.string.delete_photo_failure_msg);
            }
        }
    }

    /**
     * Caches a row's child views so getView skips findViewById on recycled rows.
     */
    private static class PhotoViewHolder {
        public View comingSoon;
        public View delete;
        public ProgressImageView progressImageView;
    }
}
