/*
 * Builds the view model for one user group: its name, its users and its subgroups. Each user is
 * tagged with a GradeIndex holding the group's position and the user's position. Subgroups are
 * mapped through the injected subgroup mapper. The caller passes the group's own index, which is
 * threaded into every user and subgroup mapping.
 */
package app.diary3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.UserGroupEntity;
import app.model.UserSubGroupEntity;
import app.viewmodel.GradeIndex;
import app.viewmodel.UserGroupViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.user.AnnouncementAuthor;

public final class ReviewMapper {
    public final UserSubGroupViewMapper userSubGroupViewMapper;
    public final UserViewMapper userViewMapper;

    public ReviewMapper(UserViewMapper userViewMapper2, UserSubGroupViewMapper userSubGroupViewMapper2) {
        Intrinsics.checkNotNullParameter(userViewMapper2, "userViewMapper");
        Intrinsics.checkNotNullParameter(userSubGroupViewMapper2, "userSubGroupViewMapper");
        this.userViewMapper = userViewMapper2;
        this.userSubGroupViewMapper = userSubGroupViewMapper2;
    }

    public final UserGroupViewModel mapGroup(UserGroupEntity userGroupEntity, int i) {
        Intrinsics.checkNotNullParameter(userGroupEntity, "from");
        String groupName = userGroupEntity.getNameGroup();
        if (groupName == null) {
            groupName = "";
        }
        List users = userGroupEntity.getUsers();
        List list = null;
        if (users == null) {
            list = null;
        } else {
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
            int index = 0;
            for (Object user : users) {
                int nextIndex = index + 1;
                // If the running position ever wraps past Integer.MAX_VALUE to a negative value,
                // throwIndexOverflow throws rather than passing a negative position on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Example: for group index 2 with users a and b, a gets GradeIndex(2, 0, -1, -1)
                // and b gets GradeIndex(2, 1, -1, -1). The last two slots are always -1 here.
                arrayList.add(this.userViewMapper.toViewModelAt((AnnouncementAuthor) user, new GradeIndex(i, index, -1, -1)));
                index = nextIndex;
            }
            list = (List) arrayList;
        }
        // A null user list ends up as an empty list, so the view model never holds a null user
        // list. Subgroups get the same treatment below.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List subgroups = userGroupEntity.getSubgroups();
        List list3 = null;
        if (subgroups != null) {
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subgroups, 10));
            int index = 0;
            for (Object subgroup : subgroups) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each subgroup receives the group index and its own position, counted from 0 in
                // list order.
                arrayList2.add(this.userSubGroupViewMapper.map((UserSubGroupEntity) subgroup, i, index));
                index = nextIndex;
            }
            list3 = (List) arrayList2;
        }
        if (list3 == null) {
            list3 = CollectionsKt.emptyList();
        }
        return new UserGroupViewModel(groupName, list, list3, false);
    }
}
