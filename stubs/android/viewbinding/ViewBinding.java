// Stand-in for com.android.databinding:viewbinding (the android.viewbinding package of the AGP 3-era
// data binding), which no registry serves: the interface that its ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
