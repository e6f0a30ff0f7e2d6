/*
 * Opens as a dialog for one Coshopper passed in its arguments and fills its texts from that
 * co-shopper's link type. Accept and remove requests go to the activity-scoped
 * CoshoppingViewModel. Each request returns LiveData that observe() watches: success closes the
 * dialog, and an error shows a message in place. onCreate must set the co-shopper before
 * onCreateView reads it.
 */
package com.galvedex.android.re.ui.coshopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

import java.util.Set;

/**
 * Manages one co-shopper from the saved homes list: says how the two accounts are linked, accepts
 * their pending invitation, or stops sharing with them. The dialog closes once the change is made.
 */
public class ManageCoshopperDialogFragment extends DialogFragment {

    private static final String ARG_COSHOPPER = "coshopper";

    private Coshopper mCoshopper;
    private CoshoppingViewModel mCoshoppingViewModel;
    private TextView mErrorText;

    public static ManageCoshopperDialogFragment createInstance(Coshopper coshopper) {
        ManageCoshopperDialogFragment fragment = new ManageCoshopperDialogFragment();
        Bundle args = new Bundle();
        // Stored as Serializable in the arguments bundle, so a recreated fragment gets the same
        // co-shopper back.
        args.putSerializable(ARG_COSHOPPER, coshopper);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCoshopper = (Coshopper) requireArguments().getSerializable(ARG_COSHOPPER);
        // Scoped to the activity rather than the dialog, so this is the same instance other
        // activity-scoped users receive.
        mCoshoppingViewModel = new ViewModelProvider(requireActivity()).get(CoshoppingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manage_coshopper_layout, container, false);
        CoshopperListAdapter.CoshopperLinkType linkType = CoshopperListAdapter.CoshopperLinkType.getForCoshopper(mCoshopper);

        ((TextView) view.findViewById(R.id.manage_coshopper_header)).setText(linkType.getHeaderStrId());
        ((TextView) view.findViewById(R.id.manage_coshopper_email)).setText(mCoshopper.getUser().getUserEmail());
        ((TextView) view.findViewById(R.id.manage_coshopper_detail)).setText(linkType.getDetailStrId());
        mErrorText = view.findViewById(R.id.manage_coshopper_error);

        // Their invitation is waiting for an answer: it can be accepted here.
        Button acceptButton = view.findViewById(R.id.manage_coshopper_accept_btn);
        // The button shows only for an incoming Pending status. For any other status it is gone,
        // though its listener stays set.
        boolean invitePending = mCoshopper.getIncomingLinkStatus() == Coshopper.LinkStatus.Pending;
        acceptButton.setVisibility(invitePending ? View.VISIBLE : View.GONE);
        acceptButton.setOnClickListener(v -> observe(mCoshoppingViewModel.acceptInvite(mCoshopper)));

        view.findViewById(R.id.manage_coshopper_remove_btn)
                .setOnClickListener(v -> observe(mCoshoppingViewModel.declineInvite(mCoshopper)));
        view.findViewById(R.id.manage_coshopper_cancel_btn).setOnClickListener(v -> dismiss());
        return view;
    }

    /** Closes the dialog when the change went through; a failed change is shown and it stays open. */
    private void observe(LiveData<Resource<Set<Coshopper>, Void>> result) {
        // Any error from a previous attempt is hidden as soon as a new request starts.
        mErrorText.setVisibility(View.GONE);
        result.observe(this, resource -> {
            if (resource.status == Resource.Status.Success) {
                // The result can arrive after the activity has saved its state, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss();
            } else if (resource.status == Resource.Status.Error) {
                mErrorText.setText(R.string.coshopping_manage_error);
                mErrorText.setVisibility(View.VISIBLE);
            }
        });
    }
}
