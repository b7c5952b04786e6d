package app.domain;

/**
 * Reads string resources for code that has no Context of its own.
 */
public interface ResourceRepository {
    String getString(int id);

    /**
     * formatArgs fill the placeholders of the string with that id.
     */
    String getStringWithArgs(int id, Object... formatArgs);

    /**
     * quantity selects the plural form, and formatArgs fill its placeholders.
     */
    String getQuantityStringWithArgs(int id, int quantity, Object... formatArgs);
}
