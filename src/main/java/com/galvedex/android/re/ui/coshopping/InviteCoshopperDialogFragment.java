/*
 * Collects an email and sends a co-shopping invite through a view model chosen by where the dialog
 * was opened. The Location enum maps each entry point to a ViewModel class. onCreate reads the
 * location and analytics variables from the arguments, and onActivityCreated fetches the matching
 * view model from the activity and casts it to InviteCoshopperViewModelInterface. The send button
 * calls inviteCoshopper and observes the result. Errors, whether thrown as specific exceptions or
 * reported with Error status, mark the email field and show a message that the next edit clears,
 * while Success or Cancelled dismisses the dialog.
 */
package com.galvedex.android.re.ui.coshopping;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.databinding.InviteCoshopperLayoutBinding;
import com.galvedex.android.re.ui.homedetailsscreen.HdpViewModel;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.coshopping.viewmodel.InviteCoshopperViewModelInterface;
import com.galvedex.android.ui.base.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.ui.base.exception.InvalidEmailException;
import com.galvedex.android.ui.base.exception.MaxCoshopperLimitException;
import com.galvedex.android.ui.base.exception.SelfInvitationException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;

public class InviteCoshopperDialogFragment extends DialogFragment {

    /**
     * Read from the arguments in onCreate; it must be set before onActivityCreated and any click,
     * since both use it to pick the view model and the analytics event.
     */
    private Location mLocation;
    /**
     * Analytics custom variables of the home, possibly null; for PostShareUpsell the send handler
     * reads its CustomVariable.ZPID entry, so it must be non-null there.
     */
    private HashMap<CustomVariable, String> mCustomVars;

    // true while an invite error is shown
    private boolean mIsError = false;

    /**
     * Each value names the ViewModel class fetched from the activity; every class listed must
     * implement InviteCoshopperViewModelInterface, or the cast in onActivityCreated throws
     * ClassCastException.
     */
    public enum Location {
        SavedHomeUpsell(CoshoppingViewModel.class),
        PostShareUpsell(HdpViewModel.class),
        PostSaveUpsell(CoshoppingViewModel.class),
        ;

        private Class<? extends ViewModel> clazz;
        Location(Class<? extends ViewModel> clazz) {
            this.clazz = clazz;
        }

        public Class<? extends ViewModel> getViewModelType() { return clazz; }
    }

    private InviteCoshopperViewModelInterface mCoshoppingVM;

    /**
     * A dialog for inviting a co-shopper from {@code location}; {@code customVars} are the analytics custom variables
     * of the home it opens for, or null.
     */
    public static InviteCoshopperDialogFragment newInstance(Location location, HashMap<CustomVariable, String> customVars) {
        InviteCoshopperDialogFragment fragment = new InviteCoshopperDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("location", location);
        args.putSerializable("home", customVars);
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the dialog over {@code activity}, also after the activity saved its state. */
    public void showAllowingStateLoss(androidx.fragment.app.FragmentActivity activity, String tag) {
        // commitAllowingStateLoss lets the add run even after the activity has saved its state,
        // without throwing; the dialog may then be missing if the activity is later restored.
        activity.getSupportFragmentManager().beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are kept across recreation, so these are read on every onCreate, not taken
        // from savedInstanceState.
        mLocation = (Location)getArguments().getSerializable("location");
        mCustomVars = (HashMap<CustomVariable, String>) getArguments().getSerializable("home");
        // Fires on each onCreate, so a recreated dialog tracks another display; SavedHomeUpsell
        // has no display event.
        trackDisplayGA(mLocation);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the dialog works on the same invite view model instance as
        // the screen that opened it.
        mCoshoppingVM = (InviteCoshopperViewModelInterface) ViewModelProviders.of(getActivity()).get(mLocation.getViewModelType());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final InviteCoshopperLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.invite_coshopper_layout, container, true);
        binding.sendInviteBtn.setOnClickListener(new View.OnClickListener() {
            // Guards against a second send while one invite is in flight; every path that ends the
            // attempt clears it.
            private boolean isInvitePending = false;
            @Override
            public void onClick(View view) {
                if (isInvitePending) {
                    return;
                }

                trackInviteGA(mLocation);

                final String email = binding.getEmail();
                final String invitee = StringUtil.isEmpty(email) ? "" : email.trim();
                isInvitePending = true;
                String zpid = null;

                // Only the post-share entry sends a home id; the other locations pass null.
                if(mLocation == Location.PostShareUpsell) {
                    zpid = mCustomVars.get(CustomVariable.ZPID);
                }

                // Once an error is showing, the next edit to the email field restores the normal
                // background, hides the message and clears mIsError. A new watcher is registered
                // on each send attempt.
                TextWatcher mailTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // reset error
                        if(mIsError) {
                            binding.coshoperEmail.setBackgroundResource(R.drawable.edittext_bg);
                            binding.errorTxt.setVisibility(View.GONE);
                            mIsError = false;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                binding.coshoperEmail.addTextChangedListener(mailTextWatcher);

                try {
                    // Observed with the view's lifecycle owner, so updates stop once the dialog's
                    // view is destroyed. Any status other than Success, Cancelled or Error leaves
                    // the pending flag set and the dialog open.
                    mCoshoppingVM.inviteCoshopper(invitee, zpid).observe(getViewLifecycleOwner(), new Observer<Resource<Coshopper, String>>() {
                        @Override
                        public void onChanged(Resource<Coshopper, String> rs) {
                            switch (rs.status) {
                                case Success:
                                case Cancelled:
                                    dismissAllowingStateLoss();
                                    isInvitePending = false;
                                    break;
                                case Error:
                                    // show error
                                    mIsError = true;
                                    // The message carried by the Error resource is shown
                                    // unchanged.
                                    showInviteError(binding, rs.message);
                                    isInvitePending = false;
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                catch (CoshopperAlreadyInvitedException e) {
                    // These exceptions come from inviteCoshopper itself, before anything is
                    // observed. Each handler shows a message and clears the pending flag so the
                    // user can try again.
                    mIsError = true;
                    showInviteError(binding, getString(R.string.already_invited_coshopper_error));
                    isInvitePending = false;
                }
                catch (UserNotLoggedInException e) {
                    // This case is also logged, unlike the other synchronous failures.
                    ZLog.error("User not logged in while attempting to send a coshopper invite. " + e.getMessage());
                    mIsError = true;
                    isInvitePending = false;
                    showInviteError(binding, "Please sign in to send an invite.");
                }
                catch (InvalidEmailException e) {
                    mIsError = true;
                    isInvitePending = false;
                    showInviteError(binding, "Invalid email address.");
                }
                catch (MaxCoshopperLimitException e) {
                    mIsError = true;
                    isInvitePending = false;
                    showInviteError(binding, getString(R.string.max_coshopper_limit_error));
                }
                catch (SelfInvitationException e) {
                    mIsError = true;
                    isInvitePending = false;
                    showInviteError(binding, getString(R.string.self_invite_error));
                }
            }
        });

        binding.cancelInviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls cancelInvite before dismissing, whether or not an invite is pending.
                mCoshoppingVM.cancelInvite();
                dismissAllowingStateLoss();
            }
        });

        return binding.getRoot();
    }

    /**
     * Picks the send event by entry point; only the post-share and post-save events carry the
     * custom variables.
     */
    private void trackInviteGA(Location location) {
        switch (location) {
            case SavedHomeUpsell:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackSendCoshoppingInvite();
                break;
            case PostShareUpsell:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCoshoppingInvitePostShareUpsell(mCustomVars);
                break;
            case PostSaveUpsell:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackInvitingCoshopperOnSavingHome(mCustomVars);
                break;
        }
    }

    /**
     * Only the post-share and post-save entries track a display; SavedHomeUpsell falls through
     * with no event.
     */
    private void trackDisplayGA(Location location) {
        switch (location) {
            case PostShareUpsell:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackPostShareCoshoppingUpsellDisplay(mCustomVars);
                break;
            case PostSaveUpsell:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackDisplayingInviteCoshopperDialogOnSavingHome(mCustomVars);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // to restore state after config change
        outState.putSerializable("location", mLocation);

        // The arguments already hold these keys, and onCreate reads the arguments rather than
        // savedInstanceState, so this saved copy is not read back in the shown code.
        if(mCustomVars != null) {
            outState.putSerializable("home", mCustomVars);
        }
    }

    /**
     * Sets the error background and text; callers set mIsError alongside it so the email watcher
     * knows to undo this on the next edit.
     */
    public void showInviteError(InviteCoshopperLayoutBinding binding, String errorMsg) {
        binding.coshoperEmail.setBackgroundResource(R.drawable.edittext_error_bg);
        binding.errorTxt.setText(errorMsg);
        binding.errorTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
