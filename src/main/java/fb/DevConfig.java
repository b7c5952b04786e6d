/*
 * Holds one non-null string key, checked at construction and returned unchanged by getDevKey.
 */
package fb;

import kotlin.jvm.internal.Intrinsics;

public final class DevConfig {
    public final String devKey;
    public DevConfig(String devKey) {
        super();
        Intrinsics.checkNotNullParameter(devKey, "devKey");
        this.devKey = devKey;
    }
    
    public final String getDevKey() {
        return devKey;
    }
}
