/*
 * Serves the single file held in the static field for any content URI. query returns one row with
 * the file's display name and size, openFile opens it read-only, and getType reports text/plain
 * whatever the URI. insert, delete and update change nothing.
 */
package com.tornetra.client;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** The device's document picker: a provider that serves one picked file, with its name and size, as a file manager does. */
public final class PickedFiles extends ContentProvider {

    /**
     * Shared by every instance and test, and it must be set before query or openFile is called,
     * since both read it without a check.
     */
    public static File file;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // These column names equal OpenableColumns.DISPLAY_NAME and SIZE, which apps read to name
        // and size a picked document; the uri, projection, selection and sort are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "text/plain";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
