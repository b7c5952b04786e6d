/*
 * Reads string and plural resources through the injected Android Context and formats them with the
 * given arguments.
 */
package app.repository;

import android.content.Context;

import java.util.Arrays;

import app.domain.ResourceRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider implements ResourceRepository{
    public final Context context;
    public ResourceProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getStringWithArgs(int id, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The arguments are copied into a new array and formatted by Context.getString the way
        // String.format would; an unknown id throws Resources.NotFoundException.
        String string = this.context.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id, *formatArgs)");
        return string;
    }

    @Override
    public String getQuantityStringWithArgs(int id, int quantity, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // quantity only chooses the plural form (in English, for example, 1 picks the "one" form).
        // It appears in the text only if it is also among formatArgs.
        String quantityString = this.context.getResources().getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026d, quantity, *formatArgs)");
        return quantityString;
    }

    @Override
    public String getString(int id) {
        String string = this.context.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id)");
        return string;
    }

}
