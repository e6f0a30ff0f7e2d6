/*
 * Shows a confirmation dialog after a co-shopping invite is accepted, with the inviting user's
 * email and "got it" and cancel buttons. One factory builds it from a Coshopper and the other from
 * an invitor and invitee pair, both stored as arguments; onCreate reads these back and validate
 * requires exactly one of the two forms. onActivityCreated takes the tab bar view model from the
 * host activity, and when the dialog came from a Coshopper the got-it button switches that
 * activity to the saved homes tab before dismissing.
 */
package com.galvedex.android.re.ui.coshopping;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.databinding.InviteAcceptedLayoutBinding;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

/**
 * Dialog fragment displayed when a coshopping invite is accepted.
 */
public class CoshopInviteAcceptedDialogFragment extends DialogFragment {

    /**
     * Filled from arguments, which are kept across recreation; see validate
     * for which fields must be set.
     */
    private UserInfo mInvitor;
    private UserInfo mInvitee;
    private Coshopper mInvitorCoshopper;
    private TabBarViewModel mTabBarViewModel;

    /**
     * Stores only the coshopper key; the invitor and invitee keys stay absent, so onCreate reads
     * null for them and validate accepts this form.
     */
    public static CoshopInviteAcceptedDialogFragment createInstance(Coshopper coshopper) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("coshopper", coshopper);
        CoshopInviteAcceptedDialogFragment fragment = new CoshopInviteAcceptedDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both users must be non-null for validate to accept this form; with either one null, onCreate
     * throws.
     */
    public static CoshopInviteAcceptedDialogFragment createInstance(UserInfo invitor, UserInfo invitee) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("invitor", invitor);
        bundle.putSerializable("invitee", invitee);
        CoshopInviteAcceptedDialogFragment fragment = new CoshopInviteAcceptedDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the tab selection set from the got-it button reaches the
        // activity's other users of TabBarViewModel.
        mTabBarViewModel = new ViewModelProvider(requireActivity()).get(TabBarViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are kept by the framework across recreation, so they are read every time.
        Bundle bundle = getArguments();
        mInvitorCoshopper = (Coshopper) bundle.getSerializable("coshopper");
        mInvitor = (UserInfo) bundle.getSerializable("invitor");
        mInvitee = (UserInfo) bundle.getSerializable("invitee");
        validate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Tracked each time the fragment attaches, so a recreated dialog counts another display.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackCoshoppingInviteDeeplinkDisplay();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        InviteAcceptedLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.invite_accepted_layout, container, true);
        // The Coshopper takes precedence; when it is null, validate has already ensured that
        // mInvitor is set, so the fallback can be dereferenced.
        final String invitor = mInvitorCoshopper != null ? mInvitorCoshopper.getUser().getUserEmail() : mInvitor.getUserEmail();
        // The string resource is used as a format pattern, with the invitor's email passed as its
        // argument.
        binding.info.setText(String.format(getActivity().getString(R.string.accepted_via_deep_link_desc), invitor));

        binding.gotItBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCoshoppingInviteAcceptedGotIt();
                if(mInvitorCoshopper != null) {
                    // when a user accept an invite from existing coshopper.
                    mTabBarViewModel.setSelectedTab(TabLayoutController.Tab.SAVED_HOME);
                }
                dismiss();
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return binding.getRoot();
    }

    /**
     * Either coshopper or (invitor,invitee) should be set. Not both
     */
    private void validate() {
        // Holds true only when exactly one form is present. For example, a coshopper with no
        // invitor gives true ^ false = true. Both forms present, or neither, gives false and the
        // exception. An invitor without an invitee counts as a missing pair.
        boolean hasError = (mInvitorCoshopper != null) ^ (mInvitor != null && mInvitee != null);
        if(!hasError) {
            throw new IllegalStateException("Either coshopper or (invitor,invitee) should be set. Not both");
        }
    }

}
