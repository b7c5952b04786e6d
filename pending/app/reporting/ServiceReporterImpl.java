/*
 * Library IServiceReporter built from a ReporterServiceContext; ReporterDataSender passes it to
 * DataSender.
 */
package app.reporting;

import com.yandex.metrica.rtm.client.IServiceReporter;

public class ServiceReporterImpl implements IServiceReporter {
    public ServiceReporterImpl(ReporterServiceContext context) {
    }
}
