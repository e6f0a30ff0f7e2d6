// Stand-in for the Wear support library's ConfirmationActivity (not served): shows its message for a moment, then
// closes, as the library's animated confirmation does.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final int SUCCESS_ANIMATION = 1;
    public static final int OPEN_ON_PHONE_ANIMATION = 2;

    private static final long DURATION_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        setContentView(message);
        message.postDelayed(this::finish, DURATION_MS);
    }
}
