/*
 * Immutable description of a document: an integer id, a name, a url, a type string and a list of
 * untyped actions. equals and hashCode both cover all five fields, and hashCode guards every field
 * against null, so an instance with every field null hashes to 0 and still works in hashed
 * collections.
 */
package app.model;

import java.util.List;
import java.util.Objects;

public final class ContentDocEntity {

    public final Integer id;
    public final String name;
    public final String url;
    public final String type;
    /**
     * No getter exists for actions; it is read through the public field.
     */
    public final List<Object> actions;

    public ContentDocEntity(Integer id, String name, String url, String type,
                            List<Object> actions) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.type = type;
        this.actions = actions;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContentDocEntity)) {
            return false;
        }

        ContentDocEntity o = (ContentDocEntity) other;

        if (!Objects.equals(this.id, o.id)) {
            return false;
        } else if (!Objects.equals(this.name, o.name)) {
            return false;
        } else if (!Objects.equals(this.url, o.url)) {
            return false;
        } else if (!Objects.equals(this.type, o.type)) {
            return false;
        } else if (!Objects.equals(this.actions, o.actions)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Base-31 polynomial over id, name, url, type and actions in that order; reordering the
        // terms changes every hash value but not equality.
        return (((((this.id == null ? 0 : this.id.hashCode()) * 31
                + (this.name == null ? 0 : this.name.hashCode())) * 31
                + (this.url == null ? 0 : this.url.hashCode())) * 31
                + (this.type == null ? 0 : this.type.hashCode())) * 31
                + (this.actions == null ? 0 : this.actions.hashCode()));
    }

    public String toString() {
        return "ContentDocEntity(ID=" + (this.id) + ", name=" + (this.name) + ", url=" + (this.url) +
                ", type=" + (this.type) + ", actions=" + (this.actions) + ")";
    }
}
