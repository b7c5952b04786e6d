/*
 * Converts user subgroups in two steps: mapSubgroups turns network subgroups into database models,
 * and mapSubgroupModels turns those into app entities. Each user in a group passes through the
 * injected UserMapper, with mapUser on the first step and toUserEntity on the second. Both methods
 * return a new list in input order with one element per input group.
 */
package data.mapper;

import com.tornetra.data.model.UserModel;
import com.tornetra.data.model.UserSubgroupModel;

import java.util.ArrayList;
import java.util.List;

import app.model.UserSubGroupEntity;
import app.model2.UserDbModel;
import app.model2.UserSubGroupDbModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UserSubgroupMapper {
    public final UserMapper userMapper;

    public UserSubgroupMapper(UserMapper userMapper) {
        Intrinsics.checkNotNullParameter(userMapper, "userMapper");
        this.userMapper = userMapper;
    }

    /**
     * The name argument is appended to each group name to form the first value of the database
     * model.
     */
    public final List<UserSubGroupDbModel> mapSubgroups(List<UserSubgroupModel> subGroup, String name) {
        Intrinsics.checkNotNullParameter(subGroup, "subGroup");
        Intrinsics.checkNotNullParameter(name, "name");
        // Presized to the input's size, since collectionSizeOrDefault gives the real size for a
        // collection.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subGroup, 10));
        for (UserSubgroupModel userSubgroupModel : subGroup) {
            // Example: group "A" with name "7B" gives "A7B"; a null group name gives the text
            // "null" followed by name.
            String str2 = userSubgroupModel.getNameGroup() + name;
            String nameGroup = userSubgroupModel.getNameGroup();
            List<UserModel> users = userSubgroupModel.getUsers();
            ArrayList arrayList2;
            // A null user list stays null in the result rather than becoming empty.
            if (users != null) {
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (UserModel user : users) {
                    arrayList2.add(
                        this.userMapper.mapUser(user));
                }
            } else {
                arrayList2 = null;
            }
            arrayList.add(new UserSubGroupDbModel(str2, nameGroup, arrayList2));
        }
        return arrayList;
    }

    /**
     * Only the group name and the users carry over; the combined first value of the database model
     * is dropped.
     */
    public final List<UserSubGroupEntity> mapSubgroupModels(List<UserSubGroupDbModel> subGroup) {
        Intrinsics.checkNotNullParameter(subGroup, "subGroup");
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subGroup, 10));
        for (UserSubGroupDbModel userSubGroupDbModel : subGroup) {
            String nameGroup = userSubGroupDbModel.getNameGroup();
            List<UserDbModel> users = userSubGroupDbModel.getUsers();
            ArrayList arrayList2;
            if (users != null) {
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (UserDbModel user : users) {
                    arrayList2.add(
                        this.userMapper.toUserEntity(user));
                }
            } else {
                arrayList2 = null;
            }
            // The entity takes the users first and the name second, the reverse of the database
            // model.
            arrayList.add(new UserSubGroupEntity(arrayList2, nameGroup));
        }
        return arrayList;
    }
}
