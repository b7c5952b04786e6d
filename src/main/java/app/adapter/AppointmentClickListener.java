/*
 * Single-method callback taking one string, handed by AppointmentAdapter to its appointments
 * delegate.
 */
package app.adapter;

public interface AppointmentClickListener {
    void onAppointmentClick(String str);
}
