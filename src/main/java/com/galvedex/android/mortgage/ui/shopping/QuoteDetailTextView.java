/*
 * Wraps a single text view in a container inflated from its own layout, and sets its text only
 * when the given string is non-null.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;

public class QuoteDetailTextView extends LinearLayout {

    TextView mTextView;

    /**
     * Inflating with this view as the root attaches the layout's children directly to it. The text
     * view is then found and filled, so null text leaves the layout's own text in place.
     */
    public QuoteDetailTextView(Context context, AttributeSet attrs, String text) {
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View containerView = layoutInflater.inflate(R.layout.quote_text_view_layout, this);

        mTextView = (TextView) containerView.findViewById(R.id.quote_details_text_view);

        setText(text);
    }

    public QuoteDetailTextView(Context context) {
        this(context, null, null);
    }

    public void setText(String text){
        if(text != null){
            mTextView.setText(text);
        }
    }
}
