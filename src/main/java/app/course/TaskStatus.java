/*
 * Enumerates task statuses; the constants carry no data of their own.
 */
package app.course;

public enum TaskStatus {
    Done,
    Checked,
    Assigned,
    Overdue,
    Debts,
    Unknown;

    TaskStatus(){

    }
}
