/*
 * Keeps the signed-in user's coshoppers in a local set that mirrors the last Coshopping
 * web-service answer, and sends invite, list, update and link-status requests. Each public method
 * builds a parameter map and passes it with a parser to request. request builds the URL, runs the
 * HTTP call on a single worker thread and decodes the protobuf result, and the parser turns that
 * result into an Answer and refreshes the cached set. Callbacks are then posted to the main thread
 * with a snapshot of the set taken after parsing. Before any request is made, inviteCoshopper
 * checks login, email format, self-invites, duplicates and the limit.
 */
package com.galvedex.android.ui.base.coshopping;

import android.os.Handler;
import android.os.Looper;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.ui.base.exception.InvalidEmailException;
import com.galvedex.android.ui.base.exception.MaxCoshopperLimitException;
import com.galvedex.android.ui.base.exception.SelfInvitationException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult;
import com.galvedex.android.util.EmailUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.CoshoppingApiResult;
import com.galvedex.mobile.webservices.GetUserInfoResult;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The signed-in user's coshoppers, kept in step with the Coshopping web service (protobuf
 * {@link CoshoppingApiResult.Result} answers). Requests run off the main thread; callbacks come
 * back on the main thread with the coshoppers known after the request.
 */
public class CoshoppingManager implements ICoshoppingManager {
    /** Most people a user can shop with at once (invited or linked). */
    static final int MAX_COSHOPPERS = 5;

    /**
     * Created lazily by getInstance, so every screen shares this one instance and its cache.
     */
    private static CoshoppingManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread runs requests one at a time in the order they were made, so a later answer
     * never reaches the cache before an earlier one.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * The set keeps insertion order, which preserves the order of the service's list. It is
     * wrapped because the worker thread writes it while the main thread reads it. Iteration and
     * multi-step changes still lock on the set itself, which is the mutex
     * Collections.synchronizedSet uses.
     */
    private final Set<Coshopper> mCoshoppers = Collections.synchronizedSet(new LinkedHashSet<Coshopper>());

    public static synchronized CoshoppingManager getInstance() {
        if (sInstance == null) {
            sInstance = new CoshoppingManager();
        }
        return sInstance;
    }

    /** The coshoppers known from the last answer of the service. */
    public Set<Coshopper> getCachedCoshoppers() {
        // Copies under the set's own lock, because iterating a synchronized set needs that lock.
        // Callers get a snapshot they can keep or change without touching the cache.
        synchronized (mCoshoppers) {
            return new LinkedHashSet<>(mCoshoppers);
        }
    }

    @Override
    public void inviteCoshopper(String email, String message, ICoshopperCallback<Coshopper, String> callback)
            throws CoshopperAlreadyInvitedException, UserNotLoggedInException, InvalidEmailException,
            MaxCoshopperLimitException, SelfInvitationException {
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            ZLog.warn("User not logged in while attempting to send a coshopper invite. ");
            throw new UserNotLoggedInException("User must be logged in to invite a coshopper");
        }
        if (!EmailUtil.validateEmail(email)) {
            throw new InvalidEmailException(email);
        }
        // The comparison ignores case, so the user's own address in another letter case still
        // counts as a self-invite.
        if (email.equalsIgnoreCase(LoginManager.getInstance().getUserEmail())) {
            throw new SelfInvitationException();
        }
        // Counts the cached coshoppers whose outgoing link is Pending or Linked. Declined or None
        // entries neither block a re-invite nor count toward the limit, and the count reflects the
        // service's last answer.
        int active = 0;
        for (Coshopper coshopper : getCachedCoshoppers()) {
            Coshopper.LinkStatus status = coshopper.getOutgoingLinkStatus();
            boolean isActive = status == Coshopper.LinkStatus.Pending || status == Coshopper.LinkStatus.Linked;
            if (isActive && email.equalsIgnoreCase(coshopper.getUser().getUserEmail())) {
                throw new CoshopperAlreadyInvitedException();
            }
            if (isActive) {
                active++;
            }
        }
        // With MAX_COSHOPPERS at 5, four active links let the invite go out and five throw.
        if (active >= MAX_COSHOPPERS) {
            throw new MaxCoshopperLimitException();
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("email", email);
        // A null message is left out of the query rather than sent empty.
        if (message != null) {
            params.put("message", message);
        }
        request("invite", params, callback, result -> {
            CoshoppingApiResult.InviteCoshoppersResult invite = result.getInviteResponse();
            Coshopper invited = null;
            // The invite answer carries the whole list, which replaces the cache before the
            // invited person is looked up in it.
            Set<Coshopper> coshoppers = replaceCoshoppers(invite.getCoshoppersList());
            // The loop has no break, so if several entries match the email in different letter
            // cases, the last one is returned.
            for (Coshopper coshopper : coshoppers) {
                if (email.equalsIgnoreCase(coshopper.getUser().getUserEmail())) {
                    invited = coshopper;
                }
            }
            // If the invitee is missing from the returned list, the invite counts as failed even
            // though the response code was 0. The error text is the first entry the errors map
            // yields, or the response message when the map is empty.
            if (invited == null) {
                String error = invite.getErrorsMap().isEmpty() ? result.getResponseMessage()
                        : invite.getErrorsMap().values().iterator().next();
                return Answer.error(Status.ServerError, error);
            }
            return Answer.success(invited);
        });
    }

    /** Lists the signed-in user's coshoppers. */
    public void getCoshoppers(ICoshopperCallback<Set<Coshopper>, Void> callback) {
        // An empty map still goes through request, which adds the host, global params, v=1 and
        // act=list.
        request("list", new LinkedHashMap<String, String>(), callback,
                result -> Answer.success(replaceCoshoppers(result.getListResponse().getCoshoppersList())));
    }

    /** Accepts the invitation this coshopper sent to the signed-in user. */
    public void acceptInvite(Coshopper coshopper, ICoshopperCallback<Set<Coshopper>, Void> callback) {
        // Link changes are sent by the coshopper's email, and the service answers with the one
        // changed coshopper rather than the list.
        updateLink(coshopper.getUser().getUserEmail(), Coshopper.LinkStatus.Linked, callback);
    }

    /** Declines the invitation this coshopper sent to the signed-in user. */
    public void declineInvite(Coshopper coshopper, ICoshopperCallback<Set<Coshopper>, Void> callback) {
        updateLink(coshopper.getUser().getUserEmail(), Coshopper.LinkStatus.Declined, callback);
    }

    /**
     * Accepts, for the invitee (the signed-in user), the invitation the invitor sent from a link.
     * The answer is the invitor as a coshopper; the error data is the invitor.
     */
    public void acceptInvite(UserInfo invitee, final UserInfo invitor, ICoshopperCallback<Coshopper, UserInfo> callback) {
        // Names the invitee as well as the invitor. The invitor is passed as errorData, so every
        // network or server failure hands the invitor back to the caller.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("email", invitor.getUserEmail());
        params.put("inviteeEmail", invitee.getUserEmail());
        params.put("status", Coshopper.LinkStatus.Linked.name());
        request("update", params, callback, result -> {
            Coshopper coshopper = toCoshopper(result.getUpdateResponse().getCoshopper());
            // Swaps any cached entry with the same email for the updated one. When nothing
            // matches, findByEmail gives null and remove changes nothing, so the coshopper is only
            // added.
            mCoshoppers.remove(findByEmail(coshopper.getUser().getUserEmail()));
            mCoshoppers.add(coshopper);
            return Answer.success(coshopper);
        }, invitor);
    }

    /** The state of the invitation the invitor sent to the invitee, both named by zuid. */
    public void getOutgoingLinkStatus(String invitorZuid, String inviteeZuid,
                                      ICoshopperCallback<OutgoingLinkStatusResult, Void> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ownerZuid", invitorZuid);
        params.put("linkedUserZuid", inviteeZuid);
        // Leaves the cache alone, so the set in the callback is the cache as it already was.
        request("getOutgoingLinkStatus", params, callback, result -> {
            CoshoppingApiResult.GetOutgoingLinkStatusResult status = result.getGetOutgoingLinkStatusResult();
            return Answer.success(new OutgoingLinkStatusResult(toUserInfo(status.getLinkedUser()),
                    toUserInfo(status.getOwner()), toLinkStatus(status.getOutgoingLinkStatus())));
        });
    }

    /**
     * Shared by both acceptInvite(Coshopper) and declineInvite. The callback gets the whole cached
     * set after the swap, so a screen can redraw the list.
     */
    private void updateLink(String email, Coshopper.LinkStatus status, ICoshopperCallback<Set<Coshopper>, Void> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("email", email);
        params.put("status", status.name());
        request("update", params, callback, result -> {
            Coshopper updated = toCoshopper(result.getUpdateResponse().getCoshopper());
            // Removing and then adding moves the updated coshopper to the end of the insertion
            // order.
            mCoshoppers.remove(findByEmail(email));
            mCoshoppers.add(updated);
            return Answer.success(getCachedCoshoppers());
        });
    }

    /**
     * Searches a snapshot linearly, ignoring case; a null email never matches.
     */
    private Coshopper findByEmail(String email) {
        for (Coshopper coshopper : getCachedCoshoppers()) {
            if (email != null && email.equalsIgnoreCase(coshopper.getUser().getUserEmail())) {
                return coshopper;
            }
        }
        return null;
    }

    private Set<Coshopper> replaceCoshoppers(List<CoshoppingApiResult.Coshopper> list) {
        // Clearing and refilling happen under the set's lock, so getCachedCoshoppers never sees a
        // half-filled set.
        synchronized (mCoshoppers) {
            mCoshoppers.clear();
            for (CoshoppingApiResult.Coshopper coshopper : list) {
                mCoshoppers.add(toCoshopper(coshopper));
            }
            ZLog.debug("Got coshoppers: " + mCoshoppers.size());
            return new LinkedHashSet<>(mCoshoppers);
        }
    }

    private static Coshopper toCoshopper(CoshoppingApiResult.Coshopper proto) {
        return new Coshopper(toUserInfo(proto.getUser()),
                toLinkStatus(proto.getOutgoingLink().getLinkStatus()),
                toLinkStatus(proto.getIncomingLink().getLinkStatus()));
    }

    private static UserInfo toUserInfo(GetUserInfoResult.UserInfo proto) {
        return new UserInfo(proto.getEmailAddress(), proto.getDisplayName());
    }

    private static Coshopper.LinkStatus toLinkStatus(CoshoppingApiResult.LinkStatus status) {
        // Maps by constant name, so both enums must share constant names for valueOf to find a
        // match.
        return status == null ? Coshopper.LinkStatus.None : Coshopper.LinkStatus.valueOf(status.name());
    }

    private interface Parser<S, E> {
        Answer<S, E> parse(CoshoppingApiResult.Result result);
    }

    /**
     * Carries the outcome from the worker thread to the main thread. A null status means success;
     * otherwise the status and error data go to onError.
     */
    private static final class Answer<S, E> {
        final S success;
        final Status status;
        final E error;

        private Answer(S success, Status status, E error) {
            this.success = success;
            this.status = status;
            this.error = error;
        }

        static <S, E> Answer<S, E> success(S success) {
            return new Answer<>(success, null, null);
        }

        static <S, E> Answer<S, E> error(Status status, E error) {
            return new Answer<>(null, status, error);
        }
    }

    private <S, E> void request(String action, Map<String, String> params, ICoshopperCallback<S, E> callback,
                                Parser<S, E> parser) {
        request(action, params, callback, parser, null);
    }

    /**
     * Calls the service with act=action and the params; a failed call or a non-zero response code
     * reaches the callback's onError with the given error data.
     */
    private <S, E> void request(String action, Map<String, String> params, ICoshopperCallback<S, E> callback,
                                Parser<S, E> parser, E errorData) {
        // The URL starts with the host, /web-services/Coshopping?, the global params, v=1 and
        // act=action. Each param follows in the map's insertion order, with values URL-encoded and
        // keys appended as given.
        StringBuilder url = new StringBuilder(String.format("%s/web-services/Coshopping?%s&v=1&act=%s",
                ZillowWebServiceClient.getSecureApiHostDomain(), ZillowWebServiceClient.getGlobalParams(), action));
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append('&').append(param.getKey()).append('=').append(encode(param.getValue()));
        }
        // The URL is finished on the calling thread. Only the network call, parsing and cache
        // updates run on the worker.
        mExecutor.execute(() -> {
            Answer<S, E> answer;
            byte[] body = get(url.toString());
            if (body == null) {
                // A null body from get is reported as NetworkError. A body the service flagged, or
                // one that fails to decode, is reported as ServerError.
                answer = Answer.error(Status.NetworkError, errorData);
            } else {
                try {
                    CoshoppingApiResult.Result result = CoshoppingApiResult.Result.parseFrom(body);
                    // A response code other than 0 skips the parser, so the cache is left as it
                    // was.
                    if (result.getResponseCode() != 0) {
                        ZLog.warn("Coshopping " + action + " FAILURE: code=" + result.getResponseCode()
                                + ", text=" + result.getResponseMessage());
                        answer = Answer.error(Status.ServerError, errorData);
                    } else {
                        answer = parser.parse(result);
                    }
                } catch (IOException e) {
                    ZLog.error("Coshopping response could not be parsed: " + e);
                    answer = Answer.error(Status.ServerError, errorData);
                }
            }
            final Answer<S, E> delivered = answer;
            // The snapshot is taken on the worker after the parser ran, so the callback sees this
            // request's changes even if later requests change the set before the post runs.
            final Set<Coshopper> coshoppers = getCachedCoshoppers();
            mMainHandler.post(() -> {
                if (delivered.status == null) {
                    callback.onSuccess(delivered.success, coshoppers);
                } else {
                    callback.onError(delivered.status, delivered.error, coshoppers);
                }
            });
        });
    }

    private static byte[] get(String url) {
        OkHttpClient client = ZillowWebServiceClient.getInstance().getOkHttpClient();
        // try-with-resources closes the response and its body once the bytes are read.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // Any non-2xx status or a missing body gives null, which request reports as
            // NetworkError.
            if (!response.isSuccessful() || body == null) {
                ZLog.warn("Coshopping request failed: HTTP " + response.code());
                return null;
            }
            return body.bytes();
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught too, such as the IllegalArgumentException OkHttp throws
            // for a URL it cannot parse, so the worker thread keeps running.
            ZLog.error("Coshopping request failed: " + e);
            return null;
        }
    }

    /**
     * Form-encodes the value as UTF-8, so spaces become +, and a null value is sent as empty. The
     * catch branch is not expected to run, since every Java runtime supports UTF-8.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }
}
