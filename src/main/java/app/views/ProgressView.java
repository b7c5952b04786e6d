/*
 * Declares how a view shows and then hides its loading indicator.
 */
package app.views;

public interface ProgressView {
    void showLoading();

    void hideLoading();

}
