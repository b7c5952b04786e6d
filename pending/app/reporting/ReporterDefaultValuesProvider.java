/*
 * Supplies the service library's DefaultValuesProvider, built from a ReporterConfig for
 * SafeDataReporter.
 */
package app.reporting;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public class ReporterDefaultValuesProvider implements DefaultValuesProvider {

    public ReporterDefaultValuesProvider(ReporterConfig config) {
    }
}
