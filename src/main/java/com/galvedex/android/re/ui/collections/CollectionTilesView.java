/*
 * A horizontal row of exactly two collection tiles, each inflated from the same collection_tile
 * layout with an image and a name. setupTiles fills tile 1 and tile 2 from the first two list
 * entries. Each tile that has an image link gets a click handler holding that tile's key, name and
 * position. A click goes to the listener and to the view model, when each is set, and then logs
 * analytics events whose labels depend on the tile number. The listener and view model come from
 * the three-argument constructor or from setListener; the XML constructor leaves both null until
 * then.
 */
package com.galvedex.android.re.ui.collections;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.viewmodel.CollectionsViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.List;

public class CollectionTilesView extends LinearLayout {
    private CollectionTileListener mListener;
    private FrameLayout mCollection1Tile;
    private FrameLayout mCollection2Tile;
    private ImageView mCollection1Img;
    private ImageView mCollection2Img;
    private TextView mCollection1Text;
    private TextView mCollection2Text;
    private CollectionsViewModel mCollectionsViewModel;

    /**
     * The position only decides which analytics labels a click reports.
     */
    public enum CollectionTileNumber { TILE_1, TILE_2; }

    public CollectionTilesView(Context context, CollectionTileListener listener, CollectionsViewModel collectionsViewModel) {
        super(context);
        init(context);
        setListener(listener, collectionsViewModel);
    }

    public CollectionTilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Sets up this row: horizontal layout, minimum height and equal padding on all four sides,
     * both taken from dimension resources.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        Resources resources  = getResources();
        int minHeight = resources.getDimensionPixelSize(R.dimen.collections_min_height);
        setMinimumHeight(minHeight);
        int padding = resources.getDimensionPixelSize(R.dimen.collections_root_padding);
        setPadding(padding, padding, padding, padding);

        // With attachToRoot true, each tile is appended to this LinearLayout in inflation order,
        // so tile 1 is always the left one. getRoot returns the tile's own FrameLayout.
        ViewDataBinding tile1Binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.collection_tile, this, true);
        mCollection1Tile = (FrameLayout) tile1Binding.getRoot();

        ViewDataBinding tile2Binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.collection_tile, this, true);
        mCollection2Tile = (FrameLayout) tile2Binding.getRoot();
        // The casts throw ClassCastException if collection_img in the tile layout is not a
        // CollectionTileImageView.
        mCollection1Img = (CollectionTileImageView) mCollection1Tile.findViewById(R.id.collection_img);
        mCollection2Img = (CollectionTileImageView) mCollection2Tile.findViewById(R.id.collection_img);
        mCollection1Img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mCollection2Img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mCollection1Text = (TextView) mCollection1Tile.findViewById(R.id.collection_name);
        mCollection2Text = (TextView) mCollection2Tile.findViewById(R.id.collection_name);
    }

    /**
     * Replaces both references; passing null for the view model stops clicks from updating it.
     */
    public void setListener(CollectionTileListener listener, CollectionsViewModel collectionsViewModel) {
        mListener = listener;
        mCollectionsViewModel = collectionsViewModel;
    }

    /**
     * Only the listener is cleared. A view model set earlier still receives click data.
     */
    public void removeListener() {
        mListener = null;
    }

    public interface CollectionTileListener {
        void onTileClicked(String collectionKey, String collectionName);
    }

    /**
     * The list must hold at least two entries, or List.get throws IndexOutOfBoundsException;
     * entries after the second are ignored.
     */
    public void setupTiles(List<CollectionDataInfo> tileDataInfoList) {
        setupTile(tileDataInfoList.get(0), mCollection1Tile, mCollection1Text, mCollection1Img, CollectionTileNumber.TILE_1);
        setupTile(tileDataInfoList.get(1), mCollection2Tile, mCollection2Text, mCollection2Img, CollectionTileNumber.TILE_2);
    }

    private void setupTile(CollectionDataInfo tileData, FrameLayout tile, TextView textView, ImageView imageView, CollectionTileNumber tileNumber) {
        textView.setText(StringUtil.capitalize(tileData.getCollectionName()));
        String imageUrl = tileData.getImageLink();
        // With no image link the tile shows the error drawable and returns early. It gets no new
        // click listener and no viewed event, so a listener set by an earlier setupTiles call on
        // the same tile stays in place.
        if (StringUtil.isEmpty(imageUrl)) {
            ZLog.warn("No suitable image found for collection with key " + tileData.getCollectionKey());
            imageView.setImageResource(R.drawable.photo_download_error_image);
            return;
        } else {
            // Loading is handed to the application's downloadImage, and the same error drawable is
            // used if the download fails.
            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                    .loadUrl(imageUrl)
                    .errorImageResource(R.drawable.photo_download_error_image)
                    .into(imageView).build();
            ZillowBaseApplication.getInstance().downloadImage(imageRequest);
        }
        // Replaces any earlier click listener on this tile and fixes the key, name and number
        // known at this moment.
        tile.setOnClickListener(new OnTileClickListener(tileData.getCollectionKey(), tileData.getCollectionName(), tileNumber));
        // One viewed event is tracked each time a tile with an image is set up, so calling
        // setupTiles again counts again.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackCollectionsViewed(tileData.getCollectionName());
    }

    // allow any objects that imported the view to be notified when a tile is clicked
    public class OnTileClickListener implements OnClickListener {
        /**
         * These values are copied when the tile is set up; a click reports them, not the tile's
         * current text.
         */
        private String mKey;
        private String mName;
        private CollectionTileNumber mNumber;
        public OnTileClickListener(String collectionKey, String collectionName, CollectionTileNumber tileNumber) {
            mKey = collectionKey;
            mName = collectionName;
            mNumber = tileNumber;
        }

        @Override
        public void onClick(View view) {
            // The listener is notified first. The view model then gets a new
            // CollectionCommunicatorData holding the same key and name.
            if (mListener != null) {
                mListener.onTileClicked(mKey, mName);
            }
            if (mCollectionsViewModel != null) {
                CollectionsViewModel.CollectionCommunicatorData collectionData = new CollectionsViewModel.CollectionCommunicatorData(mKey, mName);
                mCollectionsViewModel.setCommunicatorData(collectionData);
            }
            // Any number other than TILE_1 is reported with the second tile's labels.
            if (mNumber == CollectionTileNumber.TILE_1) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCollectionPlacementClick("Collection 1 Click", mName);
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCollectionPositionClick("Collections Bottom", "Collection 1 Click");
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCollectionPlacementClick("Collection 2 Click", mName);
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCollectionPositionClick("Collections Bottom", "Collection 2 Click");
            }
        }
    }
}
