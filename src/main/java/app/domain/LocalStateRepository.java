package app.domain;

/**
 * What the screens share in memory: the selected student, period and week, and a flag one screen
 * raises so that another reloads when it is shown again.
 */
public interface LocalStateRepository {
    /**
     * The reload flag: one screen sets it, and another reads it when shown again.
     */
    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getStudentId();

    void setStudentId(String studentId);

    String getPeriodName();

    void setPeriodName(String periodName);

    String getWeekName();

    /**
     * Week and period are set together. There is no setter for the week alone.
     */
    void setWeekAndPeriod(String weekName, String periodName);

    void clearState();
}
