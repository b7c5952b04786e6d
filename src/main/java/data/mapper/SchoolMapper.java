/*
 * Turns a network school entry into a SchoolModel, replacing any missing name, domain or region
 * with an empty string, so the result never holds null text.
 */
package data.mapper;

import com.tornetra.data.model.schools.SchoolsNwModel;
import app.model.SchoolModel;

public final class SchoolMapper {
   public final SchoolModel mapSchool(SchoolsNwModel from) {
      String rawName = from.getName();
      String name;
      if (rawName == null) {
         name = "";
      } else {
         name = rawName;
      }

      String rawDomain = from.getDomain();
      String domain;
      if (rawDomain == null) {
         domain = "";
      } else {
         domain = rawDomain;
      }

      String rawRegion = from.getRegion();
      String region;
      if (rawRegion == null) {
         region = "";
      } else {
         region = rawRegion;
      }

      // The constructor takes domain first, then name, then region, which is not the order the
      // fields are read above.
      return new SchoolModel(domain, name, region);
   }
}
