/*
 * Serializes two separate models, VisitsActivitiesDbModel and VisitsNotificationPrefsDbModel, to
 * JSON object strings through the GsonProvider Gson. No method here reads JSON back into either
 * model.
 */
package app.converter;

import java.lang.reflect.Type;

import app.model2.VisitsActivitiesDbModel;
import app.model2.VisitsNotificationPrefsDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class VisitsJsonConverter {

    public final String toJson(VisitsActivitiesDbModel activities) {
        if (activities == null) {
            return null;
        }
        Type type = TypeToken.get(VisitsActivitiesDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(activities, type);
    }

    /**
     * Works like toJson but for the notification prefs model. A null prefs value yields null
     * instead of the text "null".
     */
    public final String toJsonString(VisitsNotificationPrefsDbModel prefs) {
        if (prefs == null) {
            return null;
        }
        Type type = TypeToken.get(VisitsNotificationPrefsDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(prefs, type);
    }
}
