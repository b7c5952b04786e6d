package app.platform;

/**
 * Stores and reads string values by tag. The cookie manager keeps its cookie under one tag.
 */
public interface Navigator {
	void saveValue(String tag, String value);

	String getValue(String tag);
}
