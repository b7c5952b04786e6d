package app.diary3;

import app.model.UserSubGroupEntity;
import app.user.AnnouncementAuthor;
import app.viewmodel.GradeIndex;
import app.viewmodel.UserSubGroupViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one subgroup of a receivers group (for example the teachers of one class) to its view model;
 * each user remembers its group, subgroup and place in the subgroup.
 */
public final class UserSubGroupViewMapper {
    public final UserViewMapper userViewMapper = new UserViewMapper();

    public final UserSubGroupViewModel map(UserSubGroupEntity from, int groupIndex, int subGroupIndex) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getNameGroup();
        // A missing name becomes an empty string, so the view model's name is never null.
        if (name == null) {
            name = "";
        }
        List users = from.getUsers();
        // Sized to the user count. A null users list maps to an empty list.
        List list = new ArrayList(users == null ? 0 : CollectionsKt.collectionSizeOrDefault(users, 10));
        if (users != null) {
            int index = 0;
            for (Object user : users) {
                // The second GradeIndex slot is always -1 here. index is the 0-based position in
                // this subgroup: the third user gets 2.
                list.add(this.userViewMapper.toViewModelAt((AnnouncementAuthor) user, new GradeIndex(groupIndex, -1, index, subGroupIndex)));
                index++;
            }
        }
        // A subgroup starts closed, as its group does.
        return new UserSubGroupViewModel(name, list, false);
    }
}
