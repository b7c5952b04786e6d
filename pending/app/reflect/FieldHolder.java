package app.reflect;

import java.lang.reflect.Field;

import util.NullChecks;

public final class FieldHolder {

    public final Field field;

    public FieldHolder(final Field field) {
        // Rejects a missing field at construction so the holder always has one.
        NullChecks.check(field);
        this.field = field;
    }
}
