/*
 * Shows a tag picker for one property, added on top of the activity's content view, and sends each
 * tag change to a view model shared across the activity. newInstance stores the property id and
 * flags as arguments, and onCreate reads them back. onCreateView builds the adapter, buttons and
 * window keyboard mode. onActivityCreated then gets the view model and subscribes to its tag list,
 * diffing each new list into the adapter. Adapter callbacks forward apply, remove, delete and
 * custom-add to the view model and mark the sheet changed. Close, save and backdrop taps all end
 * in dismiss, which records the selection state, hides the keyboard and pops the back stack;
 * onDestroyView restores the previous keyboard mode.
 */
package com.galvedex.android.re.ui.tagging;

import android.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.BottomSheetFragment2Binding;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModel;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModelFactory;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.webservices.propertytag.PropertyTagApi;

public class PropertyTagSheetFragment2 extends Fragment implements PropertyTagListAdapter.PropertyTagChangedListener {

    /**
     * Bundle keys are built from the canonical class name so they stay distinct from other extras;
     * TAG_FRAGMENT_ID is the tag the fragment is added under.
     */
    static public String TAG_ZPID = PropertyTagSheetFragment2.class.getCanonicalName() + ".zpid";
    static public String TAG_FIRST_SAVE = PropertyTagSheetFragment2.class.getCanonicalName() + ".first_save";
    static public String TAG_IS_LAUNCHED_FROM_HDP = PropertyTagSheetFragment2.class.getCanonicalName() + ".launched_from_hdp";
    static public String TAG_FRAGMENT_ID = PropertyTagSheetFragment2.class.getCanonicalName() + ".fragment";
    private PropertyTagListAdapter mAdapter;
    private ImageView mClose;
    private boolean mChanged = false;
    private Button mSaveButton;
    private int mZpid;
    private PropertyTagViewModel propertyTagViewModel;
    private boolean mFirstSave;
    private boolean mIsLaunchedFromHDP;
    private int mPrevSoftInputMode;


    public static PropertyTagSheetFragment2 newInstance(int zpid, boolean firstSave, boolean isLaunchedFromHdp) {
        Bundle bundle = new Bundle();
        PropertyTagSheetFragment2 fragment = new PropertyTagSheetFragment2();
        bundle.putInt(TAG_ZPID, zpid);
        bundle.putBoolean(TAG_FIRST_SAVE, firstSave);
        bundle.putBoolean(TAG_IS_LAUNCHED_FROM_HDP, isLaunchedFromHdp);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing for a null, finishing or destroyed activity. Adding to android.R.id.content
     * overlays the whole screen, and the back stack entry is what dismiss and the back button
     * later pop. Committing while allowing state loss means the commit is not rejected after state
     * is saved, but it may be lost on restore.
     */
    public void showAllowingStateLoss(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(android.R.id.content, this, TAG_FRAGMENT_ID);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so it outlives this fragment; the factory
        // hands it the PropertyTagManager singleton.
        propertyTagViewModel = new ViewModelProvider(getActivity(), new PropertyTagViewModelFactory(PropertyTagManager.getInstance())).get(PropertyTagViewModel.class);
        // Update the list when the data changes
        subscribeUI();
    }

    /**
     * Maps an API error to a message string resource; any value not listed falls through to the
     * generic unknown-error text.
     */
    private int getError(PropertyTagApi.PropertyTagApiError errorEnum) {
        int error;
        switch (errorEnum) {
            case PROPERTY_QUOTA_EXCEEDED:
                error = R.string.tag_error_tags_property_quota;
                break;
            case TAGS_QUOTA_EXCEEDED:
                error = R.string.tag_error_tags_quota;
                break;
            case PERMISSION_DENIED:
                error = R.string.tag_error_tags_permission_denied;
                break;
            case SERVICE_UNAVAILIBLE:
                error = R.string.tag_error_tags_service_unavailable;
                break;
            case ACCOUNT_REQUIRED:
                error = R.string.tag_error_tags_account_required;
                break;
            default:
                error = R.string.tag_error_tags_unknown;
        }

        return error;
    }

    private void subscribeUI() {
        // mZpid was read from the arguments in onCreate, which runs before onActivityCreated, so
        // the id is set here before observing starts.
        propertyTagViewModel.setZpid(mZpid);
        propertyTagViewModel.getTags().observe(this, resource -> {
            // The toast does not end processing: a resource in error state that still carries
            // successData is shown like any other.
            if (Resource.Status.Error == resource.status
                    && getContext() != null) {
                Toast.makeText(getContext(), getError(resource.errorData), Toast.LENGTH_LONG).show();
            }
            // when there are not successdata, return directly.
            if (resource.successData == null) {
                return;
            }
            // keep this for nonnull usage
            PropertyTagList newPropertyTags = resource.successData;
            // Old items come from the adapter and new items from the incoming list. Items match
            // when their tag values are equal, and their contents match when the selected flag is
            // also equal. Example: old [A selected, B] and new [A, B, C] gives a change at A, no
            // change at B and an insert for C.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mAdapter.getListItemCount();
                }

                @Override
                public int getNewListSize() {
                    return newPropertyTags.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return newPropertyTags.get(newItemPosition).getTag().equals(mAdapter.get(oldItemPosition)
                        .getTag());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return areItemsTheSame(oldItemPosition, newItemPosition) &&
                        newPropertyTags.isSelected(newItemPosition) == mAdapter.getTags().isSelected(oldItemPosition);
                }
            });
            // The diff has already read the old list, so the adapter switches to the new list
            // before the updates are dispatched; rebinds then read the new data.
            mAdapter.setTags(newPropertyTags);
            result.dispatchUpdatesTo(mAdapter);

        });
    }

    /**
     * One-way flag: the first change recolors and enables the save button, and later calls do
     * nothing, because nothing in this fragment clears mChanged.
     */
    public void tagsChanged() {
        if (!mChanged) {
            mChanged = true;
            mSaveButton.setTextColor(getResources().getColor(R.color.zillow_blue));
            mSaveButton.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys give -1 and false; if there are no arguments at all, the fields keep
            // their defaults of 0 and false.
            mZpid = args.getInt(TAG_ZPID, -1);
            mFirstSave = args.getBoolean(TAG_FIRST_SAVE, false);
            mIsLaunchedFromHDP = args.getBoolean(TAG_IS_LAUNCHED_FROM_HDP,false);
        }
    }


    /**
     * For cleanup when the bottom sheet is closed.
     */
    public void cleanUp() {
        // Skipped when the view model or adapter does not exist yet, for example when cleanUp runs
        // before the view was built. A sheet closed with nothing selected counts toward the view
        // model's popup-and-dismiss count, and any selection resets it.
        if (propertyTagViewModel != null && mAdapter != null && mAdapter.getTags() != null) {
            if (mAdapter.getTags().getSelectedCount() == 0) {
                // When dismiss, if there is no tags are selected. Nothing to save.
                propertyTagViewModel.incrementPopupAndDismissCount();
            } else {
                // When dismiss, if there is tags are selected. Update saved.
                propertyTagViewModel.resetPopupAndDismissCount();
            }
        }
        // The keyboard is hidden through the focused view's window token, so with no focused view
        // there is nothing to hide.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void dismiss() {
        // cleanUp runs first, while the adapter still holds the tags on screen.
        // popBackStackImmediate then removes the top entry at once, which is this fragment's only
        // if nothing was pushed after it.
        cleanUp();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fm.popBackStackImmediate();
        return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetFragment2Binding binding = BottomSheetFragment2Binding.inflate(inflater, container, false);
        // Forces the binding's pending expressions to run now, before the views are read below.
        binding.executePendingBindings();
        final View view = binding.getRoot();
        // Consume touches so they are not passed to the views underneath
        view.setOnTouchListener((view1, motionEvent) -> true);
        // Flexbox wraps the tag items across lines instead of giving one per row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        mAdapter = new PropertyTagListAdapter();
        // The fragment registers as the adapter's listener, so row actions come back through the
        // PropertyTagChangedListener methods below.
        mAdapter.addListener(this);
        binding.bottomSheetScroll.setLayoutManager(layoutManager);
        binding.bottomSheetScroll.setAdapter(mAdapter);

        mClose = binding.bottomSheetHeaderClose;
        mClose.setOnClickListener(view1 -> {
            dismiss();
        });
        mSaveButton = binding.bottomSheetSaveButton;
        // Save only closes the sheet; each change was already sent to the view model when it
        // happened.
        mSaveButton.setOnClickListener(view1 -> {
            dismiss();
        });
        binding.bottomSheetTransparentBackground.setOnClickListener(view12 -> dismiss());
        if (mFirstSave || !mFirstSave) {
            binding.bottomSheetHeaderTitle.setText(getString(R.string.tag_bottom_sheet_header));
        } else {
            binding.bottomSheetHeaderTitle.setText(getString(R.string.tag_bottom_sheet_edit_header));
        }
        //We want the soft keyboard to not overlap the dialog so that it may be scrollable / editable
        mPrevSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
        // The current mode is stored first so onDestroyView can put it back. ADJUST_RESIZE shrinks
        // the window above the keyboard, and STATE_VISIBLE asks for the keyboard to be shown.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        // When the fragment is already detached there is no window to restore, so the saved mode
        // is dropped.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(mPrevSoftInputMode);
        }
        super.onDestroyView();
    }

    @Override
    public void propertyTagApplied(PropertyTag object) {
        // Each adapter callback sends the change to the view model and then enables saving through
        // tagsChanged.
        propertyTagViewModel.applyTag(object);
        tagsChanged();

    }

    @Override
    public void propertyTagRemoved(PropertyTag object) {
        propertyTagViewModel.removeTag(object);
        tagsChanged();

    }

    @Override
    public void propertyTagDeleted(PropertyTag object, int position) {
        // When the view model's hasBeenDeleted returns true, the tag is deleted at once; otherwise
        // the user confirms first. The row is removed from the adapter before the view model
        // delete, using the position captured when the callback fired.
        if (propertyTagViewModel.hasBeenDeleted()) {
            mAdapter.remove(position);
            propertyTagViewModel.deleteTag(object);
            tagsChanged();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.tag_delete_warning_title)
                    .setMessage(R.string.tag_delete_warning_text)
                    .setPositiveButton(R.string.tag_delete_warning_delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button performs the same remove, delete and tagsChanged
                            // steps as the no-confirmation branch.
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                mAdapter.remove(position);
                                propertyTagViewModel.deleteTag(object);
                                tagsChanged();
                            } else {
                                dialog.cancel();
                            }
                        }
                    })
                    .setNegativeButton(R.string.tag_delete_warning_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tapping Cancel reaches the else branch, so the dialog is cancelled
                            // and nothing is removed.
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                mAdapter.remove(position);
                                propertyTagViewModel.deleteTag(object);
                            } else {
                                dialog.cancel();
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void propertyTagAdded(String customTag) {

        // A tag typed by the user goes to the view model as a custom tag.
        propertyTagViewModel.applyCustomTag(customTag);
        tagsChanged();
    }

    @Override
    public void duplicateAdd() {
        // Called by the adapter for a name that already exists; it only shows a short toast and
        // leaves the view model untouched.
        Toast.makeText(getContext(), R.string.tag_error_tags_duplicate_name, Toast.LENGTH_SHORT).show();

    }
}
