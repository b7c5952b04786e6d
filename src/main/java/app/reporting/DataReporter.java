/*
 * Contract for reporting one Bundle of data; SafeDataReporter implements it.
 */
package app.reporting;

import android.os.Bundle;

public interface DataReporter {
    void reportData(Bundle bundle);
}
