/*
 * Builds a ProfileEntity from a network profile and fills several fields through lookups in the
 * nested relations. The class name is found first because it is also the key for the group lookup
 * that yields the teacher name. A missing relations object gives null for school and class and an
 * empty string for the teacher.
 */
package data.mapper;

import com.tornetra.data.model.profile.ProfileNwModel;
import com.tornetra.data.model.profile.common.RelationsNwModel;
import com.tornetra.data.model.profile.common.SchoolNwModel;
import com.tornetra.data.model.profile.common.StudentsNwModel;

import java.util.Optional;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import app.model.ProfileEntity;
import app.text.EnumParseKt;

public final class ProfileMapper  {
   public ProfileEntity mapProfile(ProfileNwModel from) {
      // The students map is keyed by the profile's own id. If relations, the map, the entry or its
      // class is missing, the chain ends empty and the name is null.
      String className = Optional.ofNullable(from.getRelations())
              .map(RelationsNwModel::getStudents)
              .map(students -> students.get(from.getId()))
              .map(StudentsNwModel::getStudentClass)
              .orElse(null);
      // A null emailConfirmed becomes false. The school title comes from the first school in the
      // list, so an empty or missing list gives null. Each role is parsed with Unknown as its
      // fallback, and a null role list becomes an empty list. The four support fields are grouped
      // into one SupportInfo.
      var response = new ProfileEntity(
              from.getId(),
              from.getFullName(),
              from.getLastName(),
              from.getFirstName(),
              from.getMiddleName(),
              from.getUploadFileUrl(),
              from.getGender(),
              from.getAge(),
              from.getCity(),
              from.getEmail(),
              Optional.ofNullable(from.getEmailConfirmed()).orElse(false),
              from.getVendor(),
              null,
              from.getMessageSignature(),
              Optional.ofNullable(from.getRelations())
                      .map(RelationsNwModel::getSchools)
                      .map(schools -> (SchoolNwModel) CollectionsKt.firstOrNull(schools))
                      .map(SchoolNwModel::getTitleFull)
                      .orElse(null),
              className,
              Optional.ofNullable(from.getRelations())
                      .map(RelationsNwModel::getGroups)
                      .map(groups -> groups.get(className))
                      .map(group -> group.getTeacherName())
                      .orElse(""),
              from.getRoles() != null ? from.getRoles().stream().map(role -> EnumParseKt.parseRole(role, ProfileEntity.Role.Unknown))
                      .collect(Collectors.toList())
                      : CollectionsKt.emptyList(),
              new ProfileEntity.SupportInfo(
                      from.getSupportEmail(),
                      from.getSupportPhone(),
                      from.getSupportHelpdesk(),
                      from.getSupportDescription()
              ),
              4096,
              null
      );
      return response;
   }
}
