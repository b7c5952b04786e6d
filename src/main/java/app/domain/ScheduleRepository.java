/*
 * Loads a schedule and books by register id, each as a Single.
 */
package app.domain;

import io.reactivex.Single;

public interface ScheduleRepository {
    Single getSchedule(String studentClass, String studentId, String days);

    Single makeAppointment(String student, String registerId);
}
