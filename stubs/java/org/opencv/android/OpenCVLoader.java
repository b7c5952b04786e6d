/*
 * Stand-in for the Android build of OpenCV's loader (org.opencv:opencv AAR), whose native library does not load on
 * the machines that run the app (Robolectric on Linux). org.openpnp:opencv serves the same org.opencv.core, imgproc
 * and imgcodecs classes with native libraries for Linux; this class loads that library. Only the member the app
 * calls (ScanPageEditActivity) is here.
 */
package org.opencv.android;

public class OpenCVLoader {

    private static boolean loaded;

    /** Loads the OpenCV native library that org.openpnp:opencv ships; false when it cannot be loaded. */
    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }
}
