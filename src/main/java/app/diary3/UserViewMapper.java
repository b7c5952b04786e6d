/*
 * Converts between author entities and user view models in both directions. Each entity-to-view
 * conversion replaces every null name, info or search string with an empty string and sets the
 * same flag to false. The single and list conversions leave the grade index at its default, and
 * toViewModelAt sets it explicitly. SubscriptionViewMapper uses toViewModelAt to place each user
 * in a group.
 */
package app.diary3;

import app.user.AnnouncementAuthor;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.GradeIndex;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserViewMapper {
   /**
    * Copies the view model straight back without null handling; note the argument order here
    * passes search before info, while the UserViewModel constructor calls below take info before
    * search.
    */
   public final AnnouncementAuthor toModel(UserViewModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      return new AnnouncementAuthor(model.getId(), model.getFirstName(), model.getLastName(), model.getMiddleName(), model.getSearch(), model.getInfo());
   }

   /**
    * The entity's getUserId() becomes the view model's id, and the boolean flag is always false.
    */
   public final UserViewModel toViewModel(AnnouncementAuthor model) {
      Intrinsics.checkNotNullParameter(model, "model");
      String rawFirstName = model.getFirstName();
      // The same null-to-empty rule is applied to each text field that follows, so the view model
      // never receives a null string from this mapper.
      String firstName = rawFirstName != null ? rawFirstName : "";
      String rawLastName = model.getLastName();
      String lastName;
      if (rawLastName != null) {
         lastName = rawLastName;
      } else {
         lastName = "";
      }

      String rawMiddleName = model.getMiddleName();
      String middleName;
      if (rawMiddleName != null) {
         middleName = rawMiddleName;
      } else {
         middleName = "";
      }

      String rawInfo = model.getInfo();
      String info;
      if (rawInfo != null) {
         info = rawInfo;
      } else {
         info = "";
      }

      String rawSearch = model.getSearch();
      String search;
      if (rawSearch != null) {
         search = rawSearch;
      } else {
         search = "";
      }

      // The index argument is left to its default value (mask 128)
      return new UserViewModel(model.getUserId(), firstName, lastName, middleName, info, search, false, (GradeIndex)null, 128, null);
   }

   /**
    * Maps each element in order with the same rules as toViewModel; an empty input gives an empty
    * list. Elements are cast to AnnouncementAuthor, so any other element type fails with
    * ClassCastException.
    */
   public final List<UserViewModel> toViewModels(List from) {
      Intrinsics.checkNotNullParameter(from, "from");
      Collection destination = (Collection)(new ArrayList());
      Iterator iterator = from.iterator();

      while(iterator.hasNext()) {
         AnnouncementAuthor author = (AnnouncementAuthor)iterator.next();
         String firstName = author.getFirstName();
         if (firstName == null) {
            firstName = "";
         }

         String rawLastName = author.getLastName();
         String lastName;
         if (rawLastName != null) {
            lastName = rawLastName;
         } else {
            lastName = "";
         }

         String rawMiddleName = author.getMiddleName();
         String middleName;
         if (rawMiddleName != null) {
            middleName = rawMiddleName;
         } else {
            middleName = "";
         }

         String rawInfo = author.getInfo();
         String info;
         if (rawInfo != null) {
            info = rawInfo;
         } else {
            info = "";
         }

         String rawSearch = author.getSearch();
         String search;
         if (rawSearch != null) {
            search = rawSearch;
         } else {
            search = "";
         }

         // Same default-index constructor call as in toViewModel, so every result from this method
         // has no explicit grade index.
         UserViewModel viewModel = new UserViewModel(author.getUserId(), firstName, lastName, middleName, info, search, false, (GradeIndex)null, 128, null);
         destination.add(viewModel);
      }

      return (List)destination;
   }

   /**
    * Unlike toViewModel, both arguments are null-checked and the given index is stored on the
    * result, which is how sub-group positions reach the view.
    */
   public final UserViewModel toViewModelAt(AnnouncementAuthor model, GradeIndex index) {
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(index, "index");
      String rawFirstName = model.getFirstName();
      String firstName = rawFirstName != null ? rawFirstName : "";
      String rawLastName = model.getLastName();
      String lastName;
      if (rawLastName != null) {
         lastName = rawLastName;
      } else {
         lastName = "";
      }

      String rawMiddleName = model.getMiddleName();
      String middleName;
      if (rawMiddleName != null) {
         middleName = rawMiddleName;
      } else {
         middleName = "";
      }

      String rawInfo = model.getInfo();
      String info;
      if (rawInfo != null) {
         info = rawInfo;
      } else {
         info = "";
      }

      String rawSearch = model.getSearch();
      String search;
      if (rawSearch != null) {
         search = rawSearch;
      } else {
         search = "";
      }

      // The eight-argument constructor passes the index directly rather than relying on the
      // default mask.
      UserViewModel viewModel = new UserViewModel(model.getUserId(), firstName, lastName, middleName, info, search, false, index);
      return viewModel;
   }
}
