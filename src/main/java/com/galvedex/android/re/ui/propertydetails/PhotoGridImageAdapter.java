package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;

/**
 * Adapter class for displaying the images in a GridView.
 */
public class PhotoGridImageAdapter extends BaseAdapter {

    // Context that is displaying the images
    private Context mContext;

    // LayoutInflator used for grid item view
    private LayoutInflater mInflator;

    // List of media presenters
    private MediaPresenterContainer mContainer;

    /**
     * Constructor for the GridImageAdapter
     *
     * @param context      the activity context for displaying the images.
     * @param mediaPresenterContainer     the list of media presenters
     */
    public PhotoGridImageAdapter(Context context,
                                 MediaPresenterContainer mediaPresenterContainer) {
        mContext = context;
        mContainer = mediaPresenterContainer;
        mInflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    // Implementation of BaseAdapter abstract methods
    @Override
    public int getCount() {
        // Count comes from the container given at construction; after cleanUp this throws, so it
        // must not be called once the activity is destroyed.
        return mContainer.getTotalCount();
    }

    @Override
    public Object getItem(int position) {
        return mContainer.getMediaPresenter(position);
    }
    @Override
    public long getItemId(int position) {
        // All items report id 0, so item ids cannot tell entries apart.
        return 0;
    }

    /**
     * Provides access to a view within the GridView as well as actions to take before the view is rendered (if needed).
     * In this method, a photo's thumbnail is loaded and the icon overlay is hidden.
     *
     * @param position    The index of the view within the GridView
     * @param convertView The view that was recycled.This allows us to avoid inflating a new view every time
     * @param parent      The ViewGroup that contains the view
     * @return The view to be rendered in the GridView
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MediaPresenter presenter = mContainer.getMediaPresenter(position);
        if (convertView == null) {
            // Inflated with no parent, so the root's layout parameters from the XML are not
            // applied.
            convertView = mInflator.inflate(R.layout.thumb_with_icon_layout, null);
        } else {
            // This is not a fresh view: clear any previous padding or image scaling.
            ImageView thumb = (ImageView) convertView.findViewById(R.id.grid_thumb_view);
            // Recycled views may carry padding or scaling from an earlier item, so they are reset
            // to match a fresh one.
            thumb.setPadding(0, 0, 0, 0);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        ImageView thumbView = (ImageView) convertView.findViewById(R.id.grid_thumb_view);
        String thumbUrl = presenter instanceof ImagePresenter ? ((ImagePresenter) presenter).getImageURL().getImageURL(false) : null;
        if (thumbUrl != null) {
            UIRealEstateInjectors.get(mContext).zillowImageLoader().downloadImage(
                    new ZillowImageRequest.Builder().into(thumbView).loadUrl(thumbUrl).build());
        } else {
            // Media without a photo link shows no thumbnail, not the one a recycled cell showed.
            UIRealEstateInjectors.get(mContext).zillowImageLoader().cancelImageDownload(thumbView);
            thumbView.setImageDrawable(null);
        }

        final View overlayView = convertView.findViewById(R.id.grid_icon_view);
        // The icon overlay is hidden for every item, recycled or new.
        overlayView.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Nulls all member variables
     */
    public void cleanUp() {
        // Called from the activity's onDestroy; afterwards the adapter must not be asked for views
        // or counts.
        mContext = null;
        mContainer = null;
        mInflator = null;
    }
}
