/*
 * Keeps an ordered list of media presenters that the media stream adapter indexes by position,
 * plus a per-type count map that is built lazily. Every method that changes the list calls
 * invalidateCount, which sets the map to null, so the next countOfMediaPresenterType call rebuilds
 * it from the list. The filter methods return new containers that hold the same presenter
 * instances, not copies. Parcelling writes only the list; the count map is rebuilt after
 * restoring.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaPresenterContainer implements Parcelable {

    /**
     * The list order is the adapter position order; getMediaPresenter(position) indexes straight
     * into it.
     */
    private final ArrayList<MediaPresenter> mBucketedMediaPresenterList = new ArrayList<>();
    /**
     * Null means stale or not yet built; countOfMediaPresenterType rebuilds it on demand.
     */
    private Map<MediaPresenter.MediaPresenterType, Integer> mMediaPresenterTypeKeyedCount;

    public MediaPresenterContainer(MediaPresenter presenter) {
        mBucketedMediaPresenterList.add(presenter);
    }
    /**
     * The lists are joined in argument order. A call with no arguments, as the filter methods
     * make, resolves to this varargs constructor and gives an empty container.
     */
    public MediaPresenterContainer(List<MediaPresenter>... mediaPresenters) {
        for (List<MediaPresenter> presenterList : mediaPresenters) {
            mBucketedMediaPresenterList.addAll(presenterList);
        }
    }
    public MediaPresenterContainer(Parcel in) {
        // Only the list is restored, so the count map starts null.
        in.readList(mBucketedMediaPresenterList, MediaPresenter.class.getClassLoader());
    }

    public int getTotalCount() {
        return mBucketedMediaPresenterList.size();
    }

    /**
     * For MediaStreamListAdapter, onBindViewHolder, pass it its presenter/contextual object
     */
    public MediaPresenter getMediaPresenter(int position) {
        return mBucketedMediaPresenterList.get(position);
    }

    public void addMediaPresenter(MediaPresenter mediaPresenter) {
        mBucketedMediaPresenterList.add(mediaPresenter);
        invalidateCount();
    }

    public void addMediaPresenter(int index, MediaPresenter mediaPresenter) {
        // An index equal to the size appends. For example, with a size of 3, index 3 adds at the
        // end, while 4 or -1 is rejected with a warning.
        if (index > mBucketedMediaPresenterList.size() || index < 0) {
            ZLog.warn("The index is higher than the list size, cannot add!");
            return;
        }
        mBucketedMediaPresenterList.add(index, mediaPresenter);
        invalidateCount();
    }

    /**
     * Inserts just before the first presenter of the given type. For example, with [PHOTOS, MAP]
     * and type MAP, the new presenter goes to index 1. If the type is absent, nothing is added.
     */
    public void addBeforeMediaPresenterType(MediaPresenter.MediaPresenterType type, MediaPresenter mediaPresenter) {
        int index = indexOfFirstMediaPresenterType(type);
        if (index != -1) {  // Item found
            addMediaPresenter(index, mediaPresenter);
        } else {
            ZLog.warn("Media presenter type not found; cannot add to the current list");
        }
        invalidateCount();
    }

    /**
     * Returns -1 for an empty list or when no presenter has the type.
     */
    public int indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType type) {
        for (int i = 0; i < mBucketedMediaPresenterList.size(); i++) {
            if (type == mBucketedMediaPresenterList.get(i).getType()) {
                return i;
            }
        }

        return -1;
    }

    public void removeMediaPresenter(int position) {
        if (position < 0 || position >= mBucketedMediaPresenterList.size()) {
            ZLog.warn("Invalid index provided to remove media presenter : " + position);
        } else {
            mBucketedMediaPresenterList.remove(position);
        }
        // The count map is cleared even when the index was invalid and nothing was removed.
        invalidateCount();
    }

    public int countOfMediaPresenterType(MediaPresenter.MediaPresenterType presenterType) {
        // lazy load creating an object of counts by MediaPresenterType
        if (mMediaPresenterTypeKeyedCount == null) {
            generateMediaPresenterTypeCount();
        }
        Integer count = mMediaPresenterTypeKeyedCount.get(presenterType);
        // A type that no presenter has is missing from the map, so it reports 0.
        return count != null ? count : 0;
    }

    private void generateMediaPresenterTypeCount() {
        mMediaPresenterTypeKeyedCount = new HashMap<>();
        for (MediaPresenter mediaPresenter : mBucketedMediaPresenterList) {
            // The first presenter of each type seeds 0 before the increment. For example, [PHOTOS,
            // PHOTOS, MAP] gives PHOTOS 2 and MAP 1.
            if (!mMediaPresenterTypeKeyedCount.containsKey(mediaPresenter.getType())) {
                mMediaPresenterTypeKeyedCount.put(mediaPresenter.getType(), 0);
            }
            int curCount = mMediaPresenterTypeKeyedCount.get(mediaPresenter.getType());
            mMediaPresenterTypeKeyedCount.put(mediaPresenter.getType(), curCount + 1);
        }
    }

    // null this for flagging the need for updating the count
    private void invalidateCount() {
        mMediaPresenterTypeKeyedCount = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mBucketedMediaPresenterList);
    }

    public MediaPresenterContainer getFilteredMediaPresenterContainer(MediaPresenter.MediaPresenterType[] mpTypes) {
        // The result is grouped in the order of mpTypes, keeping the list order within each type.
        // For example, types [TOUR, PHOTOS] on [P1, T1, P2] give [T1, P1, P2]. A type listed twice
        // adds its presenters twice.
        MediaPresenterContainer container = new MediaPresenterContainer();

        for (MediaPresenter.MediaPresenterType mpType : mpTypes) {
            // The count check skips the scan for absent types, and its first call builds the count
            // map.
            if (countOfMediaPresenterType(mpType) > 0) {
                for (MediaPresenter mp : mBucketedMediaPresenterList) {
                    if (mp.getType() == mpType) {
                        container.addMediaPresenter(mp);
                    }
                }
            }
        }
        return container;
    }

    public MediaPresenterContainer filterOutMediaTypes(MediaPresenter.MediaPresenterType[] mpTypes) {
        MediaPresenterContainer container = new MediaPresenterContainer();
        // Keeps the original order; a type repeated in mpTypes has no extra effect because the
        // types go into a set.
        Set<MediaPresenter.MediaPresenterType> ignoreTypes = new HashSet<>(Arrays.asList(mpTypes));
        for (MediaPresenter mp : mBucketedMediaPresenterList) {
            if(!ignoreTypes.contains(mp.getType())) {
                container.addMediaPresenter(mp);
            }
        }
        return container;
    }


    public int getAbsolutePosition(MediaPresenter mediaPresenter) {
        if (mBucketedMediaPresenterList == null || mBucketedMediaPresenterList.isEmpty()) {
            return -1;
        }
        // Matches presenters by equals and returns -1 when the presenter is not found.
        return mBucketedMediaPresenterList.indexOf(mediaPresenter);
    }

    public void clear() {
        if (mBucketedMediaPresenterList != null) {
            mBucketedMediaPresenterList.clear();
        }
        if (mMediaPresenterTypeKeyedCount != null) {
            // Leaves an empty map rather than null, so counts still report 0 for every type, which
            // matches the now empty list.
            mMediaPresenterTypeKeyedCount.clear();
        }
    }

    /**
     * Creator for restoring the container from a Parcel
     */
    public static final Creator<MediaPresenterContainer> CREATOR
            = new Creator<MediaPresenterContainer>() {
        public MediaPresenterContainer createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which restores only the presenter list.
            return new MediaPresenterContainer(in);
        }

        public MediaPresenterContainer[] newArray(int size) {
            return new MediaPresenterContainer[size];
        }
    };
}
