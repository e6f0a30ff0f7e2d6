/*
 * Handles a coshopping invitation deep link. Given an inviter id and an invitee id, it accepts a
 * pending invite and shows a confirmation dialog when the accept succeeds. It stops early if the
 * feature is off, the user is professional, or either id is empty. If nobody is signed in, or the
 * signed-in user is not the invitee, it asks the view model for the link status between the two
 * ids; otherwise it loads the signed-in user's coshoppers and looks up the inviter among them.
 * Both paths observe LiveData through the stored lifecycle owner and end in an
 * acceptCoshoppingInvite overload, whose success adds CoshopInviteAcceptedDialogFragment to the
 * activity.
 */
package com.galvedex.android.re.ui.coshopping;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Set;

public class CoshoppingDeeplinkHelper {

    private CoshoppingViewModel mCoshoppingVM;
    private FragmentActivity mActivity;
    private TabBarViewModel mTabBarViewModel;
    private LifecycleOwner mLifecycleOwner;

    public CoshoppingDeeplinkHelper(FragmentActivity activity, LifecycleOwner lifecycleOwner, CoshoppingViewModel coshoppingViewModel, TabBarViewModel tabBarViewModel) {
        mActivity = activity;
        mLifecycleOwner = lifecycleOwner;
        mCoshoppingVM = coshoppingViewModel;
        mTabBarViewModel = tabBarViewModel;
    }

    /**
     * Each guard returns without doing anything, so the caller gets no signal when an invite is
     * skipped.
     */
    public void showCoshoppingupsellIfNeeded(final String invitorZuid, final String inviteeZuid) {
        if (!FeatureUtil.isCoshoppingEnabled()) {
            return;
        }

        if (LoginManager.getInstance().isProfessional()) {
            ZLog.debug("Not showing coshopping upsell for pro user.");
            return;
        }

        if (StringUtil.isEmpty(inviteeZuid) || StringUtil.isEmpty(invitorZuid)) {
            return;
        }

        ZLog.debug("Coshopping invitor: " + invitorZuid + ", invitee: " + inviteeZuid);

            // Unless the logged in user is the invitee, look up the invitation status directly.
            if (!LoginManager.getInstance().isUserLoggedIn() || !inviteeZuid.equals(ZillowWebServiceClient.getInstance().getZillowId())) {
                // This path identifies both parties only by id, so the view model is asked for the
                // outgoing link status between them.
                mCoshoppingVM.isInvitePending(invitorZuid, inviteeZuid).observe(mLifecycleOwner, new Observer<Resource<OutgoingLinkStatusResult, Void>>() {
                    @Override
                    public void onChanged(@Nullable Resource<OutgoingLinkStatusResult, Void> resultResource) {
                        // Only Success is acted on; any other status leaves the observer waiting
                        // for the next emission.
                        if (resultResource.status == Resource.Status.Success) {
                            ZLog.debug("Outgoing link from : " + inviteeZuid  + " to " + invitorZuid + " : " + resultResource.successData.getOutgoingLinkStatus().name());

                            // Pending means the invitee has not accepted yet. The linked user and
                            // the requestor from the result become the invitee and the invitor of
                            // the accept call.
                            if (resultResource.successData.getOutgoingLinkStatus() == Coshopper.LinkStatus.Pending) {
                                acceptCoshoppingInvite(resultResource.successData.getLinkedUser(), resultResource.successData.getRequestor());
                            }
                        }
                    }
                });
            } else {
                if (LoginManager.getInstance().isProfessional()) {
                    ZLog.debug("Coshopping upsell suppresed for pro user.");
                    return;
                }

                // After Success or Error this observer removes itself, so later emissions of the
                // coshopper set do not start a second accept. Any other status keeps it attached.
                Observer<Resource<Set<Coshopper>, Void>> getCoshoppersObserver = new Observer<Resource<Set<Coshopper>, Void>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Set<Coshopper>, Void> coshoppersResource) {
                        switch (coshoppersResource.status){
                            case Success:
                                //This coshopper is the one who invited this user.
                                Coshopper existingCoshopper = getCoshopperByZuid(invitorZuid, coshoppersResource.successData);
                                ZLog.debug("Existing coshopper: " + (existingCoshopper != null));
                                if (existingCoshopper != null) {
                                    ZLog.debug("outgoing link status: " + existingCoshopper.getOutgoingLinkStatus().name());
                                }

                                //send accept invitation request (only if the link is pending) and show pop up.
                                if ( existingCoshopper != null && existingCoshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Pending) {
                                    acceptCoshoppingInvite(existingCoshopper);
                                }

                                // Here `this` is the anonymous observer, so it detaches itself
                                // from the LiveData returned by getCoshoppers().
                                removeGetCoshopperObserver(this);
                                break;

                            case Error:
                                removeGetCoshopperObserver(this);
                                //failed to get coshoppers list. Can't determine accept state of this invitation.
                                //Fall back to doing nothing.
                                break;
                        }
                    }
                };

                mCoshoppingVM.getCoshoppers().observe(mLifecycleOwner, getCoshoppersObserver);
            }
    }

    /**
     * A null observer is ignored; otherwise it is removed from the LiveData that getCoshoppers()
     * returns at the time of the call.
     */
    private void removeGetCoshopperObserver(Observer<Resource<Set<Coshopper>, Void>> observer) {
        if (observer == null) {
            return;
        }
            mCoshoppingVM.getCoshoppers().removeObserver(observer);
    }

    /**
     * Does a linear search and returns the first coshopper whose user zuid equals the given id, or
     * null if none matches. Each coshopper's user and zuid are dereferenced, so none may be null.
     */
    private Coshopper getCoshopperByZuid(String zuid,  Set<Coshopper> coshoppers) {
        for (Coshopper coshopper : coshoppers) {
            if (coshopper.getUser().getZuid().equals(zuid)) {
                ZLog.debug("Coshopper with zuid: " + zuid + " founf : " + coshopper.getUser().getUserEmail());
                return coshopper;
            }
        }

        return null;
    }

    /**
     * Used when the signed-in user is the invitee. An error shows an alert with the resource
     * message and, if a tab view model was given, switches to the SAVED_HOME tab.
     */
    private void acceptCoshoppingInvite(final Coshopper coshopper) {
        //send accept invitation request and show pop up on success.
            mCoshoppingVM.acceptInvite(coshopper).observe(mLifecycleOwner, new Observer<Resource<Set<Coshopper>, Void>>() {
                @Override
                public void onChanged(@Nullable Resource<Set<Coshopper>, Void> coshopperResource) {
                    switch (coshopperResource.status){
                        case Success:
                            // show pop up
                            final CoshopInviteAcceptedDialogFragment frag = CoshopInviteAcceptedDialogFragment.createInstance(coshopper);
                            showAcceptedInviteFragment(frag);
                            break;

                        case Error:
                            DialogUtil.displayAlertDialog(mActivity, "Error", coshopperResource.message);
                            if (mTabBarViewModel != null) {
                                mTabBarViewModel.setSelectedTab(TabLayoutController.Tab.SAVED_HOME);
                            }
                            break;
                    }
                }
            });

            // The acceptance is tracked right after subscribing, before the result is known.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackAcceptCoshoppingInviteViaDeeplink();
    }

    /**
     * Used when the invite was found by id lookup. The view model takes the invitee first and the
     * invitor second. Tracking happens before the request, and an error only shows the alert, with
     * no tab change.
     */
    private void acceptCoshoppingInvite(final UserInfo invitor, final UserInfo invitee) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackAcceptCoshoppingInviteViaDeeplink();

        mCoshoppingVM.acceptInvite(invitee, invitor).observe(mLifecycleOwner, new Observer<Resource<Coshopper, UserInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<Coshopper, UserInfo> coshopperResource) {
                switch (coshopperResource.status){
                    case Success:
                        // show pop up
                        final CoshopInviteAcceptedDialogFragment frag = CoshopInviteAcceptedDialogFragment.createInstance(invitor, invitee);
                        showAcceptedInviteFragment(frag);
                        break;

                    case Error:
                        DialogUtil.displayAlertDialog(mActivity, "Error", coshopperResource.message);
                        break;
                }
            }
        });
    }

    private void showAcceptedInviteFragment(final CoshopInviteAcceptedDialogFragment frag) {
        // Skips the dialog when the activity is gone or closing, so no transaction runs on a dead
        // fragment manager.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(frag, "respond_invite_via_deep_link_fragment");
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // activity has saved its state. The dialog may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
