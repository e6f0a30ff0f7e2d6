/*
 * Sends a personal-note action (add, del or list keyword) for a zpid through a Volley POST and
 * reports start, success and failure to an optional listener. The private constructor, reached
 * through the static factories, builds the URL from the zpid and action. For ADD only it also
 * builds a note form parameter, which getParams supplies for the body. convertResponse parses the
 * reply with EditNoteParser, raises a nonzero code as a ServerException and returns the result's
 * data as the note string that deliverResponse passes on. cancelRequest rebuilds the same URL to
 * find and cancel matching queued requests.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.EditNoteParser;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PersonalNoteVolleyRequest extends ZillowVolleyRequest<String>
{

    public interface PersonalNoteRequestListener
    {
        void onPersonalNoteRequestStart(PersonalNoteAction action, int zpid);
        void onPersonalNoteRequestSuccess(PersonalNoteAction action, int zpid, String note);
        void onPersonalNoteRequestFail(PersonalNoteAction action, int zpid, int errorCode);
    }

    /**
     * Each constant carries the keyword sent as the act parameter.
     */
    public enum PersonalNoteAction
    {
        ADD("add")
        ,DELETE("del")
        ,LIST("list")
        ;

        private String mAction;

        PersonalNoteAction(String keyword)
        {
           mAction = keyword;
        }

        public String getAction()
        {
            return mAction;
        }
    }

    private PersonalNoteAction mAction;
    private int mZpid;
    /**
     * Set only for ADD; for other actions it stays null, and Volley sends no form body when
     * getParams returns null.
     */
    private Map<String, String> mPostParams;
    private PersonalNoteRequestListener mListener;

    private PersonalNoteVolleyRequest(PersonalNoteAction action, int zpid, String note, PersonalNoteRequestListener listener)
    {
        // All actions use POST; the action and zpid travel in the URL.
        super(Request.Method.POST, createUrl(zpid, action), null);
        mAction = action;
        mZpid = zpid;
        if(action == PersonalNoteAction.ADD)
        {
            mPostParams = new HashMap<>();
            mPostParams.put("note", note);
        }
        mListener = listener;
        mRequestName = "PersonalNote";
    }

    public static PersonalNoteVolleyRequest createAddNoteRequest(int zpid, String personalNote, PersonalNoteRequestListener listener)
    {
        return new PersonalNoteVolleyRequest(PersonalNoteAction.ADD, zpid, personalNote, listener);
    }

    public static PersonalNoteVolleyRequest createDeleteNoteRequest(int zpid, PersonalNoteRequestListener listener)
    {
        // Sends the ADD action with an empty string as the note.
        return new PersonalNoteVolleyRequest(PersonalNoteAction.ADD, zpid, "", listener);
    }

    /**
     * Cancels every queued request, of any type, whose URL equals the one rebuilt now for this
     * zpid and action; a match needs the host and global params to be unchanged since the request
     * was built.
     */
    public static void cancelRequest(final PersonalNoteAction action, final int zpid)
    {
        RequestQueue.RequestFilter requestFilter = new RequestQueue.RequestFilter()
        {
            @Override
            public boolean apply(Request<?> request)
            {
                return request.getUrl().equals(createUrl(zpid, action));
            }
        };
        ZillowWebServiceClient.getVolleyRequestQueue().cancelAll(requestFilter);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError
    {
        // Volley form-encodes this map into the POST body.
        return mPostParams;
    }

    @Override
    public void deliverError(VolleyError error)
    {
        super.deliverError(error);
        if(mListener != null)
        {
            ServerException se = getServerExceptionFromVolleyError(error);
            mListener.onPersonalNoteRequestFail(mAction, mZpid, se.getErrorCode());
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue)
    {
        if(mListener != null)
        {
            mListener.onPersonalNoteRequestStart(mAction, mZpid);
        }
        return super.setRequestQueue(queue);
    }

    @Override
    protected void deliverResponse(String response)
    {
        if(mListener != null)
        {
            mListener.onPersonalNoteRequestSuccess(mAction, mZpid, response);
        }
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException
    {
        ZillowError result = null;
        ByteArrayInputStream bais = null;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            result = EditNoteParser.parseEditNoteResults(bais);
            if(result.getErrorCode() != 0)
            {
                // A nonzero code fails with the server's code and text; parse failures become -1.
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }
        }
        catch (ResponseParsingException e)
        {
            throw new ServerException(-1, e);
        }
        // The parsed data is cast to String, and that string is the note handed to the success
        // callback.
        return (String) result.getData();
    }

    public static String createUrl(int zpid, PersonalNoteAction action)
    {
        // Locale.US keeps %d in ASCII digits; zpid 123 with DELETE gives ...&act=del&zpid=123.
        // cancelRequest depends on equal inputs giving the same string.
        return String.format(Locale.US, "%s/web-services/PropertyNote?%s&act=%s&zpid=%d", ZillowWebServiceClient.getApiHostDomain(),
                             ZillowWebServiceClient.getGlobalParams(), action.getAction(), zpid);
    }
}
