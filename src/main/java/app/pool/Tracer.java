/*
 * Static hooks that begin and end named sections, optionally with arguments; because the bodies
 * are empty, unbalanced begin and end calls cause no error.
 */
package app.pool;

/**
 * Tracing hooks; every call is a no-op.
 */
public abstract class Tracer {

    public static void beginSection(String name) {
    }

    public static void endSection() {
    }

    public static void beginSectionWithArg(String name, Object arg) {
    }

    public static void beginSectionWithArgs(String method, Object param1, Object param2, Object param3) {
    }
}
