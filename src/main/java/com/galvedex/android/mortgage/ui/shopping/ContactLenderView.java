/*
 * Shows a form for a borrower to send a lender their name, email, phone and message, and reports
 * the submission outcome in a dialog. The submit button validates the fields. Valid input is split
 * into first and last name and sent through ContactLenderSubmitVolleyRequest with quoteId and
 * lenderId; invalid input raises an alert naming each bad field. The request then calls
 * onContactLenderRequestStart, which builds a dialog in its loading state, and later
 * onContactLenderRequestEnd, which switches that same dialog to success or failure. Touch and
 * editor-action listeners record which field selectCurrentField should refocus.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.worker.volley.ContactLenderSubmitVolleyRequest;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.font.CustomFont;

public class ContactLenderView extends LinearLayout implements ContactLenderSubmitVolleyRequest.ContactLenderSubmitListener
{
    /**
     * These are read when the submit button is pressed, so the values they hold at that moment go
     * into the request and the analytics call.
     */
    protected String lenderId;
    protected String quoteId;
    protected boolean isPurchase;

    private EditText mBorrowerName;
    private EditText mBorrowerEmail;
    private EditText mBorrowerPhone;
    private EditText mBorrowerMessage;
    private TextView mDisclaimer;
    private Button mSubmitButton;
    /**
     * Built in onContactLenderRequestStart and updated in onContactLenderRequestEnd, so the start
     * callback must run before the end callback.
     */
    private View mContactDialogView;

    /**
     * The field that selectCurrentField refocuses. It is set on touch-up and by the keyboard's
     * Next action, and cleared by Done on the message field.
     */
    private EditText mCurrentlyFocused;

    /**
     * Kept so that the dialog's positive button can dismiss it.
     */
    private DialogFragmentUtil mContactLenderDialog;

    protected String analyticsCategory;

    public ContactLenderView(Context context)
    {
        this(context, null);
    }

    public ContactLenderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this view as the root attaches the inflated layout to it, which is why the
        // submit button can also be looked up on this view directly.
        View viewHierarchy = inflater.inflate(R.layout.contact_lender_view_layout, this);

        TextView mContactLenderHeader = (TextView) viewHierarchy.findViewById(R.id.contact_lender_header);
        mContactLenderHeader.setTypeface(CustomFont.LIGHT.getTypeface(context));

        mBorrowerName = (EditText) viewHierarchy.findViewById(R.id.borrower_name);
        mBorrowerEmail = (EditText) viewHierarchy.findViewById(R.id.borrower_email);
        mBorrowerPhone = (EditText) viewHierarchy.findViewById(R.id.borrower_phone);
        mBorrowerMessage = (EditText) viewHierarchy.findViewById(R.id.borrower_message);
        mDisclaimer = (TextView) viewHierarchy.findViewById(R.id.contact_lender_disclaimer);

        mSubmitButton = (Button) findViewById(R.id.submit_button);
        mSubmitButton.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both analytics events fire on every press before validation, so they also count
                // attempts that fail validation.
                ZillowBaseApplication.getInstance().getAnalytics().trackContactLenderViewContactSubmitButtonClickEvent();

                ZillowBaseApplication.getInstance().getAnalytics().trackZCQContactEmail(isPurchase);

                if (isValidInput()) {
                    // The first name is the trimmed text before the first space; the last name is the
                    // rest, including its leading space. isValidInput only lets a name through if
                    // its trimmed form contains a space.
                    String firstName = mBorrowerName.getText().toString().trim().split(" ")[0];
                    // For "Ann Marie Lee", firstName is "Ann" and lastName is " Marie Lee".
                    String lastName = mBorrowerName.getText().toString().trim().substring(firstName.length());
                    // Email, phone and message are sent as typed, without trimming. This view is
                    // the listener for the request's start and end callbacks.
                    ContactLenderSubmitVolleyRequest.start(ContactLenderView.this, firstName, lastName,
                            mBorrowerEmail.getText().toString(), mBorrowerPhone.getText().toString(),
                            mBorrowerMessage.getText().toString(), quoteId, lenderId);
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackContactLenderViewContactFormErrorEvent();
                    displayFormError();
                }
            }
        });

        // Each touch listener returns false so the EditText still handles the touch normally; it
        // only records the field on finger-up.
        mBorrowerName.setOnTouchListener( new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mCurrentlyFocused = mBorrowerName;
                }
                return false;
            }
        } );
        // Next on each field records the following one, in the order name, email, phone, message.
        // Returning false leaves the default Next handling in place.
        mBorrowerName.setOnEditorActionListener( (new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mCurrentlyFocused = mBorrowerEmail;
                }
                return false;
            }
        }) );
        

        mBorrowerEmail.setOnTouchListener( new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mCurrentlyFocused = mBorrowerEmail;
                }
                return false;
            }
        } );
        mBorrowerEmail.setOnEditorActionListener( (new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mCurrentlyFocused = mBorrowerPhone;
                }
                return false;
            }
        }) );


        mBorrowerPhone.setOnTouchListener( new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mCurrentlyFocused = mBorrowerPhone;
                }
                return false;
            }
        } );
        mBorrowerPhone.setOnEditorActionListener( (new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mCurrentlyFocused = mBorrowerMessage;
                }
                return false;
            }
        }) );


        mBorrowerMessage.setOnTouchListener( new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mCurrentlyFocused = mBorrowerMessage;
                }
                return false;
            }
        } );
        mBorrowerMessage.setOnEditorActionListener( (new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the message field clears the record, so selectCurrentField then does
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mCurrentlyFocused = null;
                }
                return false;
            }
        }) );

        analyticsCategory = "";
    }

    /**
     * Does nothing until a field has been recorded, and nothing again after Done on the message
     * field.
     */
    public void selectCurrentField() {
        if (mCurrentlyFocused != null) {
            mCurrentlyFocused.requestFocus();
        }
    }

    /**
     * All checks must pass. The name's trimmed text must contain a space, so a single word fails.
     * Email and phone must match Android's Patterns, and the message must be non-empty. Only the
     * name is trimmed, so a message of spaces still passes.
     */
    private boolean isValidInput() {
        return (( mBorrowerName.getText().length() > 0 ) && ( mBorrowerName.getText().toString().trim().contains(" ")) &&
        Patterns.EMAIL_ADDRESS.matcher(mBorrowerEmail.getText()).matches() &&
        Patterns.PHONE.matcher( mBorrowerPhone.getText() ).matches() &&
         ( mBorrowerMessage.getText().length() > 0) );
    }

    /**
     * Repeats the checks of isValidInput to list each failing field, so the two must be kept in
     * step. The first failure gets the error prefix and later ones are joined with ", ". For a bad
     * email and an empty message, the text is the prefix, the email text, ", " and the message
     * text.
     */
    private void displayFormError() {
        String message = "";
        if (( mBorrowerName.getText().length() <= 0 ) || ( !mBorrowerName.getText().toString().trim().contains(" "))) {
            message += getContext().getString(R.string.contact_lender_form_error_prefix);
            message += getContext().getString(R.string.contact_lender_form_missing_name);
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(mBorrowerEmail.getText()).matches()) {
            if (message.isEmpty()) {
                message += getContext().getString(R.string.contact_lender_form_error_prefix);
                message += getContext().getString(R.string.contact_lender_form_missing_email);
            } else {
                message += ", ";
                message += getContext().getString(R.string.contact_lender_form_missing_email);
            }
        }

        if (!Patterns.PHONE.matcher( mBorrowerPhone.getText() ).matches()) {
            if (message.isEmpty()) {
                message += getContext().getString(R.string.contact_lender_form_error_prefix);
                message += getContext().getString(R.string.contact_lender_form_missing_phone);
            } else {
                message += ", ";
                message += getContext().getString(R.string.contact_lender_form_missing_phone);
            }
        }

         if (!( mBorrowerMessage.getText().length() > 0)) {
            if (message.isEmpty()) {
                message += getContext().getString(R.string.contact_lender_form_error_prefix);
                message += getContext().getString(R.string.contact_lender_form_missing_message);
            } else {
                message += ", ";
                message += getContext().getString(R.string.contact_lender_form_missing_message);
            }
        }

        // The cast requires this view to be created with an Activity context.
        DialogUtil.displayAlertDialog( (Activity) getContext(), getContext().getString(R.string.contact_lender_form_error_title), message);
    }

    /**
     * Creates a fresh dialog view for each submission with only the loading indicator visible. The
     * success and failure messages stay hidden until onContactLenderRequestEnd.
     */
    @Override
    public void onContactLenderRequestStart() {
        mContactDialogView = inflate(getContext(), R.layout.contact_lender_dialog_layout, null);
        mContactDialogView.findViewById(R.id.contact_lender_loading).setVisibility(View.VISIBLE);
        mContactDialogView.findViewById(R.id.contact_lender_failed_message).setVisibility(View.GONE);
        mContactDialogView.findViewById(R.id.contact_lender_success_message).setVisibility(View.GONE);

        // The click dismisses through mContactLenderDialog, which is assigned below before the
        // dialog is shown.
        DialogUtil.DialogClickListener mContactLenderDialogClickListener = new DialogUtil.DialogClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mContactLenderDialog.dismiss();
            }
        };


        DialogFragmentUtil.CustomViewDialogOptions dialogOptions = new DialogFragmentUtil.CustomViewDialogOptions()
                .setTitleId(R.string.contact_lender_title)
                .setPositiveButtonLabelId(R.string.alert_positive_button_label)
                .setNegativeButtonLabelId(-1)
                .setPositiveButtonListener(mContactLenderDialogClickListener)
                .setNegativeButtonListener(null)
                .setCustomView(mContactDialogView);

        mContactLenderDialog = DialogFragmentUtil.createDialog(dialogOptions);

        // The cast requires a FragmentActivity context to reach the support fragment manager.
        mContactLenderDialog.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "dialog");
    }

    /**
     * Hides the loading indicator and reveals one outcome message. A non-null result counts as
     * success. On failure without an errorCode, the failed message keeps the text the layout gives
     * it.
     */
    @Override
    public void onContactLenderRequestEnd(ContactLenderSubmitVolleyRequest.ContactLenderOutputAndError task) {
        mContactDialogView.findViewById(R.id.contact_lender_loading).setVisibility(View.GONE);

        if (task.result != null) {
            ZillowBaseApplication.getInstance().getAnalytics().trackContactLenderViewContactSubmittedEvent();

            mContactDialogView.findViewById(R.id.contact_lender_success_message).setVisibility(View.VISIBLE);
        } else {
            ZillowBaseApplication.getInstance().getAnalytics().trackContactLenderViewContactSubmitErrorEvent();

            TextView mContactDialogErrorMessage = (TextView) mContactDialogView.findViewById(R.id.contact_lender_failed_message);
            if (task.errorCode != null) {
                mContactDialogErrorMessage.setText(task.errorCode.getDescription());
            }
            mContactDialogErrorMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the disclaimer text and makes it visible; until this is called, its visibility is
     * whatever the layout declares.
     */
    public void addContactLenderDisclaimer(String contactLenderDisclaimer)
    {
        mDisclaimer.setText(contactLenderDisclaimer);
        mDisclaimer.setVisibility(VISIBLE);
    }
}
