// Stand-in for the Wear support library's DelayedConfirmationView (not served): an image that, once started, tells
// its listener when its time is up unless it is reset first.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class DelayedConfirmationView extends ImageView {

    public interface DelayedConfirmationListener {
        void onTimerFinished(View view);

        void onTimerSelected(View view);
    }

    private DelayedConfirmationListener mListener;
    private long mTotalTimeMs;
    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onTimerFinished(DelayedConfirmationView.this);
            }
        }
    };

    public DelayedConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(DelayedConfirmationListener listener) {
        mListener = listener;
    }

    public void setTotalTimeMs(long totalTimeMs) {
        mTotalTimeMs = totalTimeMs;
    }

    public void setCircleColor(int color) {
    }

    public void start() {
        removeCallbacks(mFinish);
        postDelayed(mFinish, mTotalTimeMs);
    }

    public void reset() {
        removeCallbacks(mFinish);
    }
}
