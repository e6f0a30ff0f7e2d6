/*
 * Runs one photo upload for a single property. Depending on the source extra, it either launches
 * the camera to write into a file whose path survives recreation, or opens the gallery once
 * storage permission is held. The chosen image is resolved to a file path and uploaded through
 * PropertyImageApi, and the activity finishes with a result code for the caller. The result starts
 * as RESULT_CANCELED and may be replaced by RESULT_OK with the server's image URL, by
 * PHOTO_UPLOAD_FAILURE, or by PHOTO_UPLOAD_COULD_NOT_STORE_IMAGE. Permission replies re-enter
 * through onRequestPermissionsResult, which either retries the launch or finishes.
 */
package com.galvedex.android.re.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.managers.permission.PermissionManager;
import com.galvedex.android.ui.base.managers.permission.ZillowCameraManager;
import com.galvedex.android.ui.base.managers.permission.ZillowExternalStorageManager;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Activity that shows an intermediate screen while a photo is uploaded to the server
 */
public class PhotoUploadActivity extends ZillowBaseActivity {

    /**
     * Request code for the storage permission request. onRequestPermissionsResult recognises a
     * granted storage reply by its permission name, not by this code.
     */
    private static final int NATIVE_PERMISSION_REQUEST = 0;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 4;
    /**
     * Bundle key under which the pending camera file path survives activity recreation.
     */
    private static final String BUNDLE_CAMERA_PATH = "BUNDLE_CAMERA_PATH";
    
    /**
     * Target bounds for the cached bitmap; decodeScaledBitmap divides the image size by these to
     * get an integer sample size.
     */
    private static final int MAX_IMAGE_WIDTH = 800;
    private static final int MAX_IMAGE_HEIGHT = 600;

    /**
     * The first two keys carry the launch extras from launchActivity to onCreate; the third
     * carries the server's image URL in the RESULT_OK intent.
     */
    private static final String UPLOAD_PHOTO_IMAGE_SOURCE = "UploadPhotoImageSource";
    private static final String PROPERTY_ZPID = "PropertyZpid";
    private static final String UPLOADED_PHOTO_IMAGE_URL = "UploadedPhotoImageURL";

    /**
     * Accepted values for the source extra; any other value makes onCreate log and finish.
     */
    private static final int PHOTO_SOURCE_CAMERA = 0;
    private static final int PHOTO_SOURCE_GALLERY = 1;

    /**
     * Request codes that let onActivityResult tell a camera capture from a gallery pick.
     */
    private static final int ACTIVITY_REQUEST_TAKE_HOME_PHOTO = 1;
    private static final int ACTIVITY_REQUEST_PICK_HOME_PHOTO = 2;

    /**
     * Custom result codes for the launching activity. The value 1 equals RESULT_FIRST_USER, so
     * neither code collides with RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    private static final int PHOTO_UPLOAD_FAILURE = 1;
    private static final int PHOTO_UPLOAD_COULD_NOT_STORE_IMAGE = 133;

    @Inject
    ZillowImageLoader zillowImageLoader;

    @Inject
    FavoriteHomeManagerInterface favoriteHomeManagerInterface;

    @Inject
    PropertyImageApi propertyImageApi;

    @Inject
    Application application;

    private int mZpid;
    private File mStorageDirectory;
    /**
     * Absolute path the camera was told to write to. A non-null value means a capture is already
     * in flight, which stops onCreate from relaunching the camera after recreation.
     */
    private String mCameraImagePath;
    private ProgressBar mProgressBar;
    
    /**
     * Starts true and is cleared only by photoSelectionCancelled. The upload callback reads it to
     * choose between RESULT_CANCELED and PHOTO_UPLOAD_FAILURE.
     */
    private boolean mPictureCaptured = true;
    private long mCameraLounchTime;

    /**
     * Launches an activity from the specified activity, starting the process of uploading a photo to the server for the
     * given home
     *
     * @param requestCode The request code for the activity
     * @param zpid The zpid of the property
     * @param parentActivity The parent activity that is launching the photo upload process
     * @param photoSourceId Where the photo comes from: camera or gallery
     */
    public static void launchActivity(int requestCode, int zpid, Activity parentActivity, int photoSourceId) {
        Intent intent = new Intent(parentActivity, PhotoUploadActivity.class);
        Bundle extras = new Bundle();
        extras.putInt(UPLOAD_PHOTO_IMAGE_SOURCE, photoSourceId);
        extras.putInt(PROPERTY_ZPID, zpid);
        intent.putExtras(extras);
        // The caller's requestCode comes back to its onActivityResult together with the result
        // code set here.
        parentActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are populated before the
        // rest of creation.
        UIRealEstateInjectors.get(this).inject(this);

        ZLog.verbose("onCreate");

        super.onCreate(savedInstanceState);

        // Default result: any early finish, such as a missing intent, a bad source or a back
        // press, reports cancellation unless a later step replaces it.
        setResult(Activity.RESULT_CANCELED);
        
        if ((getIntent() == null) || (getIntent().getExtras() == null)) {
            ZLog.error("Missing intent!");
            finish();
            return;
        }
        
        setContentView(R.layout.photo_upload);
        mProgressBar = (ProgressBar) findViewById(R.id.upload_photo_progress);

        // getInt returns 0 for a missing key, so an absent source extra is treated as
        // PHOTO_SOURCE_CAMERA and an absent zpid becomes 0.
        mZpid = getIntent().getExtras().getInt(PROPERTY_ZPID);
        int imageSource = getIntent().getExtras().getInt(UPLOAD_PHOTO_IMAGE_SOURCE);
        
        if (imageSource == PHOTO_SOURCE_CAMERA) {
            // Take your own photo
            File storageDir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZillowPhotoUpload");
            if (!storageDir.exists()) {
                // A mkdirs failure is only logged and the directory is still recorded;
                // startImageCaptureIntent uses the app's external files directory instead whenever
                // storage permission is missing.
                if (!storageDir.mkdirs()) {
                    ZLog.error("Unable to create directory: " + storageDir.getAbsolutePath());
                }
            }
            mStorageDirectory = storageDir;

            // A restored path means the camera was already launched and its result is still due,
            // so the camera is not started a second time.
            if (savedInstanceState != null) {
                mCameraImagePath = savedInstanceState.getString(BUNDLE_CAMERA_PATH);
            }

            if (mCameraImagePath == null) {
                startImageCaptureIntent();
            }
            
        } else if (imageSource == PHOTO_SOURCE_GALLERY) {
            // Upload your own photo
            if (savedInstanceState != null) {
                // After a restart the pending pick or permission result still arrives, so the
                // gallery is not opened a second time.
            } else if (!PermissionManager.isPermissionGranted(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The gallery opens later, from onRequestPermissionsResult, and only if the reply
                // grants the storage permission.
                ZillowExternalStorageManager.getInstance().requestPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, NATIVE_PERMISSION_REQUEST, null);
            } else {
                uploadYourOwnPhoto();
            }
            
        } else {
            ZLog.error("Unrecognized image source: " + imageSource);
            finish();
            return;
        }
    }

    private void startImageCaptureIntent() {
        // When this check is false nothing is launched here. A granted camera reply under
        // CAMERA_PERMISSION_REQUEST_CODE later calls this method again from
        // onRequestPermissionsResult.
        if(ZillowCameraManager.getInstance().checkAndRequestCameraPermission(this, CAMERA_PERMISSION_REQUEST_CODE)){
            // If there isn't storage permissions, save to local storage, else save to Pictures/ZillowPhotoUpload
            File storeFile = PermissionManager.isPermissionGranted(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ? mStorageDirectory : application.getExternalFilesDir(null);
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The timestamp has one-second resolution, giving names shaped like
            // HomePhoto_yyyyMMdd_HHmmss.jpg, so two captures within the same second would share a
            // file name.
            String imageFileName = "HomePhoto_" + timeStamp + ".jpg";
            File image = new File(storeFile, imageFileName);

            // Remember where the camera will write the image
            mCameraImagePath = image.getAbsolutePath();

            // The camera gets a FileProvider content URI with read access. The authority built
            // here must match a provider declared for the app, or getUriForFile throws
            // IllegalArgumentException.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".com.galvedex.android.provider",
                            image));
            ZLog.debug("Firing camera intent");
            mCameraLounchTime = System.currentTimeMillis();
            startActivityForResult(intent, ACTIVITY_REQUEST_TAKE_HOME_PHOTO);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ZLog.verbose("onSaveInstanceState");

        // Saving the path lets onActivityResult find the image even if the activity was recreated
        // while the camera was open.
        outState.putString(BUNDLE_CAMERA_PATH, mCameraImagePath);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ZLog.debug("onActivityResult()");

        // Any non-OK result, from the camera or the gallery, finishes the activity and leaves
        // RESULT_CANCELED in place.
        if (resultCode != RESULT_OK) {
            // Canceled
            ZLog.info("Got bad result code: " + resultCode);
            photoSelectionCancelled();
            return;
        }

        String fullPath;

        if (requestCode == ACTIVITY_REQUEST_TAKE_HOME_PHOTO) {
            // Image captured using camera
            ZLog.debug("Image path is: " + mCameraImagePath);

            // The image is read from the path chosen before launch, not from the returned intent.
            fullPath = mCameraImagePath;

            // Scan the file so it shows up in the Photo app
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(mCameraImagePath);
            // The scanner takes a file URI that points at the new file.
            Uri contentUri = Uri.fromFile(file);
            scanIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            scanIntent.setData(contentUri);
            sendBroadcast(scanIntent);
        } else {

            if (requestCode == ACTIVITY_REQUEST_PICK_HOME_PHOTO) {
                // Image retrieved from gallery
                Uri imageUri = data.getData();

                if (imageUri == null) {
                    ZLog.error("Unable to determine correct image URI");
                    photoSelectionCancelled();
                    return;
                }

                ContentResolver resolver = getContentResolver();
                // First tries the DATA column to get a direct filesystem path for the picked item.
                Cursor cursor = resolver.query(imageUri, new String[] { MediaStore.Images.Media.DATA }, null, null,
                        null);

                // A null cursor, an empty cursor or a missing column all leave fullPath null,
                // which leads to the stream-copy fallback below.
                boolean hasRow = cursor != null && cursor.moveToFirst();

                fullPath = null;
                int columnIndex = hasRow ? cursor.getColumnIndex(MediaStore.Images.Media.DATA) : -1;
                if (columnIndex >= 0) {
                    fullPath = cursor.getString(columnIndex);
                }
                if (cursor != null) {
                    cursor.close();
                }

                // The fallback copies the content into a private temp file. If that fails too, the
                // path is the empty string, and that string is still passed to the upload.
                fullPath = fullPath != null ? fullPath : getPathFromInputSteamUri(imageUri);

            } else {
                ZLog.error("Unrecognized request code: " + requestCode);
                photoSelectionCancelled();
                return;
            }
        }

        ZLog.debug("Setting image bitmap");

        setTitle(R.string.upload_photo_uploading_msg);
        ((TextView) findViewById(R.id.upload_photo_status_text)).setText(R.string.upload_photo_uploading_msg);

        // The upload runs asynchronously; the progress screen stays up until onApiCallEnd finishes
        // the activity.
        propertyImageApi.uploadImage(new PropertyImageApi.PropertyImageUploadApiInput(mZpid, fullPath),
                new PropertyImageApi.IPropertyImageApiCallback<PropertyImageApi.PropertyImageUploadApiInput, ImageURL>() {
                    @Override public void onApiCallStart(PropertyImageApi.PropertyImageUploadApiInput input) {
                    }

                    @Override public void onApiCallEnd(PropertyImageApi.PropertyImageUploadApiInput input, ApiResponse<ImageURL, PropertyImageApi.PropertyImageApiError> apiResponse) {
                        // A null response or any error finishes with PHOTO_UPLOAD_FAILURE.
                        // RESULT_CANCELED is chosen only if a cancellation was recorded earlier.
                        if ((apiResponse == null) || (apiResponse.getError() != null)) {
                            // Unable to upload image
                            if (!mPictureCaptured) {
                                setResult(RESULT_CANCELED);
                            } else {
                                setResult(PHOTO_UPLOAD_FAILURE);
                            }

                            finish();
                            return;
                        }
                        ImageURL photoUrl = apiResponse.getResponse();

                        // Fire and forget...
                        // TODO: Handle these 2 examples and clean them properly with Activity life cicle
                        favoriteHomeManagerInterface.updateFavoriteHomes(null);
                        // Decodes the uploaded file from the input's path and caches the
                        // downscaled bitmap under getImageURL(false), the URL the server returned.
                        zillowImageLoader.addToImageMemoryCache(photoUrl.getImageURL(false), decodeScaledBitmap(input.getFilePath()));

                        // Put the URL from the backend in an Intent
                        Intent upldPhotoRsltIntnt = new Intent();
                        // The cast succeeds only if ImageURL implements Parcelable; the caller
                        // finds it under UPLOADED_PHOTO_IMAGE_URL.
                        upldPhotoRsltIntnt.putExtra(UPLOADED_PHOTO_IMAGE_URL, (Parcelable) photoUrl);
                        setResult(RESULT_OK, upldPhotoRsltIntnt);

                        // Photo is at the server now so end activity
                        finish();
                    }
                });
    }
    
    /**
     * Returns the empty string when the URI has no authority or when opening or copying the stream
     * throws.
     */
    private String getPathFromInputSteamUri(Uri uri) {
        String filePath = "";
        
        if (uri.getAuthority() != null) {
            InputStream inputStream = null;
            
            try {
                inputStream = getContentResolver().openInputStream(uri);
                File file = createTemporalFileFrom(inputStream);
                filePath = file.getPath();
                
            } catch (FileNotFoundException e) {
                ZLog.error(e);
            } catch (IOException e) {
                ZLog.error(e);
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    ZLog.error(e);
                }
            }
        }

        return filePath;
    }
    
    /**
     * Copies the stream in 8 KB chunks into temp.jpg in the app's private files directory. Each
     * gallery fallback overwrites the same file, and a null stream yields a null file.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;
        
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];
            
            targetFile = new File(getFilesDir(), "temp.jpg");
            OutputStream outputStream = new FileOutputStream(targetFile);
            
            try {
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            
                outputStream.flush();
            } finally {
            
                try {
                    // Closing happens in finally, so the file handle is released even when a read
                    // or write throws; that exception still propagates to
                    // getPathFromInputSteamUri.
                    outputStream.close();
                } catch (IOException e) {
                    ZLog.error(e);
                }
            }
        }

        return targetFile;
    }

    /**
     * Opens the gallery so the user can pick a photo to upload
     */
    protected void uploadYourOwnPhoto() {
        // ACTION_PICK over the external images collection returns the chosen item's URI as the
        // result data under ACTIVITY_REQUEST_PICK_HOME_PHOTO.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ZLog.debug("Firing gallery intent");
        startActivityForResult(galleryIntent, ACTIVITY_REQUEST_PICK_HOME_PHOTO);
    }

    /**
     * Handle cases where the user has hit the back button in the Camera activity or where the response from the camera
     * is invalid
     */
    private void photoSelectionCancelled() {
        // No new result is set here, so the RESULT_CANCELED default from onCreate is what the
        // caller receives.
        mPictureCaptured = false;
        finish();
    }

    private Bitmap decodeScaledBitmap(String imagePath) {
        ZLog.debug("Decoding bitmap at " + imagePath);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // First pass fills only outWidth and outHeight, without allocating pixel memory.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);

        // Integer division gives the sample size. For example, 4000x3000 gives min(5, 5) = 5,
        // which the decoder rounds down to a power of two, 4. An image under 800 wide or 600 tall
        // gives 0, which BitmapFactory treats as 1, meaning full size.
        int scale = Math.min((opts.outWidth) / MAX_IMAGE_WIDTH, (opts.outHeight) / MAX_IMAGE_HEIGHT);

        ZLog.debug("Scale factor is " + scale);

        opts.inJustDecodeBounds = false;
        opts.inSampleSize = scale;
        opts.inPurgeable = true;

        return BitmapFactory.decodeFile(imagePath, opts);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any reply whose first permission is a granted storage permission opens the gallery,
        // whatever its request code.
        if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Storage permission granted, open the gallery
            uploadYourOwnPhoto();
        } else if (CAMERA_PERMISSION_REQUEST_CODE == requestCode) {
            // Only the CAMERA entry is examined. If it is absent, or its result is neither granted
            // nor denied, the method returns without finishing.
            for (int index = 0; index < permissions.length; index++) {
                if (Manifest.permission.CAMERA.equals(permissions[index])) {
                    int grantResultCamera = grantResults[index];
                    if (PackageManager.PERMISSION_GRANTED == grantResultCamera) {
                        startImageCaptureIntent();
                        return;
                    } else if (PackageManager.PERMISSION_DENIED == grantResultCamera) {
                        Toast.makeText(this, R.string.camera_access_not_granted_to_take_photo, Toast.LENGTH_LONG)
                                .show();
                        finish();
                        return;
                    }
                }
            }
        } else {
            // Every other reply, including a denied storage request, finishes with
            // PHOTO_UPLOAD_COULD_NOT_STORE_IMAGE.
            setResult(PHOTO_UPLOAD_COULD_NOT_STORE_IMAGE);
            finish();
        }
    }

}
