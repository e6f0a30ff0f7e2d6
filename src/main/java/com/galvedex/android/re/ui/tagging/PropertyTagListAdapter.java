/*
 * Adapts a PropertyTagList to a RecyclerView of chips, one chip per tag. In the add and delete
 * modes, a trailing chip in edit mode is added for typing a new tag. The int mode picks the chip
 * class when holders are created and the chip state when they are bound. Each holder listens to
 * its chip and turns add, delete, toggle and delete-mode events into changes to the tag list or
 * the mode, analytics calls, and callbacks to the registered PropertyTagChangedListeners. Deletion
 * is only reported to the listeners; remove(int) is the adapter's method for dropping an entry
 * afterward.
 */
package com.galvedex.android.re.ui.tagging;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.controls.Chip;
import com.galvedex.android.ui.controls.Chip2;
import com.galvedex.android.ui.controls.SmallChip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PropertyTagListAdapter  extends RecyclerView.Adapter<PropertyTagListAdapter.ChipViewHolder> {
    /**
     * Starts as an empty list so the counts and binding work before setTags is called.
     */
    private PropertyTagList tags = new PropertyTagList(new ArrayList<>(), new HashSet<>());
    /**
     * A HashSet, so a listener added twice is notified once, and the order of notification is not
     * fixed.
     */
    private Set<PropertyTagChangedListener> mListeners = new HashSet<>();
    /**
     * Held weakly, so the adapter does not keep the listener alive; if it has been collected, the
     * chip gets no click listener when bound.
     */
    private WeakReference<View.OnClickListener> tagOnClickListener;
    private boolean mBackgroundBlue = true;

    public static int ADD_MODE = 0;
    public static int DELETE_MODE = 1;
    public static int ALL_SELECTED_MODE = 2;
    public static int ALL_SELECTED_MODE_SMALL_CHIP = 3;

    /**
     * Defaults to 0, which equals ADD_MODE.
     */
    private int mode;


    class ChipViewHolder extends RecyclerView.ViewHolder implements Chip.ChipChangedListener {
        Chip chip;

        public ChipViewHolder(View v) {
            super(v);
            chip = (Chip) v;
            // The holder receives every event from its own chip for as long as the chip exists.
            chip.addListener(this);
        }

        private PropertyTag getTag() {
            if (getAdapterPosition()<0) {
                return null;  // adaptor position gets set to -1 after deletion but before refresh
            }
            return tags.get(getAdapterPosition());
        }

        private void setTag(String tag) {
            chip.setText(tag);
        }

        private void setMode(Chip.ChipMode mode) {
            chip.setMode(mode);
        }

        private void setChecked(boolean isChecked) {
            chip.setChecked(isChecked);
        }

        private void setClickable(boolean clickable) {
            chip.setClickable(clickable);
        }

        private void setLongClickable(boolean clickable) {
            chip.setLongClickable(clickable);
        }

        public void chipAdded(String tag, Chip applyChip) {
            // A label already known to PropertyTagManager is rejected and reported as a duplicate,
            // and the list is left unchanged.
            if (PropertyTagManager.getInstance().containsLabel(tag)) {
                notifyListenersOfDuplicateAdd();
            }
            else {
                // The temporary id comes from the list size before the add, so a list of 3 tags
                // gets "3_temp".
                tags.add(new PropertyTag(tag, true, "", tags.size() + "_temp"));
                // This is the add chip's position, which equals the new tag's index: with 3 tags
                // the add chip is at 3, the tag lands at 3, and the add chip moves to 4.
                int position = getAdapterPosition();
                if (mode == DELETE_MODE) {
                    setExitDeleteMode();
                }

                notifyItemInserted(position);
                // Clears the typed text and keeps the chip in edit mode so it can accept the next
                // tag.
                applyChip.resetEdit();
                applyChip.setMode(Chip.ChipMode.EDIT);
                notifyListenersOfAdd(tag);

                REUILibraryApplication.getInstance().getREUIAnalytics().trackApplyTag(tag, true);
            }
        }

        public void chipDeleted(String tag, Chip applyChip) {
            PropertyTag propertyTag = getTag();
            // A null tag means the holder no longer has a position, so the event is dropped.
            if(propertyTag == null) {
                return;
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDeleteTag(tag, propertyTag.isDeletable());
            // The position is passed on so a listener can call remove with it.
            notifyListenersOfDelete(propertyTag, getAdapterPosition());
        }

        public void chipDeleteMode(Chip applyChip) {
            setDeleteMode();
        }

        public void chipExitDeleteMode(Chip applyChip) {
            setExitDeleteMode();
        }

        public void chipToggled(Boolean isChecked, Chip applyChip) {
            PropertyTag propertyTag = getTag();
            if(propertyTag == null) {
                return;
            }
            // The selection in the list is updated before the listeners are told, so they read the
            // new state.
            if (isChecked) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackApplyTag(propertyTag.getTag(), propertyTag.isDeletable());
                tags.setSelected(propertyTag, true);
                notifyListenersOfApply(propertyTag);
            }
            else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackRemoveTag(propertyTag.getTag(), propertyTag.isDeletable());
                tags.setSelected(propertyTag, false);
                notifyListenersOfRemove(propertyTag);
            }
            // Any toggle also leaves delete mode, which rebinds all chips.
            if (mode == DELETE_MODE) {
                setExitDeleteMode();
            }
        }

    }

    public void setBackgroundBlue(boolean backgroundBlue) {
        // This takes effect only for chips created afterward in onCreateViewHolder.
        mBackgroundBlue = backgroundBlue;
    }

    public void addListener(PropertyTagChangedListener listener) {
        mListeners.add(listener);
    }

    public void setTagOnClickListener(View.OnClickListener listener) {
        tagOnClickListener = new WeakReference<>(listener);
    }

    public PropertyTagList getTags() {
        return tags;
    }

    public void setTags(PropertyTagList tags) {
        this.tags = tags;
        // Replaces the whole list, so every item is rebound.
        notifyDataSetChanged();
    }

    public PropertyTag get(int index) {
        return tags.get(index);
    }

    private boolean isAllSelectedMode() {
        return mode == ALL_SELECTED_MODE || mode == ALL_SELECTED_MODE_SMALL_CHIP;
    }

    @Override
    public int getItemCount() {
        // With 3 tags, this returns 4 in ADD_MODE or DELETE_MODE (the extra item is the add chip)
        // and 3 in either all-selected mode.
        int size = tags.size();
        // show add button in non all selected mode
        if (!isAllSelectedMode()) {
            ++size;
        }
        return size;
    }

    /**
     * Counts the tags only, without the add chip.
     */
    public int getListItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int i) {
        // the add chip past the end of the list gets a fixed id
        if (i == getListItemCount()) {
            return 0;
        }
        // The id comes from the tag text's hash, so two tags with the same text share an id.
        return tags.get(i).getTag().hashCode();
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Chip chip;
        // The chip class is fixed when the holder is created, using the mode and the background
        // flag at that moment.
        if (mode == ALL_SELECTED_MODE_SMALL_CHIP) {
            chip = new SmallChip(parent.getContext(), null);
        }
        else {
            chip = mBackgroundBlue ? new Chip2(parent.getContext(), null) : new Chip(parent.getContext(), null);
        }

        ChipViewHolder chipViewHolder = new ChipViewHolder(chip);
        return chipViewHolder;
    }

    @Override
    public void onBindViewHolder(ChipViewHolder chipViewHolder, int i) {
        // edit mode for the last element unless in an all selected mode
        // ALL_SELECTED_MODE doesn't have an edit mode & the add button isn't shown
        i = chipViewHolder.getAdapterPosition();
        // With 3 tags in ADD_MODE, index 3 is the last item and becomes the add chip.
        if (!isAllSelectedMode() && i == getItemCount() - 1) {
            chipViewHolder.setMode(Chip.ChipMode.EDIT);
            chipViewHolder.setClickable(false);
        }
        else {
            chipViewHolder.setClickable(true);
            chipViewHolder.setTag(tags.get(i).getTag());
            chipViewHolder.setChecked(tags.isSelected(tags.get(i)));
            if (mode == DELETE_MODE && tags.get(i).isDeletable()) {
                // only deletable tags get the delete control
                chipViewHolder.setMode(Chip.ChipMode.DELETE);
            }
            else {
                chipViewHolder.setMode(Chip.ChipMode.DEFAULT);
            }
        }

        if (isAllSelectedMode()) {
            // All-selected chips ignore toggles and long presses; only the external click listener
            // below reacts.
            chipViewHolder.setClickable(false);
            chipViewHolder.setLongClickable(false);
            if (tagOnClickListener != null) {
                View.OnClickListener onClickListener = tagOnClickListener.get();
                if (onClickListener != null) {
                    // Android's setOnClickListener makes the view clickable again, so the tap
                    // reaches this listener despite the setClickable(false) call above.
                    chipViewHolder.chip.setOnClickListener(onClickListener);
                }
            }
        }

    }

    public void remove(int i) {
        // i is a list index. The add chip after it shifts up by one position.
        tags.remove(i);
        notifyItemRemoved(i);
    }

    private void setDeleteMode() {
        mode = DELETE_MODE;
        // A full rebind is needed because the DELETE or DEFAULT state of every deletable chip
        // depends on the mode.
        notifyDataSetChanged();
    }

    private void setExitDeleteMode() {
        mode = ADD_MODE;
        notifyDataSetChanged();
    }

    private void notifyListenersOfDuplicateAdd() {
        // Each notify method calls the matching callback on every registered listener.
        for (PropertyTagChangedListener listener: mListeners) {
            listener.duplicateAdd();
        }
    }

    private void notifyListenersOfApply(PropertyTag propertyTag) {
        for (PropertyTagChangedListener listener: mListeners) {
            listener.propertyTagApplied(propertyTag);
        }
    }

    private void notifyListenersOfRemove(PropertyTag propertyTag) {
        for (PropertyTagChangedListener listener: mListeners) {
            listener.propertyTagRemoved(propertyTag);
        }
    }

    private void notifyListenersOfDelete(PropertyTag propertyTag, int adapterPosition) {
        for (PropertyTagChangedListener listener: mListeners) {
            listener.propertyTagDeleted(propertyTag, adapterPosition);
        }
    }

    private void notifyListenersOfAdd(String tag) {
        for (PropertyTagChangedListener listener: mListeners) {
            listener.propertyTagAdded(tag);
        }
    }

    /**
     * Package-private, so only types in this package can implement it and register with
     * addListener.
     */
    interface PropertyTagChangedListener {
        void propertyTagApplied(PropertyTag propertyTag);
        void propertyTagRemoved(PropertyTag propertyTag);
        void propertyTagDeleted(PropertyTag propertyTag, int adapterPosition);
        void propertyTagAdded(String tag);
        void duplicateAdd();
    }
}
