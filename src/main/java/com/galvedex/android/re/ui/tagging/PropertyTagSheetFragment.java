/*
 * Shows a full-screen tag sheet for one property, added over the activity's content and closed by
 * popping the back stack. Arguments from newInstance set the property id and choose between the
 * first-save header and the edit header. Once the activity exists, an activity-scoped view model
 * is bound to that id. Each tag list it emits is diffed against the adapter's current list and
 * applied as item updates. The header shows Done when any tag is selected and a close icon
 * otherwise. Adapter events for apply, remove, delete and add go to the view model, and dismissal
 * records whether the user left without selecting anything.
 */
package com.galvedex.android.re.ui.tagging;

import android.app.AlertDialog;
import android.app.Dialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.feature.savehomes.databinding.BottomSheetFragmentBinding;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModel;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModelFactory;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.webservices.propertytag.PropertyTagApi;

public class PropertyTagSheetFragment extends Fragment implements PropertyTagListAdapter.PropertyTagChangedListener {
    /**
     * Argument and fragment keys carry the class's canonical name as a prefix, so they do not
     * clash with other fragments' keys.
     */
    public static String TAG_FRAGMENT_ID = PropertyTagSheetFragment.class.getCanonicalName() + ".fragment";
    public static String TAG_ZPID = PropertyTagSheetFragment.class.getCanonicalName() + ".zpid";
    public static String TAG_FIRST_SAVE = PropertyTagSheetFragment.class.getCanonicalName() + ".first_save";
    public static String TAG_IS_LAUNCHED_FROM_HDP = PropertyTagSheetFragment.class.getCanonicalName() + ".launched_from_hdp";

    private TextView mDone;
    private ImageView mClose;
    private PropertyTagListAdapter mAdapter;
    private PropertyTagViewModel propertyTagViewModel;
    /**
     * Stays 0 when there are no arguments; -1 when arguments lack the key.
     */
    private int mZpid;
    private boolean mFirstSave;
    private boolean mIsLaunchedFromHDP;

    public static PropertyTagSheetFragment newInstance(int zpid, boolean firstSave, boolean isLaunchedFromHDP) {
        Bundle bundle = new Bundle();
        PropertyTagSheetFragment fragment = new PropertyTagSheetFragment();
        bundle.putInt(TAG_ZPID, zpid);
        bundle.putBoolean(TAG_FIRST_SAVE, firstSave);
        bundle.putBoolean(TAG_IS_LAUNCHED_FROM_HDP, isLaunchedFromHDP);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * commitAllowingStateLoss lets this run even after the activity has saved its state, though
     * the transaction can then be lost if the activity is restored. Nothing happens for a
     * finishing or destroyed activity.
     */
    public void showAllowingStateLoss(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();

            // Placed over the activity's root content view and put on the back stack, so both the
            // back button and dismiss remove it.
            ft.add(android.R.id.content, this, TAG_FRAGMENT_ID);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so fragments of that activity asking for this class get the same
        // view model. onCreateView has already run by now, so mAdapter exists when subscribeUI
        // uses it.
        propertyTagViewModel = new ViewModelProvider(getActivity(), new PropertyTagViewModelFactory(PropertyTagManager.getInstance())).get(PropertyTagViewModel.class);
        subscribeUI();
    }

    @StringRes
    private int getError(PropertyTagApi.PropertyTagApiError error) {
        switch (error){
            case PROPERTY_QUOTA_EXCEEDED:
                return R.string.tag_error_tags_property_quota;
            case TAGS_QUOTA_EXCEEDED:
                return R.string.tag_error_tags_quota;
            case PERMISSION_DENIED:
                return R.string.tag_error_tags_permission_denied;
            case SERVICE_UNAVAILIBLE:
                return R.string.tag_error_tags_service_unavailable;
            case ACCOUNT_REQUIRED:
                return R.string.tag_error_tags_account_required;
            default:
                return R.string.tag_error_tags_unknown;
        }
    }

    private void subscribeUI() {
        propertyTagViewModel.setZpid(mZpid);
        propertyTagViewModel.getTags().observe(this, new Observer<Resource<PropertyTagList, PropertyTagApi.PropertyTagApiError>>() {
            @Override
            public void onChanged(@Nullable Resource<PropertyTagList, PropertyTagApi.PropertyTagApiError> propertyTagsResource) {
                // An error shows a toast but does not stop handling, so an error resource that
                // also carries data still updates the list.
                if (propertyTagsResource.status == Resource.Status.Error && getContext() != null) {
                    Toast.makeText(getContext(), getError(propertyTagsResource.errorData), Toast.LENGTH_LONG).show();

                }
                if (propertyTagsResource.successData == null) {
                    return;
                }
                final PropertyTagList newPropertyTags = propertyTagsResource.successData;
                // Items match by label, and matching items count as unchanged only if their
                // selected state is equal, so a selection change alone becomes a change
                // notification rather than a remove and insert. The diff is computed before the
                // adapter's list is replaced, because the callback reads the old list from
                // mAdapter.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

                    @Override
                    public int getOldListSize() {
                        return mAdapter.getListItemCount();
                    }

                    @Override
                    public int getNewListSize() {
                        return newPropertyTags.size();
                    }

                    @Override
                    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
                        return newPropertyTags.get(newItemPosition).getTag().equals(mAdapter.get(oldItemPosition).getTag());
                    }

                    @Override
                    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
                        return areItemsTheSame(oldItemPosition, newItemPosition) && newPropertyTags.isSelected(newItemPosition) == mAdapter.getTags().isSelected(oldItemPosition);
                    }
                });

                // The new list is installed before the updates are dispatched, so rebound rows
                // read the new data; the header is refreshed afterwards.
                mAdapter.setTags(newPropertyTags);
                diffResult.dispatchUpdatesTo(mAdapter);
                updateUI();
            }
        });
    }

    private void updateUI() {
        // For example, two selected tags show Done and zero show the close icon; both buttons
        // dismiss in the same way.
        if (mAdapter.getTags().getSelectedCount() > 0) {
            switchToDone();
        } else {
            switchToX();
        }
    }

    private void switchToDone() {
        mDone.setVisibility(View.VISIBLE);
        mClose.setVisibility(View.GONE);
    }

    private void switchToX() {
        mDone.setVisibility(View.GONE);
        mClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without a zpid gives -1; newInstance always sets one.
            mZpid = bundle.getInt(TAG_ZPID, -1);
            mFirstSave = bundle.getBoolean(TAG_FIRST_SAVE, false);
            mIsLaunchedFromHDP = bundle.getBoolean(TAG_IS_LAUNCHED_FROM_HDP, false);
        }
    }

    public void cleanUp() {
        // Leaving with nothing selected adds one to the streak that shouldShowTagSheet checks, and
        // any selection resets it. This is skipped if the view model or the adapter's list was
        // never set up.
        if(propertyTagViewModel != null && mAdapter != null && mAdapter.getTags() != null) {
            if (mAdapter.getTags().getSelectedCount() == 0) {
                propertyTagViewModel.incrementPopupAndDismissCount();
            } else {
                propertyTagViewModel.resetPopupAndDismissCount();
            }
        }
        // Hides the keyboard, which onCreateView asks to be visible.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void dismiss() {
        cleanUp();
        // An immediate pop, so the sheet is gone when dismiss returns; it pops whatever entry is
        // on top of the back stack.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment, container, false);
        binding.executePendingBindings();
        View root = binding.getRoot();

        // Consuming every touch keeps taps from reaching the screen underneath the sheet.
        root.setOnTouchListener((v, event) -> true);

        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(getContext());

        mAdapter = new PropertyTagListAdapter();
        mAdapter.setBackgroundBlue(false);
        mAdapter.addListener(this);

        binding.bottomSheetScroll.setLayoutManager(flexLayoutManager);
        binding.bottomSheetScroll.setAdapter(mAdapter);

        mClose = binding.bottomSheetHeaderClose;
        mDone = binding.bottomSheetHeaderDone;

        mClose.setOnClickListener(v -> dismiss());
        mDone.setOnClickListener(v -> dismiss());

        // A tap on the background counts as a dismissal too and runs the same cleanUp.
        binding.bottomSheetTransparentBackground.setOnClickListener((v) -> dismiss());

        if (mFirstSave) {
            binding.bottomSheetSubTitle.setVisibility(View.VISIBLE);
            binding.bottomSheetHeaderSaved.setVisibility(View.VISIBLE);
            binding.bottomSheetHeaderTitle.setText(getString(R.string.tag_bottom_sheet_header_old));
        } else {
            binding.bottomSheetHeaderSaved.setVisibility(View.GONE);
            binding.bottomSheetSubTitle.setVisibility(View.GONE);
            binding.bottomSheetHeaderTitle.setText(getString(R.string.tag_bottom_sheet_edit_header));
        }
        // Resize mode shrinks the window to fit above the keyboard instead of panning it, and the
        // keyboard is requested visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return root;
    }

    @Override
    public void propertyTagApplied(final PropertyTag tag) {
        // updateUI reads the adapter's current selection right away instead of waiting for the
        // next emitted list.
        propertyTagViewModel.applyTag(tag);
        updateUI();
    }

    @Override
    public void propertyTagRemoved(final PropertyTag tag) {
        propertyTagViewModel.removeTag(tag);
        updateUI();
    }

    @Override
    public void propertyTagDeleted(final PropertyTag tag, final int position) {
        // Once any tag has been deleted, later deletes skip the prompt. Before that a confirmation
        // dialog is shown, and the delete runs only from the positive button.
        if (propertyTagViewModel.hasBeenDeleted()) {
            // The row leaves the adapter before the request, so the list changes at once.
            mAdapter.remove(position);
            propertyTagViewModel.deleteTag(tag);
        } else {

            new AlertDialog.Builder(getActivity()).setTitle(R.string.tag_delete_warning_title)
                    .setMessage(R.string.tag_delete_warning_text)
                    .setPositiveButton(R.string.tag_delete_warning_delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            if (Dialog.BUTTON_POSITIVE == which) {
                                mAdapter.remove(position);
                                propertyTagViewModel.deleteTag(tag);
                            } else {
                                dialog.cancel();
                            }
                        }
                    })
                    .setNegativeButton(R.string.tag_delete_warning_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            if (Dialog.BUTTON_POSITIVE == which) {
                                mAdapter.remove(position);
                                propertyTagViewModel.deleteTag(tag);
                            } else {
                                dialog.cancel();
                            }
                        }
                    }).show();
        }
        // Runs at once, before the dialog is answered, so it reflects the selection at that
        // moment.
        updateUI();
    }

    @Override
    public void propertyTagAdded(final String label) {
        // The header is refreshed straight away from the adapter, before any new list arrives.
        propertyTagViewModel.applyCustomTag(label);
        updateUI();
    }

    @Override
    public void duplicateAdd() {
        // Only a short toast; nothing is sent to the view model.
        Toast.makeText(getContext(), R.string.tag_error_tags_duplicate_name, Toast.LENGTH_SHORT).show();
    }
}
