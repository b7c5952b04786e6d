/*
 * Moves user data in two steps: mapUser turns a network UserModel into a stored UserDbModel, and
 * toUserEntity turns that into an AnnouncementAuthor. MessageMapper uses both for message senders
 * and recipients.
 */
package data.mapper;

import app.model2.UserDbModel;
import app.user.AnnouncementAuthor;
import com.tornetra.data.model.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserMapper {

    public final UserDbModel mapUser(UserModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // A null id is stored as an empty string. The names, search and info fields pass through
        // unchanged.
        return new UserDbModel(model.getId() == null ? "" : model.getId(), model.getFirstName(), model.getLastName(), model.getMiddleName(), model.getSearch(), model.getInfo());
    }

    public final AnnouncementAuthor toUserEntity(UserDbModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return new AnnouncementAuthor(model.getUserId(), model.getFirstName(), model.getLastName(), model.getMiddleName(), model.getSearch(), model.getInfo());
    }
}
