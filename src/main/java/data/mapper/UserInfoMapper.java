/*
 * Converts user info from the network model to the database model, and from the database model to
 * the app model. The first step replaces each missing string with an empty string and missing
 * marks with an empty map, so the second step can read marks without a null check. The second step
 * turns gender into a boolean and each mark into a double.
 */
package data.mapper;

import com.tornetra.data.model.ProfileUserInfoNwModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import app.model2.ProfileUserInfoDbModel;
import kotlin.collections.MapsKt;
import app.model.ProfileUserInfo;

public final class UserInfoMapper {
   public UserInfoMapper() {
      super();
   }

   /**
    * The user id comes from the caller, not from the network model. For example, a response with
    * no teacher is stored with teacher "".
    */
   public ProfileUserInfoDbModel mapUserInfo(ProfileUserInfoNwModel from, String userID) {
      return new ProfileUserInfoDbModel(
              userID,
              Optional.ofNullable(from.getUserName()).orElse(""),
              Optional.ofNullable(from.getEmail()).orElse(""),
              Optional.ofNullable(from.getClassName()).orElse(""),
              Optional.ofNullable(from.getSchoolName()).orElse(""),
              Optional.ofNullable(from.getTeacher()).orElse(""),
              Optional.ofNullable(from.getInsuranceNumber()).orElse(""),
              Optional.ofNullable(from.getGender()).orElse(""),
              Optional.ofNullable(from.getMarks()).orElse(MapsKt.emptyMap())
      );
   }

   /**
    * Gender is compared with female through StringsKt.equals, which passes true as its third argument.
    * Marks that cannot be parsed as numbers become NaN instead of failing the mapping, and a
    * LinkedHashMap keeps the original order of the marks.
    */
   public ProfileUserInfo toUserInfoModel(ProfileUserInfoDbModel from) {
      // Worked example: marks {"math": "5", "art": "4,5"} become {math=5.0, art=NaN}, because
      // parseDouble rejects the comma. A null mark value empties the Optional before the parse, so
      // it also becomes NaN. The merge function keeps the later value, but keys taken from one map
      // never repeat.
      return new ProfileUserInfo(
              from.getUserId(),
              from.getUserName(),
              from.getEmail(),
              from.getClassName(),
              from.getSchoolName(),
              from.getTeacher(),
              from.getInsuranceNumber(),
              kotlin.text.StringsKt.equals(from.getGender(), "female", true),
              ((Map<String, String>) from.getMarks())
                      .entrySet()
                      .stream()
                      .collect(
                              Collectors.toMap(
                                      Map.Entry::getKey,
                                      entry -> Optional.of(entry)
                                              .map(Map.Entry::getValue)
                                              .map(mark -> {
                                                 try {
                                                    // parseDouble trims surrounding whitespace, so " 4 "
                                                    // gives 4.0.
                                                    double markValue = Double.parseDouble(mark);
                                                    return markValue;
                                                 } catch (Exception e) {
                                                    // This is reached on a NumberFormatException for
                                                    // text such as "" or "4,5". A null value never
                                                    // reaches this point because Optional.map skips it.
                                                    return Double.NaN;
                                                 }
                                              })
                                              .orElse(Double.NaN),
                                      (first, second) -> second,
                                      LinkedHashMap::new)
                      )
      );
   }
}
