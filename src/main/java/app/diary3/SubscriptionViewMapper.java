/*
 * Turns one subscription group entity into a sub-group view model whose user entries each carry
 * their position. The caller supplies the group and sub-group indices, and each author is
 * converted by the injected UserViewMapper. Null group names become an empty string and a null
 * user list becomes an empty list, so the result never holds nulls for either.
 */
package app.diary3;

import kotlin.collections.CollectionsKt;
import app.model.UserSubGroupEntity;
import app.user.AnnouncementAuthor;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.GradeIndex;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionViewMapper {
   public final UserViewMapper userViewMapper;

   public SubscriptionViewMapper(UserViewMapper userViewMapper) {
      Intrinsics.checkNotNullParameter(userViewMapper, "userViewMapper");
      this.userViewMapper = userViewMapper;
   }

   /**
    * The returned model always has its third constructor argument set to false, whatever the input
    * holds.
    */
   public final UserSubGroupViewModel map(UserSubGroupEntity subs, int indexGroup, int indexSubGroup) {
      Intrinsics.checkNotNullParameter(subs, "subs");
      String nameGroup = subs.getNameGroup();
      List viewModels;
      if (nameGroup == null) {
         nameGroup = "";
      }

      List users = subs.getUsers();
      if (users != null) {
         Iterable userItems = (Iterable)users;
         // The list is presized to the source size when the users are a Collection, and to 10
         // otherwise.
         Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(userItems, 10)));
         int position = 0;
         Iterator iterator = userItems.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int index = position++;
            // The counter is an int, so if a list ever passed Integer.MAX_VALUE items it would
            // wrap negative and Kotlin's overflow error is thrown instead of a bad index being
            // used.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            AnnouncementAuthor it = (AnnouncementAuthor)item;
            // The second slot of the index is always -1 here; for example, indexGroup 2,
            // indexSubGroup 1 and the third user (index 2) give GradeIndex(2, -1, 2, 1).
            UserViewModel viewModel = this.userViewMapper.toViewModelAt(it, new GradeIndex(indexGroup, -1, index, indexSubGroup));
            destination.add(viewModel);
         }

         viewModels = (List)destination;
      } else {
         viewModels = null;
      }

      // Only reached as null when getUsers() returned null; an empty user list yields an empty
      // mapped list through the loop instead.
      if (viewModels == null) {
         viewModels = CollectionsKt.emptyList();
      }

      return new UserSubGroupViewModel(nameGroup, viewModels, false);
   }
}
