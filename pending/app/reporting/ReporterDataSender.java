/*
 * Reporter that holds a library DataSender, either taken from a DataSenderHolder or built from a
 * service context and a descriptor name and flag.
 */
package app.reporting;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public class ReporterDataSender implements Reporter {

    public final DataSender dataSender;

    public ReporterDataSender(DataSenderHolder holder) {
        this.dataSender = holder.getDataSender();
    }

    public ReporterDataSender(ReporterServiceContext context, String descriptorName, boolean descriptorFlag) {
        this(new DataSenderHolder(new DataSender(new ServiceReporterImpl(context), new ReporterDescriptor(descriptorName, descriptorFlag))));
    }
}
