/*
 * Represents one school in a school list: a domain, a name and a region, all three non-null and
 * immutable. It implements SchoolListItem, and getItemId reports the layout resource used to
 * render it. equals, hashCode and toString are value-based over the three strings.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import ru.tornetra.nschool.R;
import schools.SchoolListItem;

public final class SchoolsViewModel implements SchoolListItem {
   public final String domain;
   public final String name;
   public final String region;

   public SchoolsViewModel(String domain, String name, String region) {
      super();
      Intrinsics.checkNotNullParameter(domain, "domain");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(region, "region");
      this.domain = domain;
      this.name = name;
      this.region = region;
   }

   public final String getDomain() {
      return this.domain;
   }

   public final String getName() {
      return this.name;
   }

   public final String getRegion() {
      return this.region;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof SchoolsViewModel)) {
            return false;
         }

         SchoolsViewModel that = (SchoolsViewModel)other;
         if(!Intrinsics.areEqual(this.domain, that.domain)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.region, that.region)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int getItemId() {
      // Returns the same constant for every instance, whatever the field values are.
      return R.layout.item_school;
   }

   @Override
   public int hashCode() {
      // No null checks are needed because the constructor rejects null in all three fields. Domain
      // "a", name "b" and region "c" hash to (97*31+98)*31+99 = 96354.
      return (this.domain.hashCode() * 31 + this.name.hashCode()) * 31 + this.region.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SchoolsViewModel(domain=");
      builder.append(this.domain);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", region=");
      builder.append(this.region);
      builder.append(')');
      return builder.toString();
   }
}
