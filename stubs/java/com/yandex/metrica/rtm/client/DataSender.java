// Stand-in for AppMetrica RTM, which no registry serves: only the members app/reporting/* uses.
package com.yandex.metrica.rtm.client;

public class DataSender {

    public final IServiceReporter serviceReporter;
    public final ReporterDescriptor descriptor;

    public DataSender(IServiceReporter serviceReporter, ReporterDescriptor descriptor) {
        this.serviceReporter = serviceReporter;
        this.descriptor = descriptor;
    }
}
