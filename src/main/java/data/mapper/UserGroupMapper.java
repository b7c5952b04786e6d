/*
 * Converts user groups from network models into stored models, and from stored models into app
 * entities. Each user goes to UserMapper, and each group's subgroups go to UserSubgroupMapper. A
 * null list of groups or subgroups becomes empty, while a null user list inside a group stays null
 * in the result.
 */
package data.mapper;

import app.model.UserGroupEntity;
import app.model2.UserDbModel;
import app.model2.UserGroupDbModel;
import com.tornetra.data.model.UserGroupModel;
import com.tornetra.data.model.UserModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UserGroupMapper {

    public final UserMapper userMapper;

    public final UserSubgroupMapper subGroupMapper;

    /**
     * Both collaborators are checked for null on construction.
     */
    public UserGroupMapper(UserMapper userMapper, UserSubgroupMapper subGroupMapper) {
        Intrinsics.checkNotNullParameter(userMapper, "userMapper");
        Intrinsics.checkNotNullParameter(subGroupMapper, "subGroupMapper");
        this.userMapper = userMapper;
        this.subGroupMapper = subGroupMapper;
    }

    /**
     * from must not be null. Elements of the user list must be UserModel instances, since each is
     * cast before mapping. A missing group name becomes "" both in the subgroup call and on the
     * stored group, so the group and its subgroups see the same name.
     */
    public final UserGroupDbModel mapGroup(UserGroupModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List users = from.getUsers();
        List userDbModels;
        if (users != null) {
            userDbModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (Object item : users) {
                UserModel userModel = (UserModel) item;
                userDbModels.add(userMapper.mapUser(userModel));
            }
        } else {
            userDbModels = null;
        }
        // Missing subgroups are passed as an empty list, so the subgroup mapper always receives a
        // list.
        List subgroups = subGroupMapper.mapSubgroups((from.getSubgroups() == null) ? kotlin.collections.CollectionsKt.emptyList() : from.getSubgroups(), from.getNameGroup() == null ? "" : from.getNameGroup());
        String nameGroup = from.getNameGroup();
        if (nameGroup == null) {
            nameGroup = "";
        }
        return new UserGroupDbModel(nameGroup, from.getKey(), userDbModels, subgroups);
    }

    /**
     * A null list gives an empty list rather than null. Each element must be a UserGroupModel, and
     * order is kept.
     */
    public final List mapGroups(List groups) {
        List list;
        if (groups != null) {
            list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (Object item : groups) {
                UserGroupModel group = (UserGroupModel) item;
                list.add(mapGroup(group));
            }
        } else {
            list = kotlin.collections.CollectionsKt.emptyList();
        }

        return list;
    }

    /**
     * from must not be null. The name is copied as stored, with no "" default. Users map through
     * UserMapper, with a null list kept as null, and missing subgroups are passed on as an empty
     * list.
     */
    public final UserGroupEntity toGroupEntity(UserGroupDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String nameGroup = from.getNameGroup();
        String key = from.getKey();
        List users = from.getUsers();
        List dbUsers;
        if (users != null) {
            dbUsers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (Object item : users) {
                UserDbModel dbUser = (UserDbModel) item;
                dbUsers.add(userMapper.toUserEntity(dbUser));
            }
        } else {
            dbUsers = null;
        }

        List subgroups = subGroupMapper.mapSubgroupModels(from.getSubgroups() == null ? kotlin.collections.CollectionsKt.emptyList() : from.getSubgroups());
        return new UserGroupEntity(nameGroup, key, dbUsers, subgroups);
    }

    /**
     * Null gives an empty list. Each element must be a UserGroupDbModel, and order is kept.
     */
    public final List toGroupEntities(List groups) {
        List list;
        if (groups != null) {
            list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (Object item : groups) {
                UserGroupDbModel group = (UserGroupDbModel) item;
                list.add(toGroupEntity(group));
            }
        } else {
            list = kotlin.collections.CollectionsKt.emptyList();
        }

        return list;
    }
}
