package app.repository;

import android.content.Context;

import java.util.Arrays;

import app.domain.ResourceRepository;

import vf.k_2;

/**
 * Resolves string resources through the given Context.
 */
public final class ResourceProvider implements ResourceRepository{
    public final Context context;
    public ResourceProvider(Context context) {
        k_2.f(context, "context");
        this.context = context;
    }

    @Override
    public String getStringWithArgs(int id, Object... formatArgs) {
        k_2.f(formatArgs, "formatArgs");
        // Passes a copy of the varargs array; the formatting follows Android's string resource
        // rules.
        String string = this.context.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        k_2.e(string, "context.getString(id, *formatArgs)");
        return string;
    }

    @Override
    public String getQuantityStringWithArgs(int id, int quantity, Object... formatArgs) {
        k_2.f(formatArgs, "formatArgs");
        // The quantity selects the plural form, while formatArgs fill the placeholders; the two
        // are passed independently.
        String quantityString = this.context.getResources().getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        k_2.e(quantityString, "context.resources.getQua\u2026d, quantity, *formatArgs)");
        return quantityString;
    }

    @Override
    public String getString(int id) {
        String string = this.context.getString(id);
        k_2.e(string, "context.getString(id)");
        return string;
    }

}
