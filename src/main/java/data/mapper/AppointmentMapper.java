/*
 * Turns a network appointment reply into an AppointmentEntity. A missing message becomes an empty
 * string, and missing success or registration flags become false.
 */
package data.mapper;

import com.tornetra.data.model.schedule.AppointmentNwModel;
import app.model.AppointmentEntity;

public final class AppointmentMapper {
   public final AppointmentEntity mapAppointment(AppointmentNwModel from) {
      String rawMessage = from.getMessage();
      String message;
      if (rawMessage == null) {
         message = "";
      } else {
         message = rawMessage;
      }

      Boolean successValue = from.getSuccess();
      boolean success;
      if (successValue != null) {
         success = successValue.booleanValue();
      } else {
         success = false;
      }

      Boolean registeredValue = from.getIsStudentRegistered();
      boolean studentRegistered;
      if (registeredValue != null) {
         studentRegistered = registeredValue.booleanValue();
      } else {
         studentRegistered = false;
      }

      // The constructor takes success, message and then registered. For example, a reply with only
      // success true gives (true, "", false).
      return new AppointmentEntity(success, message, studentRegistered);
   }
}
