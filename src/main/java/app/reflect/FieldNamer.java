/*
 * Single-method contract turning a reflective Field into a descriptive String.
 */
package app.reflect;

import java.lang.reflect.Field;

public interface FieldNamer {

    String describe(Field field);
}
