/*
 * Implements the client library's CrashesDirectoryProvider for this app; both Safe reporters build
 * one from their ReporterDependencies.
 */
package app.reporting;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public class ReporterCrashesDirectoryProvider implements CrashesDirectoryProvider {
    public ReporterCrashesDirectoryProvider(ReporterDependencies dependencies) {
    }
}
