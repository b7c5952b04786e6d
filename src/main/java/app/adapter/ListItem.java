package app.adapter;

/**
 * A row of the schedule list: a day title, a lesson or an extra-day lesson. The adapter's
 * delegates pick their rows by type.
 */
public interface ListItem {
}
