/*
 * Pairs a file id with a file name as an immutable value; both are required non-null, and equality
 * and hashing use both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class OutcomeFile {
    public final String fid;
    public final String fileName;

    public OutcomeFile(String fid, String name) {
        // Either null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(fid, "fid");
        Intrinsics.checkNotNullParameter(name, "name");
        this.fid = fid;
        this.fileName = name;
    }

    public final String getFid() {
        return this.fid;
    }

    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OutcomeFile)) {
            return false;
        } else {
            OutcomeFile file = (OutcomeFile)other;
            if (!Intrinsics.areEqual(this.fid, file.fid)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fileName, file.fileName);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are non-null after construction, so no null guard is needed. Example: fid
        // "a" (hash 97) and name "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.fid.hashCode() * 31 + this.fileName.hashCode();
    }

    @Override
    public String toString() {
        return "OutcomeFileEntity(fid=" + this.fid + ", name=" + this.fileName + ")";
    }
}
