package com.galvedex.android.mortgage.ui.shopping;

import android.app.Activity;
import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

import com.galvedex.android.ui.base.web.WebViewActivity;

/**
 * A link in a lender's text that opens in the app's web view instead of leaving the app.
 */
public class ZMMURLSpan extends URLSpan {

    public ZMMURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        if (context instanceof Activity) {
            WebViewActivity.launch((Activity) context, getURL());
        } else {
            super.onClick(widget);
        }
    }
}
