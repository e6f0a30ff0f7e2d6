package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Data binding base for the blogpost layout. The fields are fixed at construction and are final,
 * so a rebind never swaps them.
 */
public abstract class BlogpostBinding extends ViewDataBinding {

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final ImageButton ZillowIcon;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final TextView description;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final ImageView image1;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final ProgressBar imageLoading;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final ScrollView scrollview;

    /**
     * The view binding variable for interacting with this XML's views.
     */
    @NonNull
    public final TextView title;

    /**
     * Child views are handed in already resolved, because the generated subclass supplies them
     * from the mapped view array.
     */
    protected BlogpostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageButton ZillowIcon, TextView description, ImageView image1,
                              ProgressBar imageLoading, ScrollView scrollview, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ZillowIcon = ZillowIcon;
        this.description = description;
        this.image1 = image1;
        this.imageLoading = imageLoading;
        this.scrollview = scrollview;
        this.title = title;
    }

    //Inflate item
    @NonNull
    public static BlogpostBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static BlogpostBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // Resolves to whichever implementation data binding registers for the blogpost layout.
        // attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<BlogpostBinding>inflateInternal(inflater,
                R.layout.blogpost, root, attachToRoot, component);
    }

    //inflate
    @NonNull
    public static BlogpostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached and its layout params are not
        // taken from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static BlogpostBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        return ViewDataBinding.<BlogpostBinding>inflateInternal(inflater,
                R.layout.blogpost, null, false, component);
    }

    @NonNull
    public static BlogpostBinding bind(@NonNull View view) {
        // The view must be the root of a blogpost layout, or the binding lookup will not match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlogpostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the registry returning a BlogpostBinding for this layout id.
        return (BlogpostBinding) ViewDataBinding.bind(component, view,
                R.layout.blogpost);
    }
}
