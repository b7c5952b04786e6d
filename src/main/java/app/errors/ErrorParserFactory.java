/*
 * Creates a new ErrorParser on each get() call, using whatever Gson instance its provider returns
 * at that moment. create() only stores the provider.
 */
package app.errors;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorParserFactory implements Factory<ErrorParser> {
    private final Provider<Gson> gsonProvider;

    public ErrorParserFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ErrorParser get() {
        return newInstance(this.gsonProvider.get());
    }

    public static ErrorParserFactory create(Provider<Gson> gsonProvider) {
        return new ErrorParserFactory(gsonProvider);
    }

    public static ErrorParser newInstance(Gson gson) {
        return new ErrorParser(gson);
    }
}
