package schools;

/**
 * Takes the school (its domain) that the log-in is to use.
 */
public interface Authorizable {
    /**
     * Only the domain string reaches the log-in, no other school data.
     */
    void authorize(String domain);
}
