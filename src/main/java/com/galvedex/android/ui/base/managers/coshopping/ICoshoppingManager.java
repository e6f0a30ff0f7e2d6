package com.galvedex.android.ui.base.managers.coshopping;

import com.galvedex.android.ui.base.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.ui.base.exception.InvalidEmailException;
import com.galvedex.android.ui.base.exception.MaxCoshopperLimitException;
import com.galvedex.android.ui.base.exception.SelfInvitationException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;

import java.util.Set;

/**
 * Sends coshopping invitations; the result comes back through the callback with the current set
 * of coshoppers.
 */
public interface ICoshoppingManager {

    /** Why a request failed. */
    enum Status {
        NetworkError,
        ServerError
    }

    interface ICoshopperCallback<S, E> {
        void onSuccess(S result, Set<Coshopper> coshoppers);

        void onError(Status status, E message, Set<Coshopper> coshoppers);
    }

    /**
     * The exceptions reject an invitation before it is sent: a repeat, a self, an over-limit or a
     * bad-email invite, or no signed-in user.
     */
    void inviteCoshopper(String email, String name, ICoshopperCallback<Coshopper, String> callback)
            throws CoshopperAlreadyInvitedException, UserNotLoggedInException, InvalidEmailException,
            MaxCoshopperLimitException, SelfInvitationException;
}
