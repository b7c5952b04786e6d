/*
 * Immutable set of four int indices compared field by field; equals and hashCode both use all
 * four, so instances work as map keys and set elements.
 */
package app.viewmodel;

public final class GradeIndex {
    public final int indexGroup;
    public final int indexUserGroup;
    public final int indexUserSubGroup;
    public final int indexSubGroup;

    public GradeIndex(int indexGroup, int indexUserGroup, int indexUserSubGroup, int indexSubGroup) {
        this.indexGroup = indexGroup;
        this.indexUserGroup = indexUserGroup;
        this.indexUserSubGroup = indexUserSubGroup;
        this.indexSubGroup = indexSubGroup;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GradeIndex)) {
            return false;
        } else {
            GradeIndex other = (GradeIndex)o;
            if(this.indexGroup != other.indexGroup) {
                return false;
            } else if (this.indexUserGroup != other.indexUserGroup) {
                return false;
            } else if (this.indexUserSubGroup != other.indexUserSubGroup) {
                return false;
            } else if(this.indexSubGroup != other.indexSubGroup) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Folds the indices with multiplier 31; for (1, 2, 3, 4): 31*1+2 = 33, 33*31+3 = 1026,
        // 1026*31+4 = 31810.
        int result = 31 * this.indexGroup + this.indexUserGroup;
        result = 31 * result + this.indexUserSubGroup;
        return 31 * result + this.indexSubGroup;
    }

    /**
     * Printed under the label Index rather than the class name, which matters when searching logs
     * for it.
     */
    public String toString() {
        return "Index(indexGroup=" + this.indexGroup + ", indexUserGroup=" + this.indexUserGroup + ", indexUserSubGroup=" + this.indexUserSubGroup + ", indexSubGroup=" + this.indexSubGroup + ")";
    }
}
