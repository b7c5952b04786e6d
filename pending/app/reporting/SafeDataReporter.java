/*
 * DataReporter that forwards bundles to an EventToReporterProxy, which is either passed in
 * directly or built from dependencies, context, executor and config.
 */
package app.reporting;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.rtm.service.EventToReporterProxy;

import java.util.concurrent.Executor;

public class SafeDataReporter implements DataReporter {

    public final EventToReporterProxy eventToReporterProxy;

    public SafeDataReporter(ReporterDependencies dependencies, Context context, Executor executor, ReporterConfig config) {
        this(new EventToReporterProxy(new ReporterCrashesDirectoryProvider(dependencies), context, executor, new ReporterDefaultValuesProvider(config)));
    }

    @Override
    public void reportData(Bundle bundle) {
        // Every Throwable, Errors included, is swallowed so a reporting failure never reaches the
        // caller; the bundle is then simply lost.
        try {
            this.eventToReporterProxy.reportData(bundle);
        } catch (Throwable ignored) {
        }
    }

    public SafeDataReporter(final EventToReporterProxy eventToReporterProxy) {
        this.eventToReporterProxy = eventToReporterProxy;
    }
}
