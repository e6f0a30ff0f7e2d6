/*
 * Builds a horizontal bar of up to four buttons by inflating the layout named by getLayoutId into
 * itself, looking up the buttons by fixed ids and configuring them. Every constructor runs init
 * once, which takes visibility, text and background from XML attributes and then applies
 * elevation, side padding and end ellipsizing. Public per-button setters pass the matching field
 * to a shared private helper, which mostly logs a warning instead of failing when that button is
 * not in the layout. Subclasses supply a different layout and may override the per-button setters
 * that init calls.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.util.ZLog;

/**
 * CustomButtonBar is the base class for buttons that appear at the bottom of screens. The
 * number of buttons that will appear is determined in the layout XML file by the following
 * boolean attributes: button2Enabled, button3Enabled, button4Enabled.
 *
 * The text of each button can be set in the layout XML file using attributes such as
 * button1Text, button2Text, etc.
 *
 */
public class CustomButtonBar extends LinearLayout {

  /**
   * Horizontal text placement for a button; buttonTextGravityToAndroidGravity combines each value
   * with vertical centering.
   */
  public enum ButtonTextGravity {
    LEFT,
    CENTER,
    RIGHT
  }

  protected Button mButton1;

  protected Button mButton2;

  protected Button mButton3;

  protected Button mButton4;

  public CustomButtonBar(Context context) {
    super(context);
    init(null);
  }

  public CustomButtonBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomButtonBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  /**
   * Called from the constructors, so getLayoutId and any overridden visibility or text setter run
   * inside the superclass constructor, before a subclass's own fields are initialized; overrides
   * must not depend on them.
   */
  private void init(AttributeSet attrs) {
    int layoutId = getLayoutId();
    // Inflates the layout and attaches it directly to this bar, so the findViewById calls below
    // find the buttons as descendants.
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), layoutId, this, true);
    if (binding != null) {
      // Applies pending data bindings now instead of on the next frame.
      binding.executePendingBindings();
    }

    // Any of these is null if the chosen layout has no view with that id, which is why most later
    // uses check for null.
    mButton1 = findViewById(R.id.custom_button_bar_button1);
    mButton2 = findViewById(R.id.custom_button_bar_button2);
    mButton3 = findViewById(R.id.custom_button_bar_button3);
    mButton4 = findViewById(R.id.custom_button_bar_button4);

    // Attributes are read only when inflated from XML; the one-argument constructor passes null,
    // so buttons 2 to 4, their text and the background stay as the layout defines them.
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomButtonBar);

      // Buttons 2/3/4 default to false, so unless the attribute says true they will be hidden.
      boolean button2Enabled = a.getBoolean(R.styleable.CustomButtonBar_button2Enabled, false);
      boolean button3Enabled = a.getBoolean(R.styleable.CustomButtonBar_button3Enabled, false);
      boolean button4Enabled = a.getBoolean(R.styleable.CustomButtonBar_button4Enabled, false);

      // Button 1 is never hidden here; only its text comes from attributes.
      setButton2Visibility(button2Enabled);
      setButton3Visibility(button3Enabled);
      setButton4Visibility(button4Enabled);

      String button1Text = a.getString(R.styleable.CustomButtonBar_button1Text);
      String button2Text = a.getString(R.styleable.CustomButtonBar_button2Text);
      String button3Text = a.getString(R.styleable.CustomButtonBar_button3Text);
      String button4Text = a.getString(R.styleable.CustomButtonBar_button4Text);

      // A missing text attribute gives null, which is passed on to setText and leaves that button
      // blank.
      setButton1Text(button1Text);
      setButton2Text(button2Text);
      setButton3Text(button3Text);
      setButton4Text(button4Text);

      // set background color; default to zillow_white
      setBackgroundColor(a.getColor(R.styleable.CustomButtonBar_backgroundColor, ContextCompat.getColor(getContext(), R.color.zillow_white)));
      a.recycle();
    }

    // Add shadow above button bar 
    ViewCompat.setElevation(this, getResources().getDimension(R.dimen.button_bar_elevation));

    // add some padding to the left and right of the buttons that have none set
    int paddingLeftRight = (int) getResources().getDimension(R.dimen.button_bar_padding);
    // Applies the same value to both sides of each button, skipped where
    // applyDefaultLeftAndRightPadding finds padding already set.
    applyDefaultLeftAndRightPadding(mButton1, paddingLeftRight, paddingLeftRight);
    applyDefaultLeftAndRightPadding(mButton2, paddingLeftRight, paddingLeftRight);
    applyDefaultLeftAndRightPadding(mButton3, paddingLeftRight, paddingLeftRight);
    applyDefaultLeftAndRightPadding(mButton4, paddingLeftRight, paddingLeftRight);

    if (mButton1 != null) {
      mButton1.setEllipsize(TextUtils.TruncateAt.END);
    }
    if (mButton2 != null) {
      mButton2.setEllipsize(TextUtils.TruncateAt.END);
    }
    if (mButton3 != null) {
      mButton3.setEllipsize(TextUtils.TruncateAt.END);
    }
    if (mButton4 != null) {
      mButton4.setEllipsize(TextUtils.TruncateAt.END);
    }
  }

  /**
   * Fills in horizontal padding only when both sides are zero and keeps top and bottom; a button
   * with left 0 and right 8 keeps its padding unchanged, so padding set in the layout wins.
   */
  private void applyDefaultLeftAndRightPadding(Button button, int paddingLeft, int paddingRight) {
    if (button != null) {
      if (button.getPaddingLeft() == 0 && button.getPaddingRight() == 0) {
        button.setPadding(paddingLeft, button.getPaddingTop(), paddingRight, button.getPaddingBottom());
      }
    }
  }

  /**
   * Subclasses override this to use another layout; it needs views with the four
   * custom_button_bar_button ids for the setters to reach them.
   */
  protected int getLayoutId() {
    return R.layout.custom_button_bar;
  }

  public void setButton1Text(String text) {
    setButtonText(mButton1, text);
  }

  public void setButton2Text(String text) {
    setButtonText(mButton2, text);
  }

  public void setButton3Text(String text) {
    setButtonText(mButton3, text);
  }

  public void setButton4Text(String text) {
    setButtonText(mButton4, text);
  }

  public void setButton1OnClickListener(View.OnClickListener onClickListener) {
    setOnClickListener(mButton1, onClickListener);
  }

  public void setButton2OnClickListener(View.OnClickListener onClickListener) {
    setOnClickListener(mButton2, onClickListener);
  }

  public void setButton3OnClickListener(View.OnClickListener onClickListener) {
    setOnClickListener(mButton3, onClickListener);
  }

  public void setButton4OnClickListener(View.OnClickListener onClickListener) {
    setOnClickListener(mButton4, onClickListener);
  }

  /**
   * Logs instead of throwing when the button is absent; a null listener is passed through and
   * removes the current handler.
   */
  private void setOnClickListener(Button button, View.OnClickListener onClickListener) {
    if (button == null) {
      ZLog.warn("Button is null; cannot apply onClickListener");
    } else {
      button.setOnClickListener(onClickListener);
    }
  }

  private void setButtonText(Button button, String text) {
    if (button == null) {
      ZLog.warn("Button is null; cannot set text");
    } else {
      button.setText(text);
    }
  }

  public void setButton1Visibility(boolean visible) {
    setButtonVisibility(mButton1, visible);
  }

  public void setButton2Visibility(boolean visible) {
    setButtonVisibility(mButton2, visible);
  }

  public void setButton3Visibility(boolean visible) {
    setButtonVisibility(mButton3, visible);
  }

  public void setButton4Visibility(boolean visible) {
    setButtonVisibility(mButton4, visible);
  }

  /**
   * Returns silently for a missing button, unlike the other helpers; hidden buttons use GONE, so
   * they take no space in the layout.
   */
  private void setButtonVisibility(Button button, boolean visible) {
    if (button == null) {
      return;
    }

    button.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setButton1TextGravity(ButtonTextGravity textGravity) {
    setButtonGravity(mButton1, textGravity);
  }

  public void setButton2TextGravity(ButtonTextGravity textGravity) {
    setButtonGravity(mButton2, textGravity);
  }

  public void setButton3TextGravity(ButtonTextGravity textGravity) {
    setButtonGravity(mButton3, textGravity);
  }

  /**
   * A null or unrecognized gravity still sets vertical centering alone.
   */
  private void setButtonGravity(Button button, ButtonTextGravity textGravity) {
    if (button == null) {
      ZLog.warn("Button is null; cannot set gravity");
    } else {
      button.setGravity(buttonTextGravityToAndroidGravity(textGravity));  
    }
  }

  /**
   * Enable/disable button #1
   * @param enabled
   */
  public void setButton1Enabled(boolean enabled) {
    setButtonEnabled(mButton1, enabled);
  }

  /**
   * Set the text color of button #1
   * @param color the color
   */
  public void setButton1TextColor(int color) {
    mButton1.setTextColor(color);
  }

  /**
   * Simple utility method to set a view as visible/gone
   *
   * @param view the view of interest.
   * @param isVisible true if the view should be set to VISIBLE, or false if visibility should be GONE.
   */
  protected void setViewVisibility(View view, boolean isVisible) {
    // Null views are ignored, so subclasses can pass a findViewById result unchecked.
    if (view != null) {
      view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }

  private void setButtonEnabled(Button button, boolean enabled) {
    if (button == null) {
      ZLog.warn("Button is null; cannot be enabled/disabled");
    } else {
      button.setEnabled(enabled);
    }
  }

  /**
   * Enables or disables the bar itself and then each button present, so one call greys out or
   * restores all of them; setButton1Enabled changes only the first.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (mButton1 != null) {
      mButton1.setEnabled(enabled);
    }
    if (mButton2 != null) {
      mButton2.setEnabled(enabled);
    }
    if (mButton3 != null) {
      mButton3.setEnabled(enabled);
    }
    if (mButton4 != null) {
      mButton4.setEnabled(enabled);
    }
  }

  /**
   * Vertical centering is always kept and a horizontal flag is added: LEFT gives CENTER_VERTICAL |
   * LEFT, CENTER gives CENTER_VERTICAL | CENTER_HORIZONTAL. Null matches no branch because equals
   * is called on the constants, so it logs a warning and returns CENTER_VERTICAL alone.
   */
  private static int buttonTextGravityToAndroidGravity(ButtonTextGravity textGravity) {
    int gravity = Gravity.CENTER_VERTICAL;
    if (ButtonTextGravity.LEFT.equals(textGravity)) {
      gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    } else if (ButtonTextGravity.RIGHT.equals(textGravity)) {
      gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
    } else if (ButtonTextGravity.CENTER.equals(textGravity)) {
      gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
    } else {
      ZLog.warn("Unknown value for ButtonTextGravity");
    }

    return gravity;
  }
}
