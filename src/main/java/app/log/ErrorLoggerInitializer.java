/*
 * Declares a hook that receives an Android Context together with the ErrorLogger to set up.
 */
package app.log;

import android.content.Context;

public interface ErrorLoggerInitializer {
    void initialize(Context context, ErrorLogger errorLogger);
}
