/*
 * Holds the state of a coshopper invitation for the home details screen. inviteCoshopper publishes
 * an initial Resource, hands the email and name to the shared coshopping manager, and the
 * manager's callback replaces it with the success or error result plus the updated coshopper
 * count. After a success or a cancel, the field is replaced by a fresh LiveData so the next invite
 * starts on a new stream, while observers of the old one keep its last value.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.coshopping.CoshoppingManager;
import com.galvedex.android.ui.base.coshopping.viewmodel.InviteCoshopperViewModelInterface;
import com.galvedex.android.ui.base.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.ui.base.exception.InvalidEmailException;
import com.galvedex.android.ui.base.exception.MaxCoshopperLimitException;
import com.galvedex.android.ui.base.exception.SelfInvitationException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.util.ZLog;

import java.util.Set;

public class HdpViewModel extends ViewModel implements InviteCoshopperViewModelInterface {
    private ICoshoppingManager mCoshoppingManager;
    private MutableLiveData<Resource<Coshopper, String>> mPostShareCoshoppingUpsell = new MutableLiveData<>();
    /**
     * Set from the size of the manager's coshopper set on both success and error.
     */
    private MutableLiveData<Integer> mcoshopperCount = new MutableLiveData<>();

    public HdpViewModel() {
        mCoshoppingManager = CoshoppingManager.getInstance();
    }

    @Override
    protected void onCleared() {
    }

    @Override
    public LiveData<Resource<Coshopper, String>> inviteCoshopper(final String email, String name) throws CoshopperAlreadyInvitedException,
            UserNotLoggedInException, InvalidEmailException, MaxCoshopperLimitException, SelfInvitationException {
        if (mPostShareCoshoppingUpsell == null) {
            mPostShareCoshoppingUpsell = new MutableLiveData<>();
        }

        // Posts the boolean-form Resource with true before the request; cancelInvite posts the
        // same form with false.
        mPostShareCoshoppingUpsell.setValue(new Resource<Coshopper, String>(true));
        mCoshoppingManager.inviteCoshopper(email, name, new ICoshoppingManager.ICoshopperCallback<Coshopper, String>() {
            @Override
            public void onSuccess(Coshopper coshopper, Set<Coshopper> coshoppers) {
                ZLog.debug("Ad coshopper success: Coshopper count:" + coshoppers.size());
                // LiveData.setValue must run on the main thread, so the manager has to deliver
                // these callbacks there.
                mPostShareCoshoppingUpsell.setValue(new Resource<Coshopper, String>(coshopper));
                mcoshopperCount.setValue(coshoppers.size());
                // The LiveData returned to the caller already holds the success value. Swapping
                // the field means later updates no longer reach that caller.
                mPostShareCoshoppingUpsell = new MutableLiveData<>();
            }

            @Override
            public void onError(ICoshoppingManager.Status status, String message, Set<Coshopper> coshoppers) {
                ZLog.debug("Add coshopper failed. Email " + email);
                // The field is not swapped on error, so a retry returns the same LiveData, still
                // holding this error until the next value is set.
                mPostShareCoshoppingUpsell.setValue(new Resource<Coshopper, String>(message, "Invitation failed. Please try again later."));
                mcoshopperCount.setValue(coshoppers.size());
            }
        });
        return mPostShareCoshoppingUpsell;
    }


    @Override
    public void cancelInvite() {
        // The cancel value goes to the current stream before it is replaced, so existing observers
        // see it and the next invite gets a fresh LiveData.
        mPostShareCoshoppingUpsell.setValue(new Resource<Coshopper, String>(false));
        mPostShareCoshoppingUpsell = new MutableLiveData<>();
    }

}
