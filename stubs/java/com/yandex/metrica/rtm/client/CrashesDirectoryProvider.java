// Stand-in for AppMetrica RTM, which no registry serves: only the members app/reporting/* uses.
package com.yandex.metrica.rtm.client;

public interface CrashesDirectoryProvider {
}
