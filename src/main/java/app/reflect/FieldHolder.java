/*
 * Holds one reflective Field, rejecting null in the constructor so the field is never null.
 */
package app.reflect;

import java.lang.reflect.Field;

import com.google.gson.internal.$Gson$Preconditions;

public final class FieldHolder {

    public final Field field;

    public FieldHolder(final Field field) {
        $Gson$Preconditions.checkNotNull(field);
        this.field = field;
    }
}
