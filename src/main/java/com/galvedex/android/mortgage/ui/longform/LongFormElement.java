/*
 * Builds one row of a multi-step mortgage questionnaire from a type tag: a title, text, choice
 * button, text/location/dollar/date input, lender card, review, or web view. Each row inflates its
 * own layout and wires listeners that write the user's answer into the shared LongFormInfoHolder
 * singleton through a reflective setter passed in by the caller. Choice buttons and the final text
 * then report back to the owning fragment through its submit listener. Some rows call back into
 * the fragment to drop later pages or clear errors. The row also receives zip-code results from a
 * background location lookup. A static delay counter staggers fade-ins across rows until it is
 * reset.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.mortgage.data.Lender;
import com.galvedex.android.mortgage.data.LenderReview;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsParameters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.worker.volley.GetLenderReviewsVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.StartLongFormContactVolleyRequest;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowImageRequest;
import com.galvedex.android.ui.controls.FormattableEditText;
import com.galvedex.android.ui.controls.ZillowWebView;
import com.galvedex.android.ui.font.CustomFont;
import com.galvedex.android.ui.font.ZillowFontTextView;
import com.galvedex.android.ui.formatters.EditTextFormatter;
import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements both location callbacks so the location rows can fill in a zip code, either from a
 * background lookup (onLocationFetch) or from a raw location fix (onLocationChanged).
 */
public class LongFormElement implements LocationListener, LocationFetchAsyncTask.LocationListner {
    /**
     * Selects both the layout the constructor inflates and the behaviour it wires up.
     * LongFormElementHelpText, LongFormElementPrevious and LongFormElementHighlightBackground have
     * no case in the constructor's switch, so elements of those types keep a null view.
     */
    public enum LongFormElementType {
        LongFormElementLandingTitle,
        LongFormElementTitle,
        LongFormElementTitleText,
        LongFormElementLandingButton,
        LongFormElementProgressBarButton,
        LongFormElementButton,
        LongFormElementSkipButton,
        LongFormElementField,
        LongFormElementFieldLabel,
        LongFormElementLocationLanding,
        LongFormElementLocation,
        LongFormElementDollar,
        LongFormElementDollarPercent,
        LongFormElementHelpText,
        LongFormElementPrevious,
        LongFormElementText,
        LongFormElementListText,
        LongFormElementLandingText,
        LongFormElementBoldText,
        LongFormElementCenterBoldText,
        LongFormElementLandingBottomText,
        LongFormElementSubmitBottomText,
        LongFormElementBottomText,
        LongFormElementAnimatedBottomText,
        LongFormElementLenderInfo,
        LongFormElementAdditionalLenderInfo,
        LongFormElementDate,
        LongFormElementHighlightBackground,
        LongFormElementReviews,
        LongFormElementSorryFinalText,
        LongFormElementWebView,
    }

    /**
     * Fixed at construction; later methods such as setInputType, getButtonTitle and
     * setProgressBarVisibility check it before looking up views, because each type inflates a
     * different layout.
     */
    private LongFormElementType mElementType;
    /**
     * Root of the inflated layout and what getView hands to the caller. It stays null for the
     * types without a constructor case and for a review row when no review is left.
     */
    private View mView;
    private Activity mActivity;
    /**
     * Static, so the manager fetched by the most recent location-button tap is shared by every
     * instance. onLocationChanged unregisters through it.
     */
    private static LocationManager mLocationManager;
    /**
     * Static delay in milliseconds for the next animated bottom text. Each animated row takes the
     * current value and raises it by 1000 until resetAnimatedBottomTextStartTime sets it back to
     * 0.
     */
    private static long mAnimatedBottomTextStartTime = 0;
    /**
     * Always the fragment passed to the constructor; choice buttons and the final text report to
     * it.
     */
    private LongFormQuestion.LongFormQuestionSubmitListener mListener;
    private LongFormQuestionButtonTransparencyListener mButtonListener;
    /**
     * Receives the review page requested when the reviews link on a lender card is tapped; it can
     * be null when the three-argument chain was used.
     */
    private GetLenderReviewsVolleyRequest.GetLendersReviewsListener mLenderReviewsListener;
    private LongFormFragment mLongFormFrag;
    /**
     * Created only for LongFormElementField rows, so setError does nothing for every other type.
     */
    private TextView mError;

    /**
     * Shortest form: no saved answer, no button-transparency listener and no review listener.
     */
    public LongFormElement(Activity activity, LongFormElementType type, CharSequence text, final Method keyMethod, final Object value, LongFormFragment frag){
        this(activity, type, text, keyMethod, value, frag, null, null, null);
    }
    /**
     * Adds the previously saved answer, used to pre-select a choice button or refill an input.
     */
    public LongFormElement(Activity activity, LongFormElementType type, CharSequence text, final Method keyMethod, final Object value, LongFormFragment frag, Object previousSelection){
        this(activity, type, text, keyMethod, value, frag, previousSelection, null, null);
    }
    /**
     * Adds the listener that receives lender reviews; it is only used by lender-info rows.
     */
    public LongFormElement(Activity activity, LongFormElementType type, CharSequence text, final Method keyMethod, final Object value, LongFormFragment frag, Object previousSelection, GetLenderReviewsVolleyRequest.GetLendersReviewsListener lenderReviewsListener){
        this(activity, type, text, keyMethod, value, frag, previousSelection, null, lenderReviewsListener);
    }
    /**
     * Inflates with a null parent, so the caller must add getView() to its own container.
     * keyMethod is invoked on the LongFormInfoHolder singleton with a single argument, and that
     * argument's type must match the setter (String, Integer or Calendar depending on the row).
     * value is the fixed answer a choice button stores.
     */
    public LongFormElement(final Activity activity, LongFormElementType type, CharSequence text, final Method keyMethod, final Object value, LongFormFragment longFormFragment, Object previousSelection, LongFormQuestionButtonTransparencyListener buttoListener, GetLenderReviewsVolleyRequest.GetLendersReviewsListener lenderReviewsListener){
        LayoutInflater inflator = LayoutInflater.from(activity);
        mActivity = activity;
        mElementType = type;
        mButtonListener = buttoListener;
        mLenderReviewsListener = lenderReviewsListener;
        mLongFormFrag = longFormFragment;
        // The fragment is used as the submit listener, so the fragment must implement
        // LongFormQuestionSubmitListener.
        mListener = longFormFragment;
        final LongFormInfoHolder infoHolder = LongFormInfoHolder.getInstance();
        // Normalised so text.toString() and the length-based span lookups below never see null.
        if(text == null) {
            text = "";
        }
        switch(type) {
            case LongFormElementLandingTitle:{
                mView = inflator.inflate(R.layout.long_form_element_landing_title, null);
                TextView landingTitle = (TextView) mView.findViewById(R.id.long_form_title);
                landingTitle.setTypeface(CustomFont.LIGHT.getTypeface(mView.getContext()), Typeface.NORMAL);
                landingTitle.setText(text);
                break;
            }
            case LongFormElementTitle:{
                mView = inflator.inflate(R.layout.long_form_element_title, null);
                TextView title = (TextView) mView.findViewById(R.id.long_form_title);
                title.setText(text);
                break;
            }

            case LongFormElementTitleText:{
                mView = inflator.inflate(R.layout.long_form_element_title_text, null);
                TextView titleText = (TextView) mView.findViewById(R.id.long_form_title_text);
                titleText.setText(text);
                break;
            }
            // The three button variants share one layout; the element type stored above later
            // decides whether tapping also dims the button and shows its progress bar.
            case LongFormElementProgressBarButton:
            case LongFormElementSkipButton:
            case LongFormElementButton:
                mView = inflator.inflate(R.layout.long_form_element_button, null);
                setupLongFormElementButton(text, keyMethod, value, mListener, previousSelection);
                break;
            case LongFormElementLandingButton:
                mView = inflator.inflate(R.layout.long_form_element_landing_button, null);
                setupLongFormElementButton(text, keyMethod, value, mListener, previousSelection);
                break;
            // Free-text input whose hint and tag are both the prompt text; the tag lets the
            // question code recognise the field when reporting errors.
            case LongFormElementField:{
                mView = inflator.inflate(R.layout.long_form_element_field, null);
                final EditText field = (EditText) mView.findViewById(R.id.long_form_field);
                mError = new TextView(activity);
                mError.setTextColor(ContextCompat.getColor(activity, R.color.red));
                mError.setVisibility(View.GONE);
                field.setHint(text);
                // The caller's text is stored as the tag here too, so error handling can match the
                // field by its prompt.
                field.setTag(text);
                // Only a String answer is restored; any other saved type is ignored and the field
                // starts empty.
                if(previousSelection != null && previousSelection instanceof  String){
                    field.setText((String)previousSelection);
                }
                // Every keystroke writes the whole current text through the setter, so the holder
                // always mirrors the field, including an empty string after clearing it.
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            keyMethod.invoke(LongFormInfoHolder.getInstance(), s.toString());
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // Any focus change, whether gaining or losing focus, clears the error shown for
                // this field by the current question.
                field.setOnFocusChangeListener(new View.OnFocusChangeListener()   {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        mLongFormFrag.mCurrentQuestion.setEditTextError(null, field);
                    }
                });
                break;
            }
            case LongFormElementFieldLabel:{
                mView = inflator.inflate(R.layout.long_form_element_field_label, null);
                TextView fieldLabel = (TextView) mView.findViewById(R.id.long_form_field_label);
                fieldLabel.setText(text.toString());
                break;
            }
            case LongFormElementLocationLanding:
                mView = inflator.inflate(R.layout.long_form_element_location, null);
                setUpLocationElement(activity, text, keyMethod, previousSelection);
                break;
            case LongFormElementLocation:
                mView = inflator.inflate(R.layout.long_form_element_location, null);
                setUpLocationElement(activity, text, keyMethod, previousSelection);
                break;
            // Single money input capped at 200,000,000. The holder receives an int with the "$"
            // and grouping removed, for example "$1,250" stores 1250.
            case LongFormElementDollar:{
                mView = inflator.inflate(R.layout.long_form_element_dollar, null);
                final FormattableEditText dollar = (FormattableEditText) mView.findViewById(R.id.long_form_dollar);
                // The formatter limit matches the 200,000,000 cap checked in the watcher below.
                EditTextFormatter moneyFormatterDollar = new ZMMDollarNumericEditTextFormatter(200000000);
                dollar.setFormatter(moneyFormatterDollar, true);
                dollar.setTag(text);
                dollar.setSelectAllOnFocus(true);
                // A saved Integer answer is shown with the dollar prefix, for example 350000
                // becomes "$350000" before the formatter applies.
                if(previousSelection != null && previousSelection instanceof  Integer){
                    dollar.setText("$" + previousSelection);
                }
                dollar.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Only the digits are parsed, so "$1,200" becomes "1200".
                            String money = s.toString();
                            money = money.replace("$", "");
                            money = money.replaceAll("[^0-9]", "");
                            //only do this when using the keyboard
                            boolean userInput= (start != 0 && ((count == 1 && before == 0) || (before == 1 && count == 0))) || (start == 0 && before == 1 && count == 2) || (start == 0 && before == 0 && count == 2) || (start == 0 && before == count);
                            // An emptied field stores 0 rather than leaving the previous amount in
                            // the holder.
                            if(money.length() == 0){
                                keyMethod.invoke(LongFormInfoHolder.getInstance(), 0);
                            } else {

                                int parsedMoney = Integer.parseInt(money);
                                // Only a user edit within the cap clears the pages after this one,
                                // since answers there may depend on this amount, and stores the
                                // amount. Larger amounts are not stored.
                                if(money.length() > 0 && userInput && parsedMoney <= 200000000){
                                    mLongFormFrag.removeAllFragmentsAfter();
                                    keyMethod.invoke(LongFormInfoHolder.getInstance(), parsedMoney);
                                } else if("200000000".equals(money)){
                                    keyMethod.invoke(LongFormInfoHolder.getInstance(), parsedMoney);
                                }

                                // After the first digit is typed the text is "$" plus one digit,
                                // so the cursor is put after that digit rather than before the
                                // prefix.
                                if(s.length() == 2){
                                    dollar.setSelection(2);
                                }
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //Making things work with a $ in front that is not editable
                        int indexSign = s.toString().indexOf("$");
                        String formatted = s.toString();
                        if(indexSign != 0){
                            formatted = formatted.replaceAll("[^0-9]", "");
                            dollar.setText("$" + formatted);
                            // Keeps the cursor from landing in front of the "$".
                            if(dollar.getSelectionEnd() < 1){
                                dollar.setSelection(1);
                            }
                        }
                    }
                });
                dollar.setOnFocusChangeListener(new View.OnFocusChangeListener()   {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        mLongFormFrag.mCurrentQuestion.setEditTextError(null, dollar);
                    }
                });
                break;
            }
            // Paired dollar and percent inputs for the down payment, kept in step against the
            // holder's property value. Editing either one recomputes and writes the other.
            case LongFormElementDollarPercent:{
                mView = inflator.inflate(R.layout.long_form_element_dollar, null);
                final FormattableEditText dollarP;
                final FormattableEditText percent;
                int down;
                // With no saved down payment, 20% of the property value is used. A 300,000
                // property gives 60,000.
                if(infoHolder.getDownPayment() == null){
                    down = (int) Math.round((infoHolder.getPropertyValue() * .20));
                } else {
                    down = infoHolder.getDownPayment();
                }

                // The starting amount is stored right away, so the holder has a down payment even
                // if the user never edits the fields.
                try {
                    keyMethod.invoke(LongFormInfoHolder.getInstance(), down);
                } catch (IllegalAccessException|InvocationTargetException e1) {
                    ZLog.error(e1);
                }

                dollarP = (FormattableEditText) mView.findViewById(R.id.long_form_dollar);
                percent = (FormattableEditText) mView.findViewById(R.id.long_form_percent);
                EditTextFormatter moneyFormatterDollarP = new ZMMDollarNumericEditTextFormatter(200000000);
                EditTextFormatter percentFormatted = new ZMMPercentNumericEditTextFormatter();
                dollarP.setFormatter(moneyFormatterDollarP, true);
                percent.setFormatter(percentFormatted, true);
                dollarP.setSelectAllOnFocus(true);
                percent.setSelectAllOnFocus(true);
                // Tags are the string resource ids of the two field names, so error handling can
                // tell the dollar field from the percent field.
                percent.setTag(R.string.long_form_down_payment_field_percent);
                dollarP.setTag(R.string.long_form_down_payment_field_dollars);
                dollarP.setText("$" + down);
                dollarP.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            String money = s.toString();
                            money = money.replace("$", "");
                            money = money.replaceAll("[^0-9]", "");
                            //only do this when using the keyboard
                            if(money.length() == 0){
                                percent.setText("0%");
                                keyMethod.invoke(LongFormInfoHolder.getInstance(), 0);
                            } else {
                                // Unlike the single dollar field, this check has no start-0 case
                                // where before equals count. When the percent watcher rewrites the
                                // text as "$45000" over "$60000" (start 0, before 6, count 6), it
                                // is therefore not user input and does not write the percent back,
                                // which stops the two fields from updating each other in a loop.
                                boolean userInput= (start != 0 && ((count == 1 && before == 0) || (before == 1 && count == 0))) || (start == 0 && before == 1 && count == 2);
                                int parsedMoney = Integer.parseInt(money);
                                if(money.length() > 0 && userInput && parsedMoney <= 200000000){
                                    mLongFormFrag.removeAllFragmentsAfter();
                                    keyMethod.invoke(LongFormInfoHolder.getInstance(), parsedMoney);
                                    // Percent is truncated toward zero. With 45,000 typed against
                                    // a 300,000 property, 45000/300000*100 = 15, shown as "15%".
                                    percent.setText((int)((Double.parseDouble(money)/LongFormInfoHolder.getInstance().getPropertyValue())*100) + "%");
                                }else if("200000000".equals(money)){
                                    keyMethod.invoke(LongFormInfoHolder.getInstance(), parsedMoney);
                                }
                                if(s.length() == 2){
                                    dollarP.setSelection(2);
                                }
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //Making things work with a $ in front that is not editable
                        int indexSign = s.toString().indexOf("$");
                        String formatted = s.toString();
                        // Same prefix repair as the single dollar field. Digits are also limited
                        // to nine, which keeps the next parse within int range (at most
                        // 999,999,999).
                        if(indexSign != 0){
                            formatted = formatted.replaceAll("[^0-9]", "");
                            if(formatted.length() > 9){
                                formatted = formatted.substring(0, 9);
                            }
                            dollarP.setText("$" + formatted);
                            if(dollarP.getSelectionEnd() < 1){
                                dollarP.setSelection(1);
                            }
                        }
                    }
                });
                // Initial percent is rounded, so 60,000 against 300,000 shows "20%".
                percent.setText(Math.round(down*100.0f/infoHolder.getPropertyValue()) + "%");
                percent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            String money = s.toString();
                            money = money.replace("%", "");
                            money = money.replaceAll("[^0-9]", "");
                            //only do this when using the keyboard
                            boolean userInput= (start != 0 && ((count == 1 && before == 0) || (before == 1 && count == 0))) || (start == 0 && before == 1 && count == 2) || (start == 0 && before == 0 && count == 2);
                            if(money.length() > 0 && userInput){
                                mLongFormFrag.removeAllFragmentsAfter();
                                // The typed percent becomes a rounded amount. For example, 15 on a
                                // 300,000 property gives round(0.15 * 300000) = 45000, which is
                                // stored and written into the dollar field.
                                int downPayment = (int) Math.round(((Integer.parseInt(money)/100.0) * infoHolder.getPropertyValue()));
                                keyMethod.invoke(LongFormInfoHolder.getInstance(), downPayment);
                                dollarP.setText("$" + downPayment);
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //Keeps the cursor before the trailing % sign
                        int indexSign = s.toString().indexOf("%");
                        String formatted = s.toString();
                        // Runs only when the "%" is not the last character.
                        if(indexSign != percent.length()-1){
                            formatted = formatted.replaceAll("[^0-9]", "");
                            if(formatted.length() > 5){
                                formatted = formatted.substring(0, 5);
                            }
                            // If the cursor sits after the trailing "%", it is moved one place
                            // left so typing goes before the sign.
                            if(percent.getSelectionEnd() == percent.getText().length()){
                                percent.setSelection(percent.getText().length()-1);
                            }
                        }
                    }
                });
                percent.setVisibility(View.VISIBLE);
                dollarP.setOnFocusChangeListener(new View.OnFocusChangeListener()   {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        mLongFormFrag.mCurrentQuestion.setEditTextError(null, dollarP);
                    }
                });
                percent.setOnFocusChangeListener(new View.OnFocusChangeListener()   {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        mLongFormFrag.mCurrentQuestion.setEditTextError(null, percent);
                    }
                });
                break;
            }
            // Birthday entered in three boxes. Once all three hold text, a Calendar is built and
            // stored, or null is stored when the numbers are not a real date.
            case LongFormElementDate:{
                mView = inflator.inflate(R.layout.long_form_element_date, null);
                final EditText month = (EditText) mView.findViewById(R.id.long_form_birthday_month);
                final EditText day = (EditText) mView.findViewById(R.id.long_form_birthday_day);
                final EditText year = (EditText) mView.findViewById(R.id.long_form_birthday_year);
                // Only the year box carries the prompt as its tag.
                year.setTag(text);
                // One watcher is shared by all three boxes, so each edit checks focus movement and
                // then re-validates the whole date.
                TextWatcher changeFocus = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        View currentFocus = mActivity.getCurrentFocus();
                        //Controlling the typing to switch between birthday boxes
                        if(currentFocus != null && start == 1 && count == 1 && !currentFocus.equals(year)){
                            View toFocus = currentFocus.focusSearch(View.FOCUS_FORWARD);
                            if(toFocus != null){
                                toFocus.requestFocus();
                            }
                        }

                        if(!month.getText().toString().isEmpty() && !day.getText().toString().isEmpty() && !year.getText().toString().isEmpty()){
                            Calendar birthday = Calendar.getInstance();
                            final int y = Integer.parseInt(year.getText().toString());
                            final int m = Integer.parseInt(month.getText().toString());
                            final int d = Integer.parseInt(day.getText().toString());
                            // Calendar months are zero-based, hence m - 1.
                            birthday.set(y, m - 1, d);
                            // The default calendar rolls out-of-range values forward. Month 2 with
                            // day 30 becomes a day in March, so the month no longer matches and
                            // null is stored instead of a shifted date.
                            if(y != birthday.get(Calendar.YEAR) || m - 1 != birthday.get(Calendar.MONTH) || d != birthday.get(Calendar.DATE)) //checking if there is roll over
                            {
                                birthday = null;
                            }
                            try {
                                keyMethod.invoke(LongFormInfoHolder.getInstance(), birthday);
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                ZLog.error(e);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };

                month.addTextChangedListener(changeFocus);
                day.addTextChangedListener(changeFocus);
                year.addTextChangedListener(changeFocus);
                break;
            }
            case LongFormElementLandingText:{
                mView = inflator.inflate(R.layout.long_form_element_landing_text, null);
                TextView textview = (TextView) mView.findViewById(R.id.long_form_text);
                textview.setTypeface(CustomFont.ITALIC.getTypeface(mView.getContext()), Typeface.ITALIC);
                textview.setText(text);
                break;
            }
            case LongFormElementText: {
                mView = inflator.inflate(R.layout.long_form_element_text, null);
                TextView textView = (TextView) mView.findViewById(R.id.long_form_text);
                textView.setText(text);
                break;
            }
            case LongFormElementListText: {
                mView = inflator.inflate(R.layout.long_form_element_list_text, null);
                TextView listText = (TextView) mView.findViewById(R.id.long_form_text);
                listText.setText(text);
                break;
            }
            // Bottom text in which the phrase "a participating lender" becomes tappable. A tap
            // opens a dialog listing every lender from the holder. The text must contain that
            // phrase.
            case LongFormElementSubmitBottomText: {
                mView = inflator.inflate(R.layout.long_form_element_landing_bottom_text, null);
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpanFirst = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        // Display Alert dialog/Fragment
                        new AlertDialog.Builder(mActivity)
                                .setMessage(LongFormInfoHolder.getInstance().getAllLenderFormattedString())
                                .setPositiveButton(mActivity.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the default link colouring from the superclass but removes the
                        // underline.
                        ds.setUnderlineText(false);
                    }
                };
                ClickableSpan clickableSpanSecond = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        // Display Alert dialog/Fragment
                        new AlertDialog.Builder(mActivity)
                                .setMessage(LongFormInfoHolder.getInstance().getAllLenderFormattedString())
                                .setPositiveButton(mActivity.getString(android.R.string.ok), new DialogInterface.OnClickListener()     {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                // The first and last occurrences each get a span. If the phrase appears only once,
                // both spans cover the same range.
                int indexOfParticipating = text.toString().indexOf("a participating lender");
                int indexOfParticipatingSecond = text.toString().lastIndexOf("a participating lender");
                // Each span runs from the phrase's start to one character past its end, so the
                // text must have at least one character after the phrase.
                ss.setSpan(clickableSpanFirst, indexOfParticipating, indexOfParticipating + "a participating lender".length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpanSecond, indexOfParticipatingSecond, indexOfParticipatingSecond + "a participating lender".length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView landingBottomText = (TextView) mView.findViewById(R.id.long_form_bottom_text);
                landingBottomText.setText(ss);
                // The link movement method is what routes taps to the clickable spans; without it
                // they are only styled.
                landingBottomText.setMovementMethod(LinkMovementMethod.getInstance());
                // Stops the tapped span from being shown with a coloured highlight.
                landingBottomText.setHighlightColor(Color.TRANSPARENT);
                break;
            }
            // The landing and regular bottom texts differ only in layout; both turn any URL spans
            // in the text into tracked links.
            case LongFormElementLandingBottomText:
                mView = inflator.inflate(R.layout.long_form_element_landing_bottom_text, null);
                setupLongFormBottomText(text);
                break;

            case LongFormElementBottomText:
                mView = inflator.inflate(R.layout.long_form_element_bottom_text, null);
                setupLongFormBottomText(text);
                break;

            // Each animated row gets its own switcher; the fade-in start offset grows by one
            // second per row, so rows appear one after another.
            case LongFormElementAnimatedBottomText:
                mView = inflator.inflate(R.layout.long_form_element_animated_bottom_text, null);
                //Fades the text in, each animated text starting a second after the previous one
                TextSwitcher mSwitcher;
                mSwitcher = (TextSwitcher) mView.findViewById(R.id.long_form_bottom_textswitcher);
                // The factory builds the views the switcher shows; each one is centred.
                mSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                    @Override
                    public View makeView() {
                        ZillowFontTextView myText = new ZillowFontTextView(mActivity);
                        myText.setGravity(Gravity.CENTER);
                        return myText;
                    }
                });
                Animation in = AnimationUtils.loadAnimation(mActivity,
                        android.R.anim.fade_in);
                in.setDuration(1500);
                // Takes the shared offset before raising it, so the first row starts at 0 ms, the
                // second at 1000 ms, the third at 2000 ms, until the counter is reset.
                in.setStartOffset(mAnimatedBottomTextStartTime);
                mAnimatedBottomTextStartTime = mAnimatedBottomTextStartTime + 1000;
                mSwitcher.setInAnimation(in);
                mSwitcher.setText(text);
                break;

            // Bold and centred-bold rows reuse the bottom-text layout and its link handling, only
            // changing typeface and gravity first.
            case LongFormElementBoldText:
                mView = inflator.inflate(R.layout.long_form_element_bottom_text, null);
                TextView boldText = (TextView) mView.findViewById(R.id.long_form_bottom_text);
                boldText.setTypeface(CustomFont.BOLD.getTypeface(mView.getContext()), Typeface.BOLD);
                setupLongFormBottomText(text);
                break;

            case LongFormElementCenterBoldText:
                mView = inflator.inflate(R.layout.long_form_element_bottom_text, null);
                TextView centerBoldText = (TextView) mView.findViewById(R.id.long_form_bottom_text);
                centerBoldText.setTypeface(CustomFont.BOLD.getTypeface(mView.getContext()), Typeface.BOLD);
                centerBoldText.setGravity(Gravity.CENTER);
                setupLongFormBottomText(text);
                break;
            // The main card shows the holder's chosen lender. The additional card takes the
            // holder's next alternate lender, so each such row consumes one from the holder.
            case LongFormElementLenderInfo:
                mView = inflator.inflate(R.layout.long_form_lender_info_layout, null);
                setupLenderInfo(LongFormInfoHolder.getInstance().getLenderInfo(), mListener);
                break;
            case LongFormElementAdditionalLenderInfo:
                mView = inflator.inflate(R.layout.long_form_additional_lender_info_layout, null);
                setupLenderInfo(LongFormInfoHolder.getInstance().getNextAlternateLenderInfo(), mListener);
                break;
            case LongFormElementWebView: {
                mView = inflator.inflate(R.layout.webview, null);
                ZillowWebView webView = (ZillowWebView) mView.findViewById(R.id.webview_view);
                //Refuse pages whose certificate fails validation
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        handler.cancel();
                    }
                });
                break;
            }
            // Each review row takes the next review from the holder. When none is left, no layout
            // is inflated and the view stays null.
            case LongFormElementReviews: {
                LenderReview currReview = LongFormInfoHolder.getInstance().getNextLenderReview();
                if(currReview != null) {
                    mView = inflator.inflate(R.layout.long_form_element_reviews, null);
                    RatingBar lenderRatingBar = (RatingBar) mView.findViewById(R.id.long_form_lender_review_rating_bar);
                    TextView ratingText = (TextView) mView.findViewById(R.id.long_form_lender_rating_text);
                    ratingText.setTextColor(Color.parseColor("#4ABF05"));
                    TextView ratingType = (TextView) mView.findViewById(R.id.long_form_review_type);
                    final TextView ratingDescription = (TextView) mView.findViewById(R.id.long_form_review_description);
                    final TextView ratingReadMore = (TextView) mView.findViewById(R.id.long_form_review_read_more);
                    TextView ratingDateAndUser = (TextView) mView.findViewById(R.id.long_form_review_date_and_user);
                    ratingDateAndUser.setTextColor(Color.parseColor("#999999"));

                    // Wires the read-more toggle first. The initial "read more" click expands the
                    // comment.
                    makeTextViewResizable(ratingDescription, currReview.comment, ratingReadMore, true);
                    lenderRatingBar.setRating((float) currReview.ratings.overall);
                    if (currReview.equals("closedPurchaseLoan")) {
                        ratingType.setText("Closed purchase loan");
                    } else {
                        ratingType.setText("Closed Refinance loan");
                    }
                    // The comment is parsed as HTML so markup in it renders as styled text.
                    ratingDescription.setText(Html.fromHtml(currReview.comment));
                    // Posted so it runs after layout, when the line count is known. Comments of
                    // four lines or fewer hide the read-more link, and the text is then capped at
                    // four lines.
                    ratingDescription.post(new Runnable() {
                        @Override
                        public void run() {
                            if (ratingDescription.getLineCount() <= 4) {
                                ratingReadMore.setVisibility(View.GONE);
                            }
                            ratingDescription.setMaxLines(4);
                        }
                    });
                    double currRating = currReview.ratings.overall;
                    // Maps the overall score to a label by lower bound. A score of 4.5 reads
                    // "Likely to recommend", and anything under 2.0 reads "Will never recommend".
                    if (currRating >= 5.0) {
                        ratingText.setText("Highly likely to recommend");
                    } else if (currRating >= 4.0) {
                        ratingText.setText("Likely to recommend");
                    } else if (currRating >= 3.0) {
                        ratingText.setText("Might recommend");
                    } else if (currRating >= 2.0) {
                        ratingText.setText("Unlikely to recommend");
                    } else {
                        ratingText.setText("Will never recommend");
                    }

                    // Expects an ISO-like timestamp with a numeric zone offset. On success it
                    // shows the abbreviated month, day and year followed by the reviewer's name;
                    // any parse error shows a fixed placeholder instead.
                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        Date reviewDate = dateformat.parse(currReview.created);
                        ratingDateAndUser.setText(new SimpleDateFormat("MMM dd, yyyy").format(reviewDate) + " - " + currReview.reviewerName);
                    } catch (Exception e) {
                        ratingDateAndUser.setText("FAILED");
                    }
                }
                break;
            }
            // Final apology text split at the first newline. The line before it, rendered as HTML,
            // submits this element when tapped. The rest goes back to the previous question. The
            // text must contain a newline.
            case LongFormElementSorryFinalText: {
                mView = inflator.inflate(R.layout.long_form_element_sorry_final_text, null);
                TextView topText = (TextView) mView.findViewById(R.id.long_form_final_sorry_text_top);
                TextView bottomText = (TextView) mView.findViewById(R.id.long_form_final_sorry_text_bottom);
                int endLineSeperator = text.toString().indexOf("\n");
                String topString = text.toString().substring(0, endLineSeperator);
                String bottomString = text.toString().substring(endLineSeperator + 1);
                topText.setText(Html.fromHtml(topString));
                topText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mListener.submit(LongFormElement.this);
                    }
                });
                bottomText.setText(Html.fromHtml(bottomString));
                bottomText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mListener.submitPrevious();
                    }
                });
                break;
            }
        }
    }

    /**
     * Toggles a text view between collapsed (four lines, ellipsized) and expanded (no line limit).
     * Each click replaces the click listener with the opposite one by calling itself, so the link
     * alternates between read more and read less.
     */
    private static void makeTextViewResizable(final TextView textView, final String text, final TextView clickableView, final boolean readMore) {
        if (readMore) {
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickableView.setText(R.string.long_form_final_reviews_read_less);
                    // Lifting the cap and re-setting the text makes the view measure its full
                    // height again.
                    textView.setMaxLines(Integer.MAX_VALUE);
                    textView.setMinLines(0);
                    textView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                    // Re-applying the same layout params asks the parent to lay the view out again
                    // at its new size.
                    textView.setLayoutParams(textView.getLayoutParams());
                    textView.invalidate();
                    makeTextViewResizable(textView, text, clickableView, false);
                }
            });
        } else {
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickableView.setText(R.string.long_form_final_reviews_read_more);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxLines(4);
                    textView.setMinLines(0);
                    textView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                    textView.setLayoutParams(textView.getLayoutParams());
                    textView.invalidate();
                    makeTextViewResizable(textView, text, clickableView, true);
                }
            });
        }
    }

    /**
     * Implemented by the host to dim or restore a question's button; level is an alpha value.
     */
    public interface LongFormQuestionButtonTransparencyListener{
        public void changeButtonTransparency(float level);
    }

    /**
     * Used to reset the animation text start time. This allows new animations to not wait for the last ones.
     */
    public static void resetAnimatedBottomTextStartTime(){
        mAnimatedBottomTextStartTime = 0;
    }

    /**
     * Fills a lender card from one Lender. With a null lender nothing is set and the layout keeps
     * its defaults. The send-my-info button is optional, so it is checked for null, while the
     * other views must exist in the layout.
     */
    private void setupLenderInfo(final Lender lenderInfo, LongFormQuestion.LongFormQuestionSubmitListener listener) {
        if (lenderInfo != null) {
            ImageView lenderPhoto = (ImageView) mView.findViewById(R.id.long_form_lender_photo);
            TextView businessName = (TextView) mView.findViewById(R.id.long_form_lender_business_name);
            ImageView equalHousing = (ImageView) mView.findViewById(R.id.long_form_equal_housing_icon);
            businessName.setTypeface(CustomFont.LIGHT.getTypeface(mView.getContext()), Typeface.NORMAL);
            RatingBar lenderRatingBar = (RatingBar) mView.findViewById(R.id.long_form_lender_rating_bar);
            TextView ratingText = (TextView) mView.findViewById(R.id.long_form_lender_rating_text);
            TextView reviews = (TextView) mView.findViewById(R.id.long_form_lender_reviews);
            final Button sendMyInfo = (Button) mView.findViewById(R.id.long_form_lender_send_my_info);
            if (sendMyInfo != null) {
                // One tap records analytics, starts the contact request for this lender, then dims
                // and disables the button so the info is sent at most once from this card.
                sendMyInfo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackLongFormSendMyInfoButtonTap(lenderInfo.lenderName);
                        ZillowBaseApplication.getInstance().getAnalytics().trackZLFContactEmail(LongFormInfoHolder.getInstance().getLoanType().equals(LoanType.PURCHASE));
                        StartLongFormContactVolleyRequest.start(null, lenderInfo);
                        Toast.makeText(mActivity.getApplicationContext(), "Sent info to lender", Toast.LENGTH_SHORT).show();
                        sendMyInfo.setAlpha(0.25f);
                        sendMyInfo.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.white));
                        sendMyInfo.setEnabled(false);
                    }
                });
            }
            reviews.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.blue_link));
            // Before requesting reviews, remembers which lender and page are being shown in the
            // holder, so later pages can be requested for the same lender. The request is for page
            // 1 with 10 reviews, and the result goes to the review listener given to the
            // constructor.
            reviews.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LongFormInfoHolder holder = LongFormInfoHolder.getInstance();
                    holder.mCurrentLenderInfo = lenderInfo;
                    holder.mCurrentLenderPage = 1;
                    ZMMWebServiceClient$GetLenderReviewsParameters params = new ZMMWebServiceClient$GetLenderReviewsParameters(ZMMWebServiceClient.getPartnerId(), lenderInfo.id, holder.mCurrentLenderPage, 10);
                    GetLenderReviewsVolleyRequest.start(mLenderReviewsListener, params);
                }
            });
            final TextView lenderNumber = (TextView) mView.findViewById(R.id.long_form_lender_number);
            TextView nmls = (TextView) mView.findViewById(R.id.long_form_lender_nmls);
            // The photo is fetched only when there is a URL and the layout has an image view for
            // it.
            if(lenderInfo.imageURL != null && lenderPhoto != null) {
                ZillowImageRequest imageRequest = new ZillowImageRequest.Builder().loadUrl(lenderInfo.imageURL).into(lenderPhoto).build();
                ZillowBaseApplication.getInstance().downloadImage(imageRequest);
            }
            equalHousing.setBackgroundResource(R.drawable.equal_lender);
            businessName.setText(lenderInfo.businessName);
            lenderRatingBar.setRating((float) lenderInfo.ratings.overall);
            // A negative overall rating hides both the stars and the rating text. The reviews link
            // keeps its text from the layout.
            if(lenderInfo.ratings.overall < 0) {
                lenderRatingBar.setVisibility(View.GONE);
                ratingText.setVisibility(View.GONE);
            } else {
                // Picks singular or plural: 1 gives "1 review", 3 gives "3 reviews". The rating
                // text is the same either way, for example "4.5/5 ".
                if(lenderInfo.reviewCount == 1){
                    ratingText.setText(lenderInfo.ratings.overall + "/5 ");
                    reviews.setText(lenderInfo.reviewCount + " review");
                } else {
                    ratingText.setText(lenderInfo.ratings.overall + "/5 ");
                    reviews.setText(lenderInfo.reviewCount + " reviews");
                }
            }
            lenderNumber.setText(lenderInfo.contactPhoneFormatted());
            lenderNumber.setClickable(true);
            lenderNumber.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in, without placing the
                    // call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    ZillowBaseApplication.getInstance().getAnalytics().trackZLFContactPhone(LongFormInfoHolder.getInstance().getLoanType().equals(LoanType.PURCHASE));
                    callIntent.setData(Uri.parse(String.format("tel:%s", lenderInfo.contactPhoneFormatted())));
                    mActivity.startActivity(callIntent);
                }
            });
            lenderNumber.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.blue_link));
            reviews.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.blue_link));
            nmls.setText("NMLS: " + lenderInfo.nmlsLicense);
        }

    }

    /**
     * Text with URL spans (for example from Html.fromHtml) gets each link swapped for a tracked
     * clickable span. Plain text has no spans, so the loop does nothing.
     */
    private void setupLongFormBottomText (CharSequence text) {
        TextView bottomText = (TextView) mView.findViewById(R.id.long_form_bottom_text);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(text);

        URLSpan[] urls = strBuilder.getSpans(0, text.length(),URLSpan.class);
        for(URLSpan span : urls)
        {
            makeLinkClickable(strBuilder, span);
        }
        bottomText.setText(strBuilder);
        // Without the link movement method the spans would not react to taps.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces a URL span with a clickable span over the same range and flags. The tap is logged
     * against the page currently visible in the fragment before the URL is opened.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackLongFormTermsOfUseAndPrivacyTap(mLongFormFrag.getmFragmentPagerAdapter().getPageVisitString(mLongFormFrag.getmCurrentPage()));
                // Open the link in an external viewer
                Uri uri = Uri.parse(span.getURL());
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // The original span is removed so only the new span handles the tap.
        strBuilder.removeSpan(span);
    }

    /**
     * A button is shown selected with a checkmark when the saved answer equals its value. Tapping
     * stores that value when both setter and value exist, then submits.
     */
    private void setupLongFormElementButton(CharSequence text, final Method keyMethod, final Object value, final LongFormQuestion.LongFormQuestionSubmitListener listener, Object previousSelection){
        Button button = (Button) mView.findViewById(R.id.long_form_button);
        ImageView checkmark = (ImageView) mView.findViewById(R.id.long_form_check_indicator);
        button.setText(text);
        ProgressBar bar = (ProgressBar) mView.findViewById(R.id.long_form_button_progress_bar);
        if(previousSelection != null && previousSelection.equals(value)) {
            button.setSelected(true);
            checkmark.setVisibility(View.VISIBLE);
        }
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if(keyMethod != null && value != null) {
                        keyMethod.invoke(LongFormInfoHolder.getInstance(), value);
                    }
                    // Only the progress-bar and landing buttons dim to 25% and show their spinner
                    // while the submission runs. This also disables them, which blocks a second
                    // tap.
                    if(mElementType == LongFormElementType.LongFormElementProgressBarButton || mElementType == LongFormElementType.LongFormElementLandingButton) {
                        setButtonTransparency((float) 0.25, View.VISIBLE);
                    }
                    // Submission happens even when no value was stored, for buttons that just move
                    // the form on.
                    listener.submit(LongFormElement.this);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared by both location types: a zip-code field that mirrors each edit into the holder, plus
     * a button that fills it from the device's location.
     */
    private void setUpLocationElement(final Activity activity, CharSequence text, final Method keyMethod, Object previousSelection){
        final EditText location = (EditText) mView.findViewById(R.id.long_form_location);
        location.setTag(text);
        if(previousSelection != null && previousSelection instanceof String){
            location.setText((String)previousSelection);
        }
        location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Every edit writes the full current text, like the plain field.
                    keyMethod.invoke(LongFormInfoHolder.getInstance(), s.toString());
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        location.setOnFocusChangeListener(new View.OnFocusChangeListener()   {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mLongFormFrag.mCurrentQuestion.setEditTextError(null, location);
            }
        });
        ImageView gps = (ImageView) mView.findViewById(R.id.long_form_my_location_image);
        gps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(activity.getApplicationContext(), R.string.waiting_for_location, Toast.LENGTH_LONG).show();
                ZillowBaseApplication.getInstance().getAnalytics().trackLongFormGPSButtonTap();
                mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                // With both the GPS and network providers off, the lookup is skipped and the user
                // is asked to enable location.
                if( !mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                        !mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Toast.makeText(mActivity.getApplicationContext(),"Please turn your gps on and try again.", Toast.LENGTH_LONG).show();
                }
                else {
                    fetchZipcode();
                }
            }
        });
    }

    /**
     * Runs the background lookup with this element as its callback; the result comes back through
     * onLocationFetch.
     */
    public void fetchZipcode() {
        LocationFetchAsyncTask task = new LocationFetchAsyncTask(this, mActivity);
        task.execute();
    }

    @Override
    public void onLocationFetch(String stateName,String zip) {
        // A null zip means the lookup failed, so the user gets a message and the field is left as
        // it was.
        if (zip != null) {
            // Setting the text fires the field's watcher, so the zip is also stored in the holder.
            final EditText location = (EditText) mView.findViewById(R.id.long_form_location);
            location.setText(zip);
        } else {
            Toast.makeText(mActivity.getApplicationContext(),R.string.unable_to_determine_zipcode, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        EditText locationText = (EditText) mView.findViewById(R.id.long_form_location);
        Geocoder gcd = new Geocoder(mActivity);
        // Reverse-geocodes the fix to one address and uses its postal code. Updates stop only once
        // an address is found; otherwise the listener stays registered for the next fix. Geocoder
        // failures are logged and ignored.
        if (location != null){
            try {
                List<Address> addresses = gcd.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0) != null) {
                    locationText.setText(addresses.get(0).getPostalCode());
                    mLocationManager.removeUpdates(this);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public View getView(){
        return mView;
    }

    /**
     * Only LongFormElementField rows have an error view, so this does nothing for other types.
     */
    public void setError(String error){
        if(mError != null) {
            mError.setText(error);
        }
    }

    /**
     * Makes the whole row tappable to open a dialog with the given title. The message is treated
     * as HTML and wrapped in a black font tag, so its markup renders. Each tap is recorded with
     * the title.
     */
    public void setOnClickHelpText(final String title, final String message){
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder blackMessage = new StringBuilder();
                blackMessage.append("<font color='black'>");
                blackMessage.append(message);
                blackMessage.append("</font>");
                ZillowBaseApplication.getInstance().getAnalytics().trackLongFormHelpTextTap(title);
                new AlertDialog.Builder(mActivity)
                        .setTitle(title)
                        .setMessage(Html.fromHtml(blackMessage.toString()))
                        .setPositiveButton(mActivity.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
            }
        });
    }

    /**
     * Recolours the row. The root layout must be a ViewGroup because of the cast. Its first child
     * gets the text colour if it has a setTextColor(int), and a Button child also gets the button
     * background and extra bottom padding.
     */
    public void highlightBackground(int backgroundColor, int textColor, int buttonBackgroundColor){
        mView.setBackgroundResource(backgroundColor);
        View childView = ((ViewGroup) mView).getChildAt(0);
        if( childView != null) {
            try {
                // getMethod throws NoSuchMethodException rather than returning null when the child
                // has no such method, so a child without text is handled by the catch below.
                Method setTextColor = childView.getClass().getMethod("setTextColor", int.class);
                if(setTextColor != null){
                    setTextColor.invoke(childView, ContextCompat.getColor(mActivity, textColor));
                }
                if(childView instanceof android.widget.Button) {
                    (childView).setBackgroundResource(buttonBackgroundColor);
                    mView.setPadding(mView.getPaddingLeft(), mView.getPaddingTop(), mView.getPaddingRight(), mActivity.getResources().getDimensionPixelSize(R.dimen.long_form_title_padding_bottom));
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                ZLog.error(e);
            }
        }
    }

    public LongFormElementType getElementType() {
        return mElementType;
    }

    /**
     * Applies only to plain field rows, for example a number keyboard for a numeric question;
     * other types ignore it.
     */
    public void setInputType(int inputType){
        if(mElementType == LongFormElementType.LongFormElementField) {
            EditText textInput = (EditText) mView.findViewById(R.id.long_form_field);
            textInput.setInputType(inputType);
        }
    }

    /**
     * Loads the URL into the row's web view and hides its progress bar as soon as loading starts.
     * Meant only for LongFormElementWebView rows.
     */
    public void setWebViewUrl(String url){
        ZillowWebView webView = (ZillowWebView) mView.findViewById(R.id.webview_view);
        webView.loadUrl(url);
        ProgressBar progressBar = (ProgressBar) mView.findViewById(R.id.webview_progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The one-argument form always hides the progress bar.
     */
    public void setButtonTransparency(float transparency){
        setButtonTransparency(transparency, View.GONE);
    }

    /**
     * Only an alpha of exactly 1.0 enables the button; any other level disables it, so 0.25 shows
     * a dimmed, untappable button. The text colour is reset to white either way. Rows without the
     * button ignore the call.
     */
    public void setButtonTransparency(float transparency, int visibilityProgressBar) {
        Button getStartedButton = (Button) mView.findViewById(R.id.long_form_button);
        if(getStartedButton != null) {
            getStartedButton.setAlpha(transparency);
            getStartedButton.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.white));
            if(transparency == 1.0) {
                getStartedButton.setEnabled(true);
                setProgressBarVisibility(visibilityProgressBar);
            } else {
                getStartedButton.setEnabled(false);
                setProgressBarVisibility(visibilityProgressBar);
            }
        }
    }

    /**
     * Only landing and progress-bar buttons show a spinner, so other types are left alone.
     */
    private void setProgressBarVisibility(int visibility){
        if(mElementType == LongFormElementType.LongFormElementLandingButton || mElementType == LongFormElementType.LongFormElementProgressBarButton) {
            ProgressBar progressBar = (ProgressBar) mView.findViewById(R.id.long_form_button_progress_bar);
            progressBar.setVisibility(visibility);
        }
    }

    /**
     * Returns -1 for every type except LongFormElementLocation. This includes
     * LongFormElementLocationLanding, even though it uses the same field.
     */
    public int getLocationTextFieldLength(){
        if(getElementType() == LongFormElementType.LongFormElementLocation) {
            EditText location = (EditText) mView.findViewById(R.id.long_form_location);
            return location.length();
        }
        return -1;
    }

    /**
     * LongFormElementSkipButton uses the same layout but is not in this list, so its title comes
     * back as null like any other non-button type.
     */
    public String getButtonTitle() {
        if(mElementType == LongFormElementType.LongFormElementButton  || mElementType == LongFormElementType.LongFormElementLandingButton  || mElementType == LongFormElementType.LongFormElementProgressBarButton){
            Button button = (Button) mView.findViewById(R.id.long_form_button);
            return button.getText().toString();
        }
        return null;
    }
}
