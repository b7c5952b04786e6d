/*
 * Receives the three name parts for a user form and a request to clear it.
 */
package app.session;

public interface UserFormView {
    void setLastName(String lastName);
    void setFirstName(String firstName);
    void setMiddleName(String middleName);
    void clearForm();
}
