package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A section that holds one content view, handed to it at run time with {@link #setView(View)}
 * (e.g. the coshopping module above the saved homes list). The section itself is shown or
 * collapsed (GONE) by its screen.
 */
public class CollapsibleLayout extends LinearLayout {

    private View mContent;

    public CollapsibleLayout(Context context) {
        this(context, null);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Puts the view in the section in place of any earlier one, full width.
     */
    public void setView(View view) {
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getView() {
        return mContent;
    }
}
