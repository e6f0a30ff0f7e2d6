/*
 * Packs phone-side objects into Wearable Data Layer assets and unpacks them again. Serializable
 * objects go through Java object serialization, Parcelables through a marshalled Parcel, and
 * bitmaps through PNG bytes. Each encoder has a matching decoder, and a value must be read back
 * with the decoder for the format that wrote it. The asset-reading decoders connect the given
 * GoogleApiClient synchronously and wait on the asset's file descriptor, so they block the calling
 * thread. decodeZGeoPointFromByteArray works on a raw byte array and needs no client.
 */
package com.galvedex.android.wear;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.Wearable;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.concurrent.TimeUnit;

public class WearableDataUtil {
    /**
     * Returns null when serialization fails with an IOException, for example a
     * NotSerializableException raised by a non-serializable object in the graph; both streams are
     * closed in either case.
     */
    public static Asset createAssetFromSerializable(Object serializable) {
        Asset asset = null;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(serializable);
            byte[] yourBytes = bos.toByteArray();

            asset = Asset.createFromBytes(yourBytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                bos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        return asset;
    }

    /**
     * Reads back what createAssetFromSerializable wrote. Blocks up to 10 seconds for the
     * connection, then until the file descriptor arrives. Returns null on a failed connection, a
     * missing stream, or any read or class-resolution error.
     */
    public static Object decodeSerializableAssetWithFileDescriptor(GoogleApiClient googleApiClient, Asset asset) {
        Object decodedObject = null;

        ConnectionResult result = googleApiClient.blockingConnect(10, TimeUnit.SECONDS);
        if (!result.isSuccess()) {
            return decodedObject;
        }

        InputStream assetInputStream = Wearable.DataApi.getFdForAsset(
                googleApiClient, asset).await().getInputStream();
        // The client is released before decoding starts; the rest of the method reads only from
        // the input stream obtained above.
        googleApiClient.disconnect();

        if (assetInputStream != null) {
            ObjectInput in = null;
            try {
                in = new ObjectInputStream(assetInputStream);
                decodedObject = in.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    assetInputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                } catch (NullPointerException e) {
                    CrashlyticsManager.getInstance().logException(e);
                }
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            ZLog.warn("assetInputStream is null.  Asset is unknown now.  Not sure what may have happened to it.");
        }

        return decodedObject;
    }

    /**
     * Only the parcelable's own contents are written, not its class name, so the reader must
     * supply the matching Creator, as decodeParcelableAsset does.
     */
    public static Asset createAssetFromParcelable(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();

        parcelable.writeToParcel(parcel, 0);

        // The bytes are copied out before recycle, since a recycled parcel goes back to the pool
        // and must not be used again.
        byte[] bytes = parcel.marshall();
        parcel.recycle();

        Asset asset = Asset.createFromBytes(bytes);

        return asset;
    }

    public static Asset createAssetFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output;
        // decodeBitmapFromImageAsset reads these bytes back.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        Asset asset = Asset.createFromBytes(byteStream.toByteArray());
        return asset;
    }

    /**
     * Returns null for a null or empty buffer and for any read error. A buffer holding some other
     * serialized type throws ClassCastException out of the method, because only IOException and
     * ClassNotFoundException are caught.
     */
    public static ZGeoPoint decodeZGeoPointFromByteArray(byte[] serializedBuffer) {
        ZGeoPoint zGeoPoint = null;

        if (serializedBuffer == null || serializedBuffer.length <= 0) {
            return zGeoPoint;
        }

        ByteArrayInputStream bytesIn = new ByteArrayInputStream(serializedBuffer);
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(bytesIn);
            zGeoPoint = (ZGeoPoint) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (bytesIn != null) {
                    bytesIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return zGeoPoint;
    }

    /**
     * Reads a Parcelable written by createAssetFromParcelable back with its creator; null when the
     * asset is missing or can't be read.
     */
    public static Object decodeParcelableAsset(GoogleApiClient googleApiClient, Asset asset, Parcelable.Creator<?> creator) {
        byte[] bytes = readAsset(googleApiClient, asset);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data; rewinding to 0 lets the
            // creator read from the first field.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Runs even when the creator throws, and that exception still reaches the caller.
            parcel.recycle();
        }
    }

    /** Decodes an image written by createAssetFromBitmap; null when the asset is missing or not an image. */
    public static Bitmap decodeBitmapFromImageAsset(GoogleApiClient googleApiClient, Asset asset) {
        byte[] bytes = readAsset(googleApiClient, asset);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Shared reader for decodeParcelableAsset and decodeBitmapFromImageAsset. It returns the
     * asset's full contents, or null for a null asset, a connection that fails within 10 seconds,
     * a missing stream, or a read error. Unlike decodeSerializableAssetWithFileDescriptor, it
     * leaves the client connected.
     */
    private static byte[] readAsset(GoogleApiClient googleApiClient, Asset asset) {
        if (asset == null || !googleApiClient.blockingConnect(10, TimeUnit.SECONDS).isSuccess()) {
            return null;
        }
        InputStream assetInputStream = Wearable.DataApi.getFdForAsset(googleApiClient, asset).await().getInputStream();
        if (assetInputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1; a 20000-byte asset could
            // take reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = assetInputStream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            ZLog.error(e);
            return null;
        } finally {
            try {
                assetInputStream.close();
            } catch (IOException e) {
                ZLog.error(e);
            }
        }
    }
}
