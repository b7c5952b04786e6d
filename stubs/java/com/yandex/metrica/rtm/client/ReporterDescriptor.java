// Stand-in for AppMetrica RTM, which no registry serves: only the members app/reporting/* uses.
package com.yandex.metrica.rtm.client;

public class ReporterDescriptor {

    public final String name;
    public final boolean flag;

    public ReporterDescriptor(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
