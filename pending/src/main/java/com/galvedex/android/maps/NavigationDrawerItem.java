/*
 * Builds one navigation drawer row from XML. The constructor inflates the row layout, then reads
 * the NavigationDrawerItem styled attributes to set the icon, its visibility and the label. The
 * notification image is only looked up here and is handed out through getNotificationImage for
 * callers to change; setText replaces the label later.
 */
package com.galvedex.android.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class NavigationDrawerItem extends FrameLayout
{
    private ImageView iconView;
    private TextView textView;
    private ImageView notificationImageView;

    public NavigationDrawerItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        this.addView(view);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.NavigationDrawerItem);

        this.iconView = (ImageView) view.findViewById(Ids.navigation_drawer_item_icon);
        this.iconView.setBackgroundResource(a.getResourceId(Styleables.NavigationDrawerItem_navigationDrawerItemIcon, 0));
        // Visibility defaults to true when the attribute is absent; false uses INVISIBLE, which
        // keeps the icon's space in the row.
        this.iconView.setVisibility(a.getBoolean(Styleables.NavigationDrawerItem_navigationDrawerItemIconVisible, true) ? View.VISIBLE : View.INVISIBLE);

        this.textView = (TextView) view.findViewById(Ids.navigation_drawer_item_text);
        this.textView.setText(a.getString(Styleables.NavigationDrawerItem_navigationDrawerItemText));

        notificationImageView = (ImageView) view.findViewById(Ids.navigation_drawer_item_notification_img);

        a.recycle();
    }

    public void setText(String text)
    {
        textView.setText(text);
    }

    public ImageView getNotificationImage() {
        return notificationImageView;
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are set.
     */
    public int getLayoutId()
    {
        return Layouts.navigation_drawer_item;
    }
}
