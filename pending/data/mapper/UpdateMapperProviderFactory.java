package data.mapper;

import app.date.DateParser;
import gf.Factory;

/**
 * Factory that builds a new UpdateMapper on each get(), fetching the DateParser from its provider
 * every time.
 */
public final class UpdateMapperProviderFactory implements Factory {
    public final hf.Provider dateParserProvider;
    public UpdateMapperProviderFactory(hf.Provider dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }
    public static UpdateMapperProviderFactory create(hf.Provider dateParserProvider) {
        return new UpdateMapperProviderFactory(dateParserProvider);
    }
    public static UpdateMapper createInstance(DateParser dateParser) {
        return new UpdateMapper(dateParser);
    }
    @Override
    public UpdateMapper get() {
        return createInstance((DateParser) dateParserProvider.get());
    }
}
