// Stand-in for AppMetrica RTM, which no registry serves: only the members app/reporting/* uses.
package com.yandex.metrica.rtm.client;

import android.content.Context;
import android.util.Log;

public class ExceptionProcessor {

    public ExceptionProcessor(Context context, CrashesDirectoryProvider crashesDirectoryProvider) {
    }

    /** Writes the exception to the log; the real library sends it to the RTM service. */
    public void onException(String message, Throwable throwable) {
        Log.w("RTM", message, throwable);
    }
}
