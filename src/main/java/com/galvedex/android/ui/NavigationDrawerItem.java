/*
 * A drawer row built by inflating a layout into this FrameLayout and filling in its icon, icon
 * visibility and label from XML attributes. The views are looked up once in the constructor and
 * kept for setText and getNotificationImage.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class NavigationDrawerItem extends FrameLayout {

    private ImageView mImageView;
    private TextView mTextView;
    private ImageView mNotificationView;

    public NavigationDrawerItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);

        // getLayoutId is called from the constructor, before any subclass fields are assigned, so
        // an override must return its id without relying on them.
        View navigationLayout = inflater.inflate(getLayoutId(), null);

        addView(navigationLayout);

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.NavigationDrawerItem);

        mImageView = navigationLayout.findViewById(R.id.navigation_drawer_item_icon);
        // Without the icon attribute this passes 0, which clears the background.
        int iconId = styledAttrs.getResourceId(R.styleable.NavigationDrawerItem_navigationDrawerItemIcon, 0);
        mImageView.setBackgroundResource(iconId);

        boolean imageVisible = styledAttrs.getBoolean(R.styleable.NavigationDrawerItem_navigationDrawerItemIconVisible, true);
        // INVISIBLE rather than GONE keeps the icon's space in the row when it is hidden; without
        // the attribute the icon stays visible.
        mImageView.setVisibility(imageVisible ? View.VISIBLE : View.INVISIBLE);

        mTextView = navigationLayout.findViewById(R.id.navigation_drawer_item_text);
        String text = styledAttrs.getString(R.styleable.NavigationDrawerItem_navigationDrawerItemText);
        mTextView.setText(text);

        mNotificationView = navigationLayout.findViewById(R.id.navigation_drawer_item_notification_img);

        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        styledAttrs.recycle();
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public ImageView getNotificationImage() {
        return mNotificationView;
    }

    public int getLayoutId() {
        return R.layout.navigation_drawer_item;
    }
}
