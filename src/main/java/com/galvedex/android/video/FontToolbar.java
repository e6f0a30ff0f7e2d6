/*
 * Replaces the Toolbar's built-in title with a TextView inflated from a data-binding layout and
 * added as a child view. setTitle, setTitleTextAppearance and setTitleTextColor are redirected to
 * that TextView, while every title-margin setter throws IllegalArgumentException, so margins can
 * only come from the layout XML. Each constructor calls init after super, so the TextView exists
 * for any title call made after construction. Calls that reach these overrides while the
 * superclass constructor is still running find the field null and are skipped by the null checks.
 */
package com.galvedex.android.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.galvedex.android.video.databinding.FontTitleTextBinding;

public class FontToolbar extends Toolbar {

    //We cannot call {@code setTitle} until Toolbar has been inited, which is why we call {@code init}
    //in the constructor. We also need {@code mTitleTextView} that way so we have to hold a reference.
    TextView mTitleTextView;

    public FontToolbar(Context context) {
        super(context);
        init(context);
    }

    public FontToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Public and unguarded: a second call would add another title view and point mTitleTextView at
     * it, leaving the first one on screen but unreachable.
     */
    public void init(Context context) {
        FontTitleTextBinding binding = FontTitleTextBinding.inflate(LayoutInflater.from(context));
        mTitleTextView = binding.toolbarTitle;
        addView(binding.getRoot());
    }

    /**
     * The text goes only to the inflated view; super.setTitle is never called, so the Toolbar's
     * own title view is never filled.
     */
    @Override public void setTitle(@StringRes int resId) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(resId);
        }
    }

    @Override public void setTitle(CharSequence title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * Every margin setter throws on each call, whatever the arguments, so code sharing helpers
     * with plain Toolbars must not call them on this class.
     */
    @Override public void setTitleMargin(int start, int top, int end, int bottom) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override public void setTitleMarginStart(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override public void setTitleMarginEnd(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override public void setTitleMarginTop(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    @Override public void setTitleMarginBottom(int margin) {
        throw new IllegalArgumentException("Cannot set title margin. Change this in xml.");
    }

    /**
     * Applies only to the inflated title view, with the Context passed in rather than the
     * toolbar's own.
     */
    @Override public void setTitleTextAppearance(Context context, @StyleRes int resId) {
        if (mTitleTextView != null) {
            mTitleTextView.setTextAppearance(context, resId);
        }
    }

    /**
     * Colors only the inflated title view; the Toolbar's own title view is never set.
     */
    @Override public void setTitleTextColor(@ColorInt int color) {
        if (mTitleTextView != null) {
            mTitleTextView.setTextColor(color);
        }
    }

    /**
     * Only delegates to Toolbar, so the base class still draws the navigation icon, unlike the
     * title.
     */
    @Override public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
    }
}
