package com.galvedex.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Keeps Serializable objects in files, either in the app's private files directory (by name) or at
 * an absolute path. Failures are logged and reported as null / false, never thrown.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Writes the object to the app's private file of the given name, replacing it.
     *
     * @return true when the object was written
     */
    public static boolean writeObjectToFile(Object object, String fileName, Context context) {
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            return writeObject(object, out);
        } catch (IOException e) {
            ZLog.error("Could not write file " + fileName + ": " + e);
            return false;
        }
    }

    /**
     * Writes the object to the file at the absolute path, replacing it.
     *
     * @return true when the object was written
     */
    public static boolean writeObjectToFile(Object object, String absolutePath) {
        try (OutputStream out = new FileOutputStream(absolutePath)) {
            return writeObject(object, out);
        } catch (IOException e) {
            ZLog.error("Could not write file " + absolutePath + ": " + e);
            return false;
        }
    }

    /**
     * Reads the object kept in the app's private file of the given name.
     *
     * @return the object, or null when the file is missing or unreadable
     */
    public static Object readObjectFromFile(String fileName, Context context) {
        if (!fileExists(fileName, context)) {
            return null;
        }
        try (InputStream in = context.openFileInput(fileName)) {
            return readObject(in);
        } catch (IOException e) {
            ZLog.error("Could not read file " + fileName + ": " + e);
            return null;
        }
    }

    /**
     * Reads the object kept in the file at the absolute path.
     *
     * @return the object, or null when the file is missing or unreadable
     */
    public static Object readObjectFromFile(String absolutePath) {
        if (absolutePath == null || !new File(absolutePath).exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(absolutePath)) {
            return readObject(in);
        } catch (IOException e) {
            ZLog.error("Could not read file " + absolutePath + ": " + e);
            return null;
        }
    }

    /**
     * Whether the app's private file of the given name exists.
     */
    public static boolean fileExists(String fileName, Context context) {
        return context.getFileStreamPath(fileName).exists();
    }

    /**
     * Deletes the app's private file of the given name.
     *
     * @return true when a file was deleted
     */
    public static boolean deleteFile(String fileName, Context context) {
        return context.deleteFile(fileName);
    }

    /**
     * Deletes the file at the absolute path if there is one.
     *
     * @return true when a file was deleted
     */
    public static boolean deleteIfExists(String absolutePath) {
        if (absolutePath == null) {
            return false;
        }
        File file = new File(absolutePath);
        return file.exists() && file.delete();
    }

    private static boolean writeObject(Object object, OutputStream out) throws IOException {
        ObjectOutputStream objectOut = new ObjectOutputStream(out);
        objectOut.writeObject(object);
        objectOut.flush();
        return true;
    }

    private static Object readObject(InputStream in) throws IOException {
        try {
            return new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException | ClassCastException e) {
            ZLog.error("Stored object could not be read: " + e);
            return null;
        }
    }
}
