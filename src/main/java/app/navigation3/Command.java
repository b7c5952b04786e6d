package app.navigation3;

/**
 * One navigation step posted by a router and carried out by the attached Navigator.
 */
public interface Command {
}
