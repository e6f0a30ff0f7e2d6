/*
 * Screen for editing or deleting the personal note on one home, identified by its zpid. launch
 * builds an intent carrying the zpid and the current note text and starts this activity for a
 * result. onCreate fills the editor from that intent, or from a RemoteInput reply if one is
 * present, in which case it saves straight away. Saving and deleting go through PropertyNoteApi
 * callbacks that show a spinner, refresh favorite homes on success, set a result code and finish.
 * On failure they set result 2003 and show an error dialog.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.RemoteInput;

import com.galvedex.android.dagger.Injector;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.dialog.ProgressDialogHelper;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;

public class PersonalNoteActivity extends ZillowBaseActivity {

    /**
     * Filled by PersonalNoteActivity_MembersInjector during onCreate. It is null until then.
     */
    PropertyNoteApi propertyNoteApi;
    /**
     * The note text passed in at launch. addNote compares against it, and it decides the title and
     * whether the delete item is visible. It is expected to be non-null, which launch ensures by
     * replacing null with an empty string.
     */
    public String mNoteText;
    /**
     * Defaults to -1 when the intent has no home id extra.
     */
    public int mZpid;
    public EditText mEditer;

    /**
     * Convenience method to launch the Property Notes activity.
     *
     * @param activity The parent activity
     * @param noteText The String to be displayed in the edit box
     * @param zpid     The id of the home whose note is being edited
     */
    public static void launch(Activity activity, String noteText, int zpid, int context) {
        // getIntentForNote returns null when activity is null, so nothing is started in that case.
        // The int named context is used as the request code that the caller's onActivityResult
        // receives.
        Intent intent = getIntentForNote(activity, noteText, zpid, PersonalNoteActivity.class);
        if (intent != null) {
            activity.startActivityForResult(intent, context);
        }
    }

    private static Intent getIntentForNote(Activity fromParent, String noteText, int zpid, Class<?> noteActivityClass) {
        if (fromParent == null) {
            return null;
        }

        // Replaces a null note with an empty string so that onCreate can call trim on the extra
        // without a null check.
        if (noteText == null) {
            noteText = "";
        }

        Intent intent = new Intent(fromParent, noteActivityClass);
        intent.putExtra("com.galvedex.android.ui.HomeID", zpid);
        intent.putExtra("com.galvedex.android.ui.HomeNote", noteText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        // Injection runs before super.onCreate so that propertyNoteApi is set before anything in
        // the base activity's creation can use it.
        UIRealEstateInjectors injector = Injector.injector(this, UIRealEstateInjectors.class);
        injector.inject(this);

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Returns a non-null bundle only when the intent carries RemoteInput results, such as an
        // inline reply typed outside the app.
        Bundle intentParams = RemoteInput.getResultsFromIntent(intent);

        setContentView(R.layout.personal_note_edit);

        mNoteText = intent.getStringExtra("com.galvedex.android.ui.HomeNote");
        mZpid = intent.getIntExtra("com.galvedex.android.ui.HomeID", -1);

        // Update UI with note text
        mEditer = (EditText) findViewById(R.id.personal_note_editer);
        mEditer.setText(mNoteText);
        setTitle(R.string.note_title);

        // A blank note keeps the add-note title. Any non-whitespace text switches to the edit
        // title, so "  " gives the add title.
        if (!mNoteText.trim().equals("")) {
            setTitle(R.string.note_edit_title);
        }

        if (intentParams != null) {
            // Takes the first non-null reply among the bundle keys and replaces the editor text
            // with it.
            for (String key : intentParams.keySet()) {
                CharSequence reply = intentParams.getCharSequence(key);
                if (reply != null) {
                    mEditer.setText(reply);
                    break;
                }
            }
            // Saves right away whenever reply results were present. If the editor ends up blank
            // while a note already existed, the delete confirmation is shown instead.
            addNote();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.personal_note_options_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        ZLog.warn("Note onPrepareOptionsMenu()");
        // Hides the delete action when there is no existing note. For example, an empty launch
        // text means there is nothing to delete.
        menu.findItem(R.id.menu_delete_note).setVisible(!mNoteText.trim().equals(""));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menu_save_note) {
            addNote();

        } else if (item.getItemId() == R.id.menu_delete_note) {
            deleteNoteChooserDialog();

        } else {
            ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
            // Unknown items fall through to the base activity. False is returned only when the
            // base class also does not handle the item.
            if (!super.onOptionsItemSelected(item)) {
                return false;
            }
        }
        return true;
    }

    private void deleteNoteChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.note_delete_title);

        builder.setPositiveButton(R.string.note_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete request is sent only after the user confirms. Cancel just closes the
                // dialog.
                deleteNote();
            }
        });

        builder.setNegativeButton(R.string.note_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    private void noteUpDateFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.note_edit_failure_title);
        builder.setPositiveButton(R.string.note_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void deleteNote() {
        propertyNoteApi.deleteNote(new PropertyNoteApi.PropertyNoteDeleteApiInput(mZpid), new PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteDeleteApiInput, String>() {
            @Override
            public void onApiCallStart(PropertyNoteApi.PropertyNoteDeleteApiInput input) {
                // The spinner can be cancelled. Cancelling only dismisses the dialog, and the
                // callback below still runs when the call ends.
                ProgressDialogHelper.displayProgressDialog(PersonalNoteActivity.this,
                        ProgressDialog.STYLE_SPINNER, R.string.note_delete_in_progress_message,
                        true, di -> ProgressDialogHelper.dismissProgressDialog());
            }

            @Override
            public void onApiCallEnd(PropertyNoteApi.PropertyNoteDeleteApiInput input, ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> apiResponse) {
                // A response counts as success only when it is non-null and has no error. Anything
                // else goes to the failure branch.
                if (apiResponse != null && apiResponse.getError() == null) {
                    ProgressDialogHelper.dismissProgressDialog();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("com.galvedex.android.ui.HomeNote", apiResponse.getResponse());

                    // then finish activity with the note-deleted result code
                    UIRealEstateInjectors injector = Injector.injector(PersonalNoteActivity.this.getApplication(), UIRealEstateInjectors.class);
                    // Refreshes the favorite homes so that other screens see the note change.
                    injector.getFavoriteHomeManagerInterface().updateFavoriteHomes(null);
                    // 2005 tells the caller the note was deleted. The returned extra holds the API
                    // response string under the same key used for the note.
                    setResult(2005, returnIntent);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditer.getWindowToken(), 0);
                    finish();
                } else {
                    ProgressDialogHelper.dismissProgressDialog();
                    // 2003 marks failure. The activity stays open so the user can retry from the
                    // error dialog.
                    setResult(2003);
                    noteUpDateFailureDialog();
                }

            }
        });
    }

    private void addNote() {
        // Collapses each run of whitespace to one space and trims the result, so "  a\n\n b "
        // becomes "a b".
        String output = mEditer.getText().toString().replaceAll("\\s+", " ").trim();
        // Clearing the text of an existing note is treated as a delete request and goes through
        // the confirmation dialog rather than saving an empty note.
        if (output.isEmpty() && !mNoteText.isEmpty()) {
            deleteNoteChooserDialog();
        } else if (output != mNoteText) {
            // Sends the normalized text, not the raw editor contents, as the new note for mZpid.
            propertyNoteApi.addNote(new PropertyNoteApi.PropertyNoteAddApiInput(mZpid, output), new PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteAddApiInput, String>() {
                @Override
                public void onApiCallStart(PropertyNoteApi.PropertyNoteAddApiInput input) {
                    ProgressDialogHelper.displayProgressDialog(PersonalNoteActivity.this,
                            ProgressDialog.STYLE_SPINNER, R.string.note_edit_in_progress_message,
                            true, di -> ProgressDialogHelper.dismissProgressDialog());
                }

                @Override
                public void onApiCallEnd(PropertyNoteApi.PropertyNoteAddApiInput input, ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> apiResponse) {
                    if (apiResponse != null && apiResponse.getError() == null) {
                        ProgressDialogHelper.dismissProgressDialog();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("com.galvedex.android.ui.HomeNote", apiResponse.getResponse());

                        // then finish activity with the note-added result code
                        UIRealEstateInjectors injector = Injector.injector(PersonalNoteActivity.this.getApplication(), UIRealEstateInjectors.class);
                        injector.getFavoriteHomeManagerInterface().updateFavoriteHomes(null);
                        // 2004 tells the caller the note was added or updated. The returned extra
                        // holds the API response string.
                        setResult(2004, returnIntent);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mEditer.getWindowToken(), 0);
                        finish();
                    } else {
                        ProgressDialogHelper.dismissProgressDialog();
                        setResult(2003);
                        noteUpDateFailureDialog();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        /* Ensure that the keyboard is cleared when you click back */
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before leaving so that it does not stay on screen over the previous
        // activity.
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(mEditer.getWindowToken(),
                    0);
        }
        super.onBackPressed();
    }
}
