// Stand-in for the Wear support library's CardFragment (not served): a Fragment that shows its content on a card.
package android.support.wearable.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CardFragment extends Fragment {
    private FrameLayout mCard;

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare FrameLayout here; the Wear library wraps the content in a scrolling card frame.
        mCard = new FrameLayout(inflater.getContext());
        View content = onCreateContentView(inflater, mCard, savedInstanceState);
        if (content != null) {
            mCard.addView(content);
        }
        return mCard;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        mCard.setPadding(left, top, right, bottom);
    }
}
