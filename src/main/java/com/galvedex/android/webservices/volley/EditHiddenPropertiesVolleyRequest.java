/*
 * Adds, removes or lists hidden properties through a GET to the HiddenProperty service on the
 * secure host, with the command keyword and a zpid list in the query string. Listeners are kept in
 * a synchronized list, and each is notified when the request is attached to a queue and when it
 * ends, along with an Integer array of hidden property ids. convertResponse parses the body into a
 * ZillowError, records its error code, and returns the result only for code 0; otherwise it logs
 * the failure and returns null. deliverError wraps the error message and the recorded code in a
 * new ZillowError and passes it to deliverResponse, so the end callback also runs on failure.
 */
package com.galvedex.android.webservices.volley;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.EditHiddenPropertiesParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

public class EditHiddenPropertiesVolleyRequest extends ZillowVolleyRequest<ZillowError>
{
	protected EditHiddenPropertiesCommand 		mCommand;
	protected Integer[] 						mZpidList;
	protected List<EditHiddenPropertiesListener>	mListenerList;
	/**
	 * Filled from the parsed reply and reused by deliverError. It stays 0 if nothing was parsed.
	 */
	private int mResponseErrorCode;
	// whether this request is a sync request
	protected boolean							mIsSynch;
	
	protected Activity 							mActivity;

	public EditHiddenPropertiesVolleyRequest(EditHiddenPropertiesCommand command,
											   Integer[] zpidList,
											   EditHiddenPropertiesListener listener,
											   Activity activity,
											   boolean shouldCache)
	{
		super(Method.GET, createUrl(command, zpidList), null);
		
        // The caller decides whether Volley may cache this reply.
        setShouldCache(shouldCache);
		// Starts false; only setSynch changes it.
		mIsSynch = false;
		
		mCommand = command;
		mZpidList = zpidList;
		// The synchronized wrapper makes each add, addAll and remove call lock the list.
		mListenerList = Collections.synchronizedList(new ArrayList<EditHiddenPropertiesListener>());
		if(listener != null)
		{
			mListenerList.add(listener);
		}
        mRequestName = "EditHiddenProperties";
		mActivity = activity;
	}
	
	public EditHiddenPropertiesCommand getCommand()
	{
		return mCommand;
	}

	public Integer[] getZpidList()
	{
		return mZpidList;
	}

	public Activity getActivity()
	{
		return mActivity;
	}

	public void addListeners(List<EditHiddenPropertiesListener> list)
	{
		// A null list is ignored, and an empty one adds nothing. Duplicates are kept and are
		// notified once per entry.
		if (list != null)
		{
			mListenerList.addAll(list);
		}
	}
	
	public void removeListener(EditHiddenPropertiesListener listener)
	{
		if(listener != null)
		{
			// Only the first matching entry is removed.
			mListenerList.remove(listener);
		}
	}
	
	public boolean isSynch()
    {
    	return mIsSynch;
    }
	
	public void setSynch(boolean isSynch)
    {
    	mIsSynch = isSynch;
    }
	
	@Override
	protected ZillowError convertResponse(NetworkResponse response)
	{
        ByteArrayInputStream bais = null;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            ZillowError result = EditHiddenPropertiesParser.parseEditHiddenProperties(bais);
            // Recorded before the code check, so deliverError can report the server's code after a
            // failure.
            mResponseErrorCode = result.getErrorCode();
            if(result.getErrorCode() == 0)
            {
                return result;
            }
            else
            {
                String failureMsg = String.format("EditFavorites FAILURE: code=%d, text=%s",
                    result.getErrorCode(), result.getErrorText());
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
        if(mListenerList != null && !mListenerList.isEmpty())
        {
        	for (EditHiddenPropertiesListener listener : mListenerList)
        	{
        		// Listeners hear the start before the superclass registers the request.
        		listener.onEditHiddenPropertiesStart(this);
        	}
        }
        
        return super.setRequestQueue(requestQueue);
    }
	
	@Override
	public void deliverError(VolleyError error)
	{
		super.deliverError(error);
		
		// The error message and the last recorded code are wrapped so that the failure reaches
		// listeners through the same end callback as a success.
		ZillowError result = new ZillowError(error.getMessage(), mResponseErrorCode, false, null);
		deliverResponse(result);
	}
	
	@Override
	protected void deliverResponse(ZillowError response) 
	{	
		// The data is cast to Integer[], and the same array is passed to every listener.
		Integer[] hiddenPropertiesArray = (Integer[]) response.getData();
		
		for (EditHiddenPropertiesListener listener : mListenerList)
		{
			listener.onEditHiddenPropertiesEnd(this, hiddenPropertiesArray);
		}
	}
	
	private static String createUrl(EditHiddenPropertiesCommand command, Integer[] zpidList) 
    {
        String editHiddenPropertiesUrl = null;
        
        String zpidListString = UrlUtil.zpidArrayToString(zpidList);
        try
        {
            // This URL sends the zws-id instead of the global params. Locale.US makes %d render
            // the version 1 in ASCII digits whatever the device locale is.
            editHiddenPropertiesUrl = String.format(Locale.US, "%s/web-services/HiddenProperty?zws-id=%s&v=%d&act=%s&zpids=%s",
                    ZillowWebServiceClient.getSecureApiHostDomain(),
                    ZillowWebServiceClient.getZwsid(),
                    1,
                    command.getKeyword(),
                    zpidListString);
        }
        catch (IllegalFormatException e)
        {
            ZLog.error("Illegal string format creating URL for HiddenProperty service");
        }

        return editHiddenPropertiesUrl;
    }
	
	/**
	 * Each constant carries the act keyword that goes into the URL.
	 */
	public static enum EditHiddenPropertiesCommand
	{
        ADD("add"),
        DELETE("del"),
        LIST("list");
        
        private String mKeyword;
        
        private EditHiddenPropertiesCommand(String keyword)
        {
            mKeyword = keyword;
        }
        
        public String getKeyword()
        {
            return mKeyword;
        }
    }
	
	public static interface EditHiddenPropertiesListener
	{
		public void onEditHiddenPropertiesStart(EditHiddenPropertiesVolleyRequest request);
		public void onEditHiddenPropertiesEnd(EditHiddenPropertiesVolleyRequest request, Integer[] hiddenProperties);
	}
}
