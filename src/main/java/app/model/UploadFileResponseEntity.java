/*
 * Immutable result of a file upload: the stored file reference, its name, an integer state, a
 * success flag and a url. Any field may be null; equality compares each one with null-safe checks
 * and hashing counts a null as 0, so a fully null response hashes to 0 and equals another fully
 * null one. state and success have no getters and are read through the public fields.
 */
package app.model;

import java.util.Objects;

public final class UploadFileResponseEntity {

    public final String file;
    public final String name;
    public final Integer state;
    /**
     * Boolean, so success has three states (true, false or null), and equals keeps null apart from
     * false.
     */
    public final Boolean success;
    public final String url;

    public UploadFileResponseEntity(String file, String name, Integer state, Boolean success,
                                    String url) {
        this.file = file;
        this.name = name;
        this.state = state;
        this.success = success;
        this.url = url;
    }

    public final String getFile() {
        return this.file;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UploadFileResponseEntity)) {
            return false;
        }

        UploadFileResponseEntity o = (UploadFileResponseEntity) other;

        if (!Objects.equals(this.file, o.file)) {
            return false;
        } else if (!Objects.equals(this.name, o.name)) {
            return false;
        } else if (!Objects.equals(this.state, o.state)) {
            return false;
        } else if (!Objects.equals(this.success, o.success)) {
            return false;
        } else if (!Objects.equals(this.url, o.url)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return (((((this.file == null ? 0 : this.file.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.state == null ? 0 : this.state.hashCode())) * 31 + (this.success == null ? 0 : this.success.hashCode())) * 31 + (this.url == null ? 0 : this.url.hashCode()));
    }

    public String toString() {
        return "UploadFileResponseEntity(file=" + (this.file) + ", name=" + (this.name) + ", state=" + (this.state) + ", success=" + (this.success) + ", url=" + (this.url) + ")";
    }
}
