/*
 * Adds, removes or lists favorite properties by sending a GET to the FavoriteProperty service on
 * the secure host, with the command keyword and a zpid list in the query string. Any number of
 * listeners can be attached, and each is notified when the request is attached to a queue and
 * again when it ends. convertResponse parses the body into a ZillowError and remembers its error
 * code. It returns the result on code 0; otherwise it logs the failure and returns null. On error,
 * a new ZillowError built from the error message and the remembered code goes through
 * deliverResponse, so listeners get the end callback on both paths.
 */
package com.galvedex.android.webservices.volley;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.savedhomes.EditFavoritesParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

public class EditFavoritesVolleyRequest extends ZillowVolleyRequest<ZillowError>
{
	protected EditFavoritesCommand mCommand;
	protected Integer[]            mZpidList;
	protected Activity             mActivity;
	private List<EditFavoritesListener> mListenerList;
	/**
	 * Set by convertResponse from the parsed reply and reused by deliverError. It stays 0 if no
	 * reply was parsed.
	 */
	private int mResponseErrorCode;
	
	public EditFavoritesVolleyRequest(EditFavoritesCommand command,
											Integer[] zpidList,
											EditFavoritesListener responseListener,
											Activity activity,
											boolean subscribeToEmail)
	{
		super(Method.GET, getEditFavoritesUrl(ZillowWebServiceClient.getSecureApiHostDomain(), 
											  ZillowWebServiceClient.getGlobalParams(),
											  command,
											  zpidList,
											  subscribeToEmail), 
				null);
		mCommand = command;
		mZpidList = zpidList;
		mActivity = activity;
		// Created empty here, so addListenerList and removeListener work before the request
		// starts.
		mListenerList = new ArrayList<EditFavoritesListener>();
		if(responseListener != null)
		{
			mListenerList.add(responseListener);
		}
        mRequestName = "EditFavorites";
	}
	
	public void addListenerList(List<EditFavoritesVolleyRequest.EditFavoritesListener> listeners)
	{
		// A null or empty list leaves the listeners unchanged. Duplicates are kept, so a listener
		// added twice is notified twice.
		if (listeners != null && !listeners.isEmpty())
		{
			mListenerList.addAll(listeners);
		}
	}
	
	public void removeListener(EditFavoritesVolleyRequest.EditFavoritesListener listener)
	{
		if (listener != null)
		{
			// List.remove drops only the first matching entry.
			mListenerList.remove(listener);
		}
	}

	@Override
	protected ZillowError convertResponse(NetworkResponse response) {
        ByteArrayInputStream bais = null;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            ZillowError result = EditFavoritesParser.parseEditFavorites(bais);
            // Recorded before the code check, so a later deliverError can report the server's
            // code.
            mResponseErrorCode = result.getErrorCode();
            if (result.getErrorCode() == 0)
            {
                return result;
            }
            else
            {
                String failureMsg = String.format("EditFavorites FAILURE: code=%d, text=%s",
                    result.getErrorCode(),
                    result.getErrorText());
                ZLog.warn(failureMsg);
            }
        }
        finally
        {
            StreamUtil.closeQuietly(bais);
        }
        
        // Reached only for a nonzero error code, after the failure has been logged.
        return null;
	}
	
	@Override
    public Request<?> setRequestQueue(RequestQueue requestQueue)
	{
        if (mListenerList != null && !mListenerList.isEmpty())
        {
        	for (EditFavoritesListener listener : mListenerList)
        	{
        		// Each listener hears the start before the superclass registers the request.
        		listener.onEditFavoritesRequestStart(this);
        	}
        }
        
        return super.setRequestQueue(requestQueue);
    }
	
	@Override
	public void deliverError(VolleyError error) {
		// After the superclass handles the error, the failure is sent down the normal delivery
		// path as a ZillowError that carries the error message and the last parsed code.
		super.deliverError(error);
		
		ZillowError result = new ZillowError(error.getMessage(), mResponseErrorCode, false, null);
		deliverResponse(result);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void deliverResponse(ZillowError response) 
	{
        // This unchecked cast assumes the data maps zpid to FavoriteType. The same map is handed
        // to every listener.
        Map<Integer, FavoriteType> favorites = (Map<Integer, FavoriteType>) response.getData();
		
		for (EditFavoritesListener listener : mListenerList)
		{
			listener.onEditFavoritesRequestEnd(this,favorites);
		}
	}
	
	private static String getEditFavoritesUrl(String hostDomain, String globalParams,
	        EditFavoritesCommand command,
	        Integer[] zpidList,
	        boolean subscribeToEmail)
    {
        String editFavoritesUrl = null;
        
        String zpidListString = UrlUtil.zpidArrayToString(zpidList);
        
        try
        {
            editFavoritesUrl = String.format("%s/web-services/FavoriteProperty?%s&v=%s&act=%s&zpids=%s",
                    hostDomain,
                    globalParams,
                    1,
                    command.getKeyword(),
                    zpidListString);
            // Only ADD appends the subscription flag, e.g. "&subemail=true"; DELETE and LIST URLs
            // leave it out.
            if (command.equals(EditFavoritesCommand.ADD))
            {
                editFavoritesUrl += "&subemail=" + subscribeToEmail;
            }
        }
        catch (IllegalFormatException e)
        {
            ZLog.error("Illegal string format creating URL for EditFavorites!");
        }
        
        return editFavoritesUrl;
    }
	
	/**
	 * Each constant carries the act keyword that goes into the URL.
	 */
	public static enum EditFavoritesCommand {
        ADD("add"),
        DELETE("del"),
        LIST("list");
        
        private String mKeyword;
        
        private EditFavoritesCommand(String keyword) {
            mKeyword = keyword;
        }
        
        public String getKeyword() {
            return mKeyword;
        }
    }
	
	public static interface EditFavoritesListener
	{
		public void onEditFavoritesRequestStart(EditFavoritesVolleyRequest request);
		public void onEditFavoritesRequestEnd(EditFavoritesVolleyRequest request, Map<Integer, FavoriteType> favorites);
	}
	
	public Activity getActivity()
	{
		return mActivity;
	}
	
	public EditFavoritesCommand getCommand()
	{
		return mCommand;
	}
	
	public Integer[] getZpidList()
	{
		return mZpidList;
	}
}
