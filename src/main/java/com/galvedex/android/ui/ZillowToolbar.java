package com.galvedex.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.galvedex.android.ui.databinding.ActivityTitleTextBinding;

/**
 * A Toolbar that can quickly apply styles to the different toolbar views (such as the action bar title
 * or the action item icons).
 *
 * By overriding the{@link #init(Context)} method you can quickly add a new toolbar area to the
 * application that doesn't already exist. It is recommended when doing this that your customizations
 * also be added to this class so that it is easy to duplicate if you end up having multiple instances
 * of the toolbar in the application
 */
public class ZillowToolbar extends Toolbar {
    /**
     * Package-private and filled in by init(); may be null while the superclass constructor runs,
     * hence the checks in the title setters.
     */
    TextView mTitleTextView;

    /** A title set before the title view exists; no initializer, so a value set during super survives. */
    private CharSequence mPendingTitle;

    public ZillowToolbar(Context context) {
        super(context);
        init(context);
    }

    public ZillowToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZillowToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor after super, so any override runs before the subclass's own
     * fields are set up.
     */
    public void init(Context context) {
        ActivityTitleTextBinding titleBinding = ActivityTitleTextBinding.inflate(LayoutInflater.from(context));
        // Applies bindings at once so toolbarTitle is ready before it is added as a child.
        titleBinding.executePendingBindings();
        mTitleTextView = titleBinding.toolbarTitle;
        if (mPendingTitle != null) {
            mTitleTextView.setText(mPendingTitle);
            mPendingTitle = null;
        }

        this.addView(titleBinding.getRoot());
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
    }

    @Override
    public void setTitle(int resId) {
        if (mTitleTextView != null) {
            // The title text goes to the custom TextView instead of the built-in title, so
            // super.setTitle is never called.
            mTitleTextView.setText(resId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        } else {
            mPendingTitle = title;
        }
    }

    @Override
    public void setTitleMargin(int start, int top, int end, int bottom) {
        // Title position is fixed by the inflated title layout, so every title-margin setter
        // throws at run time.
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override
    public void setTitleMarginBottom(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override
    public void setTitleMarginEnd(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override
    public void setTitleMarginStart(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override
    public void setTitleMarginTop(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override
    public void setTitleTextAppearance(Context context, int resId) {
        if (mTitleTextView != null) {
            // Uses the Context overload of setTextAppearance on the custom title view.
            mTitleTextView.setTextAppearance(context, resId);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        if (mTitleTextView != null) {
            mTitleTextView.setTextColor(color);
        }
    }

}
