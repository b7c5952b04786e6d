/*
 * Moves visit data from the network model to the database model, and from the database model to
 * the UI model. fromNetwork copies raw values, including nullable flags and unparsed state and
 * date strings. toUiVisits applies the defaults and does the parsing, so the database model may
 * hold nulls that only the UI step replaces.
 */
package data.mapper;

import com.tornetra.data.model.VisitsNwModel;

import java.util.stream.Collectors;

import app.model2.VisitsActivitiesDbModel;
import app.model2.VisitsActivityItemDbModel;
import app.model2.VisitsDbModel;
import app.model2.VisitsNotificationPrefsDbModel;
import kotlin.collections.CollectionsKt;
import app.model.NotificationPrefs;
import app.model.VisitActivitiesUi;
import app.model.VisitActivity;
import app.model.Visits;
import app.text.EnumParseKt;
import dates.DateParser;

public final class VisitsMapper {
   /**
    * Used only by toUiVisits, to parse each activity date.
    */
   public final DateParser dateParser;

   public VisitsMapper(DateParser dateParser) {
      super();
      this.dateParser = dateParser;
   }

   /**
    * Missing activities give an empty list and missing notification flags become false, so the UI
    * model never carries nulls for these. A null visit id becomes 0; the state goes through
    * parseLocationType and the date is parsed as a UNIX_DATE.
    */
   public Visits toUiVisits(VisitsDbModel from) {
      // Activities are checked at two levels, the container and its item list, and a null at
      // either level gives an empty list. Each preference flag is checked the same way. For
      // example, stored prefs with push true and email null give NotificationPrefs(true, false).
      var result = new Visits(from.getStudentId(),
              new VisitActivitiesUi(
                      from.getActivities() != null && from.getActivities().getItems() != null
                              ? ((java.util.List<VisitsActivityItemDbModel>) from.getActivities().getItems()).stream().map(item ->
                                              new VisitActivity(
                                                      item.getVisitId() != null ? (item.getVisitId()) : 0,
                                                      EnumParseKt.parseLocationType(item.getState()),
                                                      dateParser.parse(item.getDate(), DateParser.DateFormat.UNIX_DATE)
                                              )
                                      )
                                      .collect(Collectors.toList())
                              : CollectionsKt.emptyList()
                      ),
              new NotificationPrefs(
                      from.getNotificationPrefs() != null && from.getNotificationPrefs().getPushNotificationsEnabled() != null ?
                              from.getNotificationPrefs().getPushNotificationsEnabled() : false,
                      from.getNotificationPrefs() != null && from.getNotificationPrefs().getEmailNotificationsEnabled() != null ?
                              from.getNotificationPrefs().getEmailNotificationsEnabled() : false
              )
      );
      return result;
   }

   /**
    * The student id is supplied by the caller and becomes the key field of the database model.
    */
   public VisitsDbModel fromNetwork(VisitsNwModel from, String studentID) {
      // The activities container is always created. When the network activities or their items are
      // missing, it holds a null item list, which toUiVisits later turns into an empty list. Each
      // item copies id, state and date without parsing them.
      var activities = new VisitsActivitiesDbModel(
              from.getActivities() != null && from.getActivities().getItems() != null ? from.getActivities().getItems().stream().map(
                      item ->new VisitsActivityItemDbModel(item.getID(), item.getState(), item.getDate())
                      ).
                      collect(Collectors.toList())
                      : null
              );
      // The preferences object is always created. A missing network preferences object gives two
      // null flags here, not false.
      var prefs = new VisitsNotificationPrefsDbModel(
              from.getNotificationPrefs() != null ? from.getNotificationPrefs().getPushNotificationsEnabled() : null,
              from.getNotificationPrefs() != null ? from.getNotificationPrefs().getEmailNotificationsEnabled() : null
      );
      var result = new VisitsDbModel(
              studentID,
              activities,
              prefs
      );
      return result;
   }
}
