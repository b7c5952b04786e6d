// Stand-in for AppMetrica RTM, which no registry serves: only the members app/reporting/* uses.
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

import java.util.concurrent.Executor;

public class EventToReporterProxy {

    public EventToReporterProxy(CrashesDirectoryProvider crashesDirectoryProvider, Context context, Executor executor, DefaultValuesProvider defaultValuesProvider) {
    }

    /** Writes the event to the log; the real library sends it to the RTM service. */
    public void reportData(Bundle bundle) {
        Log.d("RTM", String.valueOf(bundle));
    }
}
