/*
 * Enumerates diary filter choices, including NONE for no filtering; getAll returns a fresh array
 * each call.
 */
package app.model;

public enum DiaryFilter {
    DIARY_TOP,
    DIARY_TODAY,
    NONE;

    public static final DiaryFilter[] getAll() {
        return new DiaryFilter[]{DIARY_TOP, DIARY_TODAY, NONE};
    }

}
