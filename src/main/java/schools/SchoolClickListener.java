package schools;

/**
 * Told which school row was tapped; SchoolDelegate passes only the school's domain.
 */
public interface SchoolClickListener {
    /**
     * Gets the school's domain, not the row or its position.
     */
    void onSchoolClick(String domain);
}
