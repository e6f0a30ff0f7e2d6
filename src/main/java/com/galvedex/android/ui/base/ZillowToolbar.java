package com.galvedex.android.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.TextViewCompat;

/**
 * The app's toolbar. Its title goes to a TextView of its own (added by {@link #init(Context)}, or
 * set by a subclass into {@link #mTitleTextView}) instead of the built-in title, and it can show
 * an image (a logo) at its start.
 */
public class ZillowToolbar extends Toolbar {
    /**
     * The title view; filled in by init() or by a subclass, so it may be null while the Toolbar
     * constructor runs, hence the checks in the title setters.
     */
    protected TextView mTitleTextView;

    /** A title set before the title view exists; no initializer, so a value set during super survives. */
    private CharSequence mPendingTitle;

    /** The image view of {@link #setImage(int)}, created on first use. */
    private ImageView mImageView;

    public ZillowToolbar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZillowToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZillowToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor after super, so an override runs before the subclass's own
     * fields are set up. Adds the title view.
     */
    public void init(Context context) {
        TextView titleView = new TextView(context);
        TextViewCompat.setTextAppearance(titleView,
                androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        titleView.setSingleLine(true);
        titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        addView(titleView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mTitleTextView = titleView;
        if (mPendingTitle != null) {
            titleView.setText(mPendingTitle);
            mPendingTitle = null;
        }
    }

    /**
     * Shows the drawable at the start of the toolbar, before the title; 0 removes the image.
     */
    public void setImage(@DrawableRes int resId) {
        if (resId == 0) {
            if (mImageView != null) {
                mImageView.setImageDrawable(null);
                mImageView.setVisibility(View.GONE);
            }
            return;
        }
        if (mImageView == null) {
            mImageView = new ImageView(getContext());
            mImageView.setAdjustViewBounds(true);
            mImageView.setScaleType(ImageView.ScaleType.FIT_START);
            // Custom views of a Toolbar are laid out in child order, so index 0 puts the image
            // before the title.
            addView(mImageView, 0, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        mImageView.setImageResource(resId);
        mImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the toolbar below the status bar when the window draws edge to edge: the status bar
     * inset becomes the toolbar's top margin each time insets are dispatched.
     */
    protected void updateMarginsForEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                if (margins.topMargin != statusBars.top) {
                    margins.topMargin = statusBars.top;
                    view.setLayoutParams(margins);
                }
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    public void setTitle(int resId) {
        if (mTitleTextView != null) {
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
    public void setTitleTextAppearance(Context context, int resId) {
        if (mTitleTextView != null) {
            TextViewCompat.setTextAppearance(mTitleTextView, resId);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        if (mTitleTextView != null) {
            mTitleTextView.setTextColor(color);
        }
    }
}
