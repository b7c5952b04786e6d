package app.platform;

/**
 * Stores and reads string values by tag. The cookie manager keeps its cookie under one tag.
 */
public interface Navigator {
	void saveValue(String tag, String value);

	String getValue(String tag);

	// String values by key; StudentSessionState keeps the student id under "LOCAL_STATE_STUDENT_ID".
	String getString(String key);

	void putString(String key, String value);
}
