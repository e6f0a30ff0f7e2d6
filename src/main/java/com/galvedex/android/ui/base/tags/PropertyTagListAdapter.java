/*
 * Shows a list of property tags as chips in a RecyclerView and turns chip events into selection
 * changes, additions and listener callbacks. In add and delete modes a final edit chip follows the
 * tags for typing a new tag. The two all-selected modes show only the tags, which are not
 * clickable themselves, and forward clicks to an external listener. The mode field decides how
 * rows bind, and setDeleteMode and setExitDeleteMode switch it and rebind all rows. Tag data lives
 * in a PropertyTagList that setTags replaces and that chip callbacks and remove change in place.
 */
package com.galvedex.android.ui.base.tags;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.controls.Chip;
import com.galvedex.android.ui.controls.Chip3;
import com.galvedex.android.ui.controls.SmallChip;
import com.galvedex.android.util.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PropertyTagListAdapter extends RecyclerView.Adapter<PropertyTagListAdapter.ChipViewHolder>
{
    /**
     * Mode values stored in mode. The two all-selected values bind the same way, and only
     * ALL_SELECTED_MODE_SMALL_CHIP changes the chip class that is built.
     */
    public static int ADD_MODE = 0;
    public static int DELETE_MODE = 1;
    public static int ALL_SELECTED_MODE = 2;
    public static int ALL_SELECTED_MODE_SMALL_CHIP = 3; // uses small chip

    /**
     * Stays 0, which is ADD_MODE, when the no-argument constructor is used. Chip callbacks can
     * move it to DELETE_MODE and back to ADD_MODE.
     */
    private int mode;

    public enum TagSelectedBackground {
        BLUE, WHITE
    }

    /**
     * Read only in onCreateViewHolder, so a change affects chips created afterwards, not ones
     * already built.
     */
    private TagSelectedBackground mSelectedBackground = TagSelectedBackground.BLUE;

    public void setTagSelectedBackground(TagSelectedBackground tagSelectedBackground) {
        mSelectedBackground = tagSelectedBackground;
    }

    public interface PropertyTagChangedListener
    {

        void propertyTagApplied(PropertyTag tag);

        void propertyTagRemoved(PropertyTag tag);

        void propertyTagDeleted(PropertyTag tag, int index);

        void propertyTagAdded(String tagString);

        void duplicateAdd();
    }

    private final PropertyTagManagerInterface propertyTagManager;
    /**
     * Starts empty so item count and binding work before setTags is called.
     */
    private PropertyTagList tags = new PropertyTagList(new ArrayList<>(), new HashSet<>());
    /**
     * A set, so adding the same listener twice registers it once, and the order of callbacks
     * across listeners is not defined.
     */
    private Set<PropertyTagChangedListener> mListeners = new HashSet<>();

    /**
     * Held weakly so the adapter does not keep the listener alive. Once the listener is collected,
     * later binds of all-selected chips set no click listener.
     */
    private WeakReference<View.OnClickListener> tagOnClickListener;

    public PropertyTagListAdapter() {
        setHasStableIds(true);
        // Fetches the tag manager from the application-wide injector. chipAdded uses it to detect
        // labels that already exist.
        propertyTagManager = UIZillowInjectors.get(App.application).getPropertyTagManager();
    }

    public PropertyTagListAdapter(int mode, View.OnClickListener tagOnClickListener) {
        // Runs the default constructor first, so stable ids and the tag manager are set up before
        // the mode and click listener are stored.
        this();
        this.mode = mode;
        this.tagOnClickListener = new WeakReference<>(tagOnClickListener);
    }

    public void addListener(PropertyTagChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(PropertyTagChangedListener listener) {
        mListeners.remove(listener);
    }

    public void setTagOnClickListener(View.OnClickListener tagOnClickListener) {
        this.tagOnClickListener = new WeakReference<>(tagOnClickListener);
    }

    public PropertyTagList getTags() {
        return tags;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes through chip callbacks
     * and remove modify the caller's PropertyTagList.
     */
    public void setTags(PropertyTagList tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    private boolean isAllSelectedMode() {
        return mode == ALL_SELECTED_MODE || mode == ALL_SELECTED_MODE_SMALL_CHIP;
    }

    @Override
    public int getItemCount() {
        int ret = tags.size();
        // the +1 accounts for the edit chip used to add a new tag
        if (!isAllSelectedMode()) {
            ret++;
        }
        return ret;
    }

    /**
     * Count of tags only, without the edit chip that getItemCount may add.
     */
    public int getListItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        long id = 0;
        // The position equal to the tag count is the edit chip, which gets id 0. Other positions
        // use the hash of the tag text, so a row's id follows its tag when rows move.
        if (position == getListItemCount()) {
            id = 0;
        }
        else {
            id = tags.get(position).getTag().hashCode();
        }
        return id;
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Chip chip;
        // Small-chip mode takes precedence over the background choice. Otherwise WHITE picks Chip3
        // and BLUE picks the default Chip.
        if (mode == ALL_SELECTED_MODE_SMALL_CHIP)
        {
            chip = new SmallChip(parent.getContext(), null);
        }
        else if (mSelectedBackground == TagSelectedBackground.WHITE) {
            chip = new Chip3(parent.getContext(), null);
        }
        else {
            chip = new Chip(parent.getContext(), null);
        }
        return new ChipViewHolder(chip);
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        // Uses the holder's current adapter position instead of the position argument.
        int index = holder.getAdapterPosition();
        // Outside all-selected mode the last row is the edit chip. For example, with 3 tags in
        // ADD_MODE getItemCount is 4, rows 0 to 2 bind tags, and row 3 becomes the edit chip.
        if (isAllSelectedMode() || index != (getItemCount() - 1)) {
            holder.setTag(tags.get(index).getTag());
            holder.setChecked(tags.isSelected(tags.get(index)));
            // A tag shows the delete state only in DELETE_MODE and only if it is deletable. Other
            // tags stay in the default state.
            if (mode == DELETE_MODE && tags.get(index).isDeletable()) {
                holder.setMode(Chip.ChipMode.DELETE);
            }
            else {
                holder.setMode(Chip.ChipMode.DEFAULT);
            }
        }
        else {
            holder.setMode(Chip.ChipMode.EDIT);
            holder.setClickable(false);
        }
        // All-selected rows turn off the chip's own tap and long-press handling and hand clicks to
        // the external listener, if it is still reachable.
        if (isAllSelectedMode())
        {
            holder.setClickable(false);
            holder.setLongClickable(false);
            if (tagOnClickListener != null)
            {
                View.OnClickListener onClickListener = tagOnClickListener.get();
                if (onClickListener != null)
                {
                    holder.chip.setOnClickListener(onClickListener);
                }
            }
        }
    }

    public void remove(int index) {
        tags.remove(index);
        // Animates only the removed row instead of rebinding the whole list.
        notifyItemRemoved(index);
    }

    /**
     * Registers itself as each chip's listener so that typing, toggling and delete gestures on the
     * chip come back to the adapter's list and listeners.
     */
    class ChipViewHolder extends RecyclerView.ViewHolder implements Chip.ChipChangedListener {

        Chip chip;

        public ChipViewHolder(View v) {
            super(v);
            chip = (Chip)v;
            chip.addListener(this);
        }

        private com.galvedex.android.data.PropertyTag getTag() {
            // A negative position means the holder is no longer tied to a row, so toggle and
            // delete callbacks from such a chip are ignored.
            if (this.getAdapterPosition() < 0) {
                return null;
            }
            return tags.get(this.getAdapterPosition());
        }

        private void setTag(String tag) {
            chip.setText(tag);
        }

        private void setMode(Chip.ChipMode mode) {
            chip.setMode(mode);
        }

        private void setChecked(boolean toggled) {
            chip.setChecked(toggled);
        }

        private void setClickable(boolean clickable) {
            chip.setClickable(clickable);
        }

        private void setLongClickable(boolean longClickable) {
            chip.setLongClickable(longClickable);
        }

        @Override
        public void chipAdded(String addString, Chip chip) {
            // Duplicates are checked against the manager's labels, not this adapter's list. A
            // duplicate only raises duplicateAdd and leaves the list unchanged.
            if (propertyTagManager.containsLabel(addString)) {
                notifyListenersOfDuplicateAdd();
            }
            else {
                // The new tag is marked selected and gets a temporary id built from the list size,
                // so with 2 tags it becomes "2_temp".
                tags.add(new PropertyTag(addString, true, "", tags.size() + "_temp"));
                // This holder is the edit chip, whose position equals the old tag count, so the
                // new tag is inserted at that row and the edit chip shifts down one.
                int index = getAdapterPosition();
                if (mode == DELETE_MODE) {
                    // Leaving delete mode rebinds every row before the insert notice is sent.
                    setExitDeleteMode();
                }
                notifyItemInserted(index);
                // The same chip is cleared and kept in edit mode because, one row lower, it still
                // serves as the edit chip.
                chip.resetEdit();
                chip.setMode(Chip.ChipMode.EDIT);
                notifyListenersOfAdd(addString);
            }
        }

        @Override
        public void chipDeleted(String deleteString, Chip chip) {
            PropertyTag deletedTag = getTag();
            if (deletedTag == null) {
                return;
            }
            // The list is not changed here; within this adapter a tag leaves the list only through
            // remove(int).
            notifyListenersOfDelete(deletedTag, this.getAdapterPosition());
        }

        @Override
        public void chipDeleteMode(Chip chip) {
            setDeleteMode();
        }

        @Override
        public void chipExitDeleteMode(Chip chip) {
            setExitDeleteMode();
        }

        @Override
        public void chipToggled(Boolean selected, Chip chip) {
            PropertyTag tag = getTag();
            if (tag == null) {
                return;
            }
            // Selection is updated in the list before listeners are told, so they see the new
            // state.
            if (selected) {
                tags.setSelected(tag, true);
                notifyListenersOfApply(tag);
            }
            else {
                tags.setSelected(tag, false);
                notifyListenersOfRemove(tag);
            }
            // Any toggle made in delete mode ends delete mode.
            if (mode == DELETE_MODE) {
                setExitDeleteMode();
            }
        }
    }

    /**
     * A full rebind is needed because every visible chip must switch between the delete and
     * default state.
     */
    private void setDeleteMode() {
        mode = DELETE_MODE;
        notifyDataSetChanged();
    }

    private void setExitDeleteMode() {
        mode = ADD_MODE;
        notifyDataSetChanged();
    }

    /**
     * Listeners must not add or remove themselves during a callback, because changing a HashSet
     * while iterating it throws ConcurrentModificationException.
     */
    private void notifyListenersOfDuplicateAdd() {
        for (PropertyTagChangedListener listener : mListeners) {
            listener.duplicateAdd();
        }
    }

    private void notifyListenersOfApply(PropertyTag tag) {
        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagApplied(tag);
        }
    }

    private void notifyListenersOfRemove(PropertyTag tag) {
        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagRemoved(tag);
        }
    }

    private void notifyListenersOfDelete(PropertyTag tag, int index) {
        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagDeleted(tag, index);
        }
    }

    private void notifyListenersOfAdd(String addString) {
        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagAdded(addString);
        }
    }
}
