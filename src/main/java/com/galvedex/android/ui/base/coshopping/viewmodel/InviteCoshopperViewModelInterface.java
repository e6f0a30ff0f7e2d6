/*
 * Declares what a view model for inviting a co-shopper by email must offer: start an invite and
 * cancel one.
 */
package com.galvedex.android.ui.base.coshopping.viewmodel;

import androidx.lifecycle.LiveData;

import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.ui.base.exception.InvalidEmailException;
import com.galvedex.android.ui.base.exception.MaxCoshopperLimitException;
import com.galvedex.android.ui.base.exception.SelfInvitationException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

public interface InviteCoshopperViewModelInterface {

    /**
     * The result arrives through the returned LiveData. The five checked exceptions are raised by
     * the call itself, so callers must handle each one before they observe the result.
     */
    LiveData<Resource<Coshopper, String>> inviteCoshopper( String email, String message )
            throws CoshopperAlreadyInvitedException, UserNotLoggedInException, InvalidEmailException, MaxCoshopperLimitException, SelfInvitationException;
    void cancelInvite();

}
