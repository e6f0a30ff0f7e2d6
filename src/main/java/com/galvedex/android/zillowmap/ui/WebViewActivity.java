package com.galvedex.android.zillowmap.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * activity that displays sub-pages in a web view
 */
public class WebViewActivity extends ZillowBaseActivity {
	/**
	 * Kept so the anonymous WebView callbacks can reach the activity as a Context for strings and
	 * dialogs.
	 */
	protected WebViewActivity mActivity = this;
	protected ProgressBar mProgressBar;
	protected WebView mWebView;
	
	/*
	 * launch the web view page for the input URL
	 */
	public static void launch(Activity activity, String url) {
		if (activity != null) {
			Intent webViewIntent = new Intent(activity, WebViewActivity.class);
			webViewIntent.setAction(Intent.ACTION_VIEW);
			webViewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
			webViewIntent.setData(Uri.parse(url));
			activity.startActivity(webViewIntent);
		}
	}

	/**
	 * called when the view is created
	 * @param icicle
	 */
    @Override
    protected void onCreate(Bundle icicle) {
        ZLog.verbose("onCreate()");
        super.onCreate(icicle); 
 
        setContentView(getWebViewLayoutId());
        mWebView = (WebView)findViewById(R.id.webview_view);
    	// JavaScript and script-opened windows are both turned off for every page shown here.
    	mWebView.getSettings().setJavaScriptEnabled(false);
    	mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        mProgressBar = (ProgressBar)findViewById(R.id.webview_progress_bar);
        mWebView.setWebChromeClient(new WebChromeClient() {
        	@Override
        	public void onProgressChanged (WebView view, int progress) {
        		// The bar stays visible until progress reaches 100, then it is hidden without
        		// giving up its layout space.
        		if (progress < 100) {
        			mProgressBar.setVisibility(View.VISIBLE);
        		} else {
        			mProgressBar.setVisibility(View.INVISIBLE);
        		}       		
        	}
        });
        
        mWebView.setWebViewClient(new WebViewClient() {
        	@Override
        	public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
        		// On any load error the page and progress bar are hidden, and closing the alert
        		// finishes the activity, so a failed page is never left on screen.
        		mWebView.setVisibility(View.INVISIBLE);
    			mProgressBar.setVisibility(View.INVISIBLE);
    			
        		ZLog.error("errorCode=" + errorCode + ", description=" + description);
        		ZLog.error("failingUrl=" + failingUrl);
        		
        		String title = mActivity.getString(R.string.web_view_error_title);
        		String message = mActivity.getString(R.string.web_view_error_message) + " " + description + " (" + errorCode + ")";
        		ZillowApplication.displayAlertDialog(mActivity, title, message, new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int id) {
    					WebViewActivity.this.finish();
    				}
        		});
        	}
        	
        	@Override
        	public boolean shouldOverrideUrlLoading(WebView view, String url) {
        		ZLog.info("shouldOverrideUrlLoading() url=" + url);
        		// Returning false keeps navigation inside this WebView; subclasses change this
        		// through overrideUrlLoading.
        		return overrideUrlLoading(view, url);
        	}
        });
        
        Intent intent = getIntent();
        // Only a view intent with the browsable category and a data URI is loaded; any other
        // intent leaves the WebView empty.
        if (isUrlIntent(intent)) {
            mWebView.loadUrl(intent.getData().toString());
        }
    }
	
	/**
	 * get web view layout id
	 * @return
	 */
	protected int getWebViewLayoutId() {
		return R.layout.webview;
	}
	
	/**
	 * for all sub-classes overriding this will determine whether a URL 
	 * will be opened in the same web-view or in a new one.
	 * @param webview
	 * @param url
	 * @return
	 */
	protected boolean overrideUrlLoading(WebView webview, String url) {
		// default behavior is to open all in same webview/webpage
		return false;
	}

	/**
	 * create options menu
	 * @param menu
	 * @return
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ZLog.verbose("onCreateOptionsMenu()");

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		return true;
	}

	/**
	 * an option menu item has been selected
	 * @param item
	 * @return
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;

		switch (item.getItemId()) {
			case R.id.menu_close: {
				finish();
				break;
			}
			default: {
				ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
				// Unknown items fall through to the base class, which gives the activity helper a
				// chance to handle them.
				ret = super.onOptionsItemSelected(item);
				break;
			}
		}

		return ret;
	}
	
    /*
     * Determine if the input intent is a request to open a URL
     * in a browser.
     */
    protected boolean isUrlIntent(Intent intent) {
    	String action = intent.getAction();
    	
    	return (Intent.ACTION_VIEW.equals(action) &&
    			intent.getCategories() != null && 
    			intent.getCategories().contains(Intent.CATEGORY_BROWSABLE) &&
    			intent.getData() != null);
    }

}
