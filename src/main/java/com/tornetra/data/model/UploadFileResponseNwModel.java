/*
 * Holds one upload reply read from JSON, with each field filled from the key named in its
 * @SerializedName. The five fields are final and are set once by the five-argument constructor.
 * The mask constructor and the no-argument constructor both pass through to it. equals, hashCode
 * and toString all read the same five fields in the same order, so instances with equal fields
 * compare equal and hash alike.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFileResponseNwModel  {
   @SerializedName(value = "file")
   private final String file;
   @SerializedName(value = "name")
   private final String name;
   @SerializedName(value = "state")
   private final java.lang.Integer state;
   @SerializedName(value = "success")
   private final java.lang.Boolean success;
   @SerializedName(value = "url")
   private final String url;
   public UploadFileResponseNwModel(final String file, final String name, final java.lang.Integer state, final java.lang.Boolean success, final String url) {
      super();
      this.file=file;
      this.name=name;
      this.state=state;
      this.success=success;
      this.url=url;
   }
   public final String getFile() {return file;}
   public final String getName() {return name;}
   public final java.lang.Integer getState() {return state;}
   public final java.lang.Boolean getSuccess() {return success;}
   public final String getUrl() {return url;}
   // Each bit set in mask replaces the matching argument with null.
   public UploadFileResponseNwModel(final String file, final String name, final java.lang.Integer state, final java.lang.Boolean success, final String url, final int mask, final DefaultConstructorMarker marker) {
      // marker is never read; only mask decides. For example, mask 5 (bits 1 and 4) nulls file and
      // state and keeps name, success and url.
      this((mask & 1) != 0 ? (String)null : file, (mask & 2) != 0 ? (String)null : name, (mask & 4) != 0 ? (java.lang.Integer)null : state, (mask & 8) != 0 ? (java.lang.Boolean)null : success, (mask & 16) != 0 ? (String)null : url);
   }
   public UploadFileResponseNwModel() {
      // 31 is binary 11111, so all five fields end up null.
      this(null,null,null,null,null,31,null);
   }
   @java.lang.Override
   public String toString() {
      return "UploadFileResponseNwModel(file=" + file + ", name=" + name + ", state=" + state + ", success=" + success + ", url=" + url + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // A null field adds 0 at its step. The arithmetic is int, so large string hashes wrap on
      // overflow without error. An instance with all fields null hashes to 0.
      result = file == null ? 0 : file.hashCode();
      result = 31 * result + (name == null ? 0 : name.hashCode());
      result = 31 * result + (state == null ? 0 : state.hashCode());
      result = 31 * result + (success == null ? 0 : success.hashCode());
      result = 31 * result + (url == null ? 0 : url.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof UploadFileResponseNwModel) {} else {
         return false;
      }
      UploadFileResponseNwModel model = (UploadFileResponseNwModel)other;
      // Intrinsics.areEqual is true when both are null and otherwise calls equals on the first, so
      // a null field matches only a null field; checking stops at the first field that differs.
      if (!Intrinsics.areEqual(file, model.file)) {
         return false;
      }
      if (!Intrinsics.areEqual(name, model.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(state, model.state)) {
         return false;
      }
      if (!Intrinsics.areEqual(success, model.success)) {
         return false;
      }
      if (!Intrinsics.areEqual(url, model.url)) {
         return false;
      }
      return true;
   }
}
