/*
 * Immutable wrapper that carries one library DataSender, from which ReporterDataSender takes its
 * sender.
 */
package app.reporting;

import com.yandex.metrica.rtm.client.DataSender;

public class DataSenderHolder {

    public final DataSender dataSender;

    public DataSenderHolder(DataSender dataSender) {
        this.dataSender = dataSender;
    }

    public DataSender getDataSender() {
        return dataSender;
    }
}
