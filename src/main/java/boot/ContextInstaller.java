package boot;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * The multidex install that TorneTraApp.attachBaseContext runs (MultiDex.install). With minSdk 21
 * the app always runs on ART, which loads every classes*.dex of the APK itself, so on such a VM
 * nothing has to be extracted or added to the class loader.
 */
public final class ContextInstaller {
    public ContextInstaller() {
    }

    public static final void install(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The running VM is tested, not the SDK level.
        if (isVmMultidexCapable(System.getProperty("java.vm.version"))) {
            Log.i("ContextInstaller", "VM has multidex support, nothing to install");
            return;
        }
        // Only a Dalvik VM (before API 21) gets here, which the manifest's minSdk rules out, so
        // there is no secondary-dex loader to fall back to.
        Log.w("ContextInstaller", "VM " + System.getProperty("java.vm.version") + " has no multidex support");
    }

    /**
     * True for a VM version of 2.1 or later (ART is 2.1.0), the test MultiDex makes.
     */
    public static final boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        // "2.1.0" splits into 2, 1, 0 and passes; "1.6.0" fails. A leading non-digit leaves an
        // empty first part, which is read as major 0.
        String[] parts = vmVersion.split("[^0-9]+");
        try {
            int major = parts.length > 0 && !parts[0].isEmpty() ? Integer.parseInt(parts[0]) : 0;
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
