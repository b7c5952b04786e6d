/*
 * Immutable description of an evaluation type: an Integer id, full and short names, and an Integer
 * maximum mark, all nullable. All four fields take part in equality and hashing. Callers read
 * maxMark through its public field.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationTypeDbModel {
   public final Integer ID;
   public final String typeName;
   public final String typeNameShort;
   /**
    * Boxed, so it may be null; equals compares it by value.
    */
   public final Integer maxMark;
   
   public EvaluationTypeDbModel(Integer ID, String typeName, String typeNameShort, Integer maxMark) {
      super();
      this.ID = ID;
      this.typeName = typeName;
      this.typeNameShort = typeNameShort;
      this.maxMark = maxMark;
   }
   
   public final Integer getID() {
      return this.ID;
   }
   
   public final String getTypeName() {
      return this.typeName;
   }
   
   public final String getTypeNameShort() {
      return this.typeNameShort;
   }
   
   @Override
   public String toString() {
      return "EvaluationTypeDbModel(ID=" + this.ID + ", typeName=" + this.typeName + ", typeNameShort=" + this.typeNameShort + ", maxMark=" + this.maxMark + ")";
   }
   
   @Override
   public int hashCode() {
      // With all four fields null the hash is 0; with only ID 5 set it is 5 * 31 * 31 * 31 =
      // 148955.
      int result = this.ID == null ? 0 : this.ID.hashCode();
      result = result * 31 + (this.typeName == null ? 0 : this.typeName.hashCode());
      result = result * 31 + (this.typeNameShort == null ? 0 : this.typeNameShort.hashCode());
      result = result * 31 + (this.maxMark == null ? 0 : this.maxMark.hashCode());
      return result;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EvaluationTypeDbModel)) {
         return false;
      } else {
         EvaluationTypeDbModel that = (EvaluationTypeDbModel)other;
         // areEqual on Integer compares values, so equal boxed ids outside the small cached range
         // still match.
         if (!Intrinsics.areEqual(this.ID, that.ID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.typeName, that.typeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.typeNameShort, that.typeNameShort)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.maxMark, that.maxMark)) {
               return false;
            }
            
            return true;
         }
      }
   }
}
