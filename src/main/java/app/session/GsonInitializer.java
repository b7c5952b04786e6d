/*
 * Supplies a Gson built with default GsonBuilder settings as a no-argument Kotlin function, shared
 * through the single INSTANCE.
 */
package app.session;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    public GsonInitializer() {
        // The 0 passed up is the function's arity, matching the no-argument invoke.
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().create();
    }
}
