/*
 * List entry with an int id, which SchoolsAdapter reports by position as the row id, widened to
 * long.
 */
package schools;

public interface SchoolListItem {
    int getItemId();
}
