/*
 * Defines the Moxy view for the visit settings screen, the data it renders, and the kinds of
 * notification it shows. VisitsSettingsData is an immutable Parcelable value holding two
 * notification flags, the web settings URL, and the student's first name and class name. It can
 * travel in an intent and offers value equality and copy helpers. NotificationType names the rows,
 * and ViewDefaults routes handleError to the shared ErrorRestartView behaviour.
 */
package com.tornetra.client.feature.visits.view;

import android.os.Parcel;
import android.os.Parcelable;

import moxy.MvpView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface VisitsSettingsView extends MvpView, ErrorRestartView, ProgressView {

    /**
     * Called with the current settings to redraw both switches and the info text.
     */
    void showSettings(VisitsSettingsData data);

    final class VisitsSettingsData implements Parcelable {
        /**
         * Parcelable creator field through which the platform rebuilds instances from a parcel.
         */
        public static final Parcelable.Creator<VisitsSettingsData> CREATOR = new Creator();
        public final boolean pushNotificationEnabled;
        public final boolean emailNotificationEnabled;
        /**
         * When this is empty, the settings activity leaves the web link unclickable.
         */
        public final String webSettingsUrl;
        public final String studentFirstName;
        public final String studentClassName;

        public final String getWebSettingsUrl() {
            return this.webSettingsUrl;
        }

        public final boolean isEmailNotificationEnabled() {
            return this.emailNotificationEnabled;
        }

        public final boolean isPushNotificationEnabled() {
            return this.pushNotificationEnabled;
        }

        @Override
        public String toString() {
            return "VisitsSettingsData(isPushNotificationEnabled=" + this.pushNotificationEnabled + ", " +
                    "isEmailNotificationEnabled=" + this.emailNotificationEnabled + ", webSettingsUrl=" + this.webSettingsUrl + ", " +
                    "studentFirstName=" + this.studentFirstName + ", studentClassName=" + this.studentClassName + ")";
        }

        @Override
        public int hashCode() {
            // Booleans hash as 1 or 0, then each field is folded in with the factor 31. Example:
            // push true and email false give 31*1 + 0 = 31, then 31*31 plus the URL hash, and so
            // on for the remaining fields.
            int emailHash = 1;
            int pushHash = this.pushNotificationEnabled ? 1 : 0;
            int partial = pushHash * 31;
            if (!this.emailNotificationEnabled) {
                emailHash = 0;
            }

            int result = partial + emailHash;
            result = (result * 31 + this.webSettingsUrl.hashCode()) * 31 + this.studentFirstName.hashCode();
            result = result * 31 + this.studentClassName.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Compares field by field in the same order as hashCode, so equal instances always
            // hash alike. areEqual also treats two nulls as equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof VisitsSettingsData)) {
                return false;
            } else {
                final VisitsSettingsData data = (VisitsSettingsData) other;
                if (this.pushNotificationEnabled != data.pushNotificationEnabled) {
                    return false;
                } else if (this.emailNotificationEnabled != data.emailNotificationEnabled) {
                    return false;
                } else if (!Intrinsics.areEqual(this.webSettingsUrl, data.webSettingsUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.studentFirstName, data.studentFirstName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.studentClassName, data.studentClassName);
                }
            }
        }

        public VisitsSettingsData(final boolean isPushNotificationEnabled,
                                  final boolean isEmailNotificationEnabled, final String webSettingsUrl,
                                  final String studentFirstName, final String studentClassName) {
            // Null strings are rejected here, including a null read from a parcel in
            // createFromParcel.
            Intrinsics.checkNotNullParameter(webSettingsUrl, "webSettingsUrl");
            Intrinsics.checkNotNullParameter(studentFirstName, "studentFirstName");
            Intrinsics.checkNotNullParameter(studentClassName, "studentClassName");
            pushNotificationEnabled = isPushNotificationEnabled;
            emailNotificationEnabled = isEmailNotificationEnabled;
            this.webSettingsUrl = webSettingsUrl;
            this.studentFirstName = studentFirstName;
            this.studentClassName = studentClassName;
        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public VisitsSettingsData(boolean isPushNotificationEnabled, boolean isEmailNotificationEnabled, String webSettingsUrl,
                                  String studentFirstName, String studentClassName, int mask,
                                  DefaultConstructorMarker marker) {
            // Bits 1, 2, 4, 8 and 16 select the five arguments in order. Example: mask 6 resets
            // the e-mail flag to false and the URL to its default while keeping the other three
            // arguments. The marker is never read.
            this((mask & 1) != 0 ? false : isPushNotificationEnabled, (mask & 2) == 0 ? isEmailNotificationEnabled : false,
                    (mask & 4) != 0 ? "" : webSettingsUrl, (mask & 8) != 0 ? "" : studentFirstName,
                    (mask & 0x10) != 0 ? "" : studentClassName);
        }

        /**
         * Builds a new instance and leaves the receiver unchanged.
         */
        public final VisitsSettingsData copy(final boolean isPushNotificationEnabled, final boolean isEmailNotificationEnabled, final String webSettingsUrl, final String studentFirstName, final String studentClassName) {
            Intrinsics.checkNotNullParameter(webSettingsUrl, "webSettingsUrl");
            Intrinsics.checkNotNullParameter(studentFirstName, "studentFirstName");
            Intrinsics.checkNotNullParameter(studentClassName, "studentClassName");
            return new VisitsSettingsData(isPushNotificationEnabled, isEmailNotificationEnabled, webSettingsUrl, studentFirstName, studentClassName);
        }

        // Each set bit of the mask keeps the current value of the matching field.
        public static VisitsSettingsView.VisitsSettingsData copy$default(VisitsSettingsView.VisitsSettingsData data, boolean pushEnabled, boolean emailEnabled, String url, String firstName, String className, int mask, Object marker) {
            // Example: mask 30 (2+4+8+16) keeps every field except the push flag, which is taken
            // from the argument. The marker is not read.
            if ((mask & 1) != 0) {
                pushEnabled = data.pushNotificationEnabled;
            }

            if ((mask & 2) != 0) {
                emailEnabled = data.emailNotificationEnabled;
            }

            if ((mask & 4) != 0) {
                url = data.webSettingsUrl;
            }

            if ((mask & 8) != 0) {
                firstName = data.studentFirstName;
            }

            if ((mask & 16) != 0) {
                className = data.studentClassName;
            }

            return data.copy(pushEnabled, emailEnabled, url, firstName, className);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no special contents, such as file descriptors, are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Write order must match createFromParcel: the push flag and the e-mail flag as ints 1
            // or 0, then the URL, first name and class name.
            out.writeInt(this.pushNotificationEnabled ? 1 : 0);
            out.writeInt(this.emailNotificationEnabled ? 1 : 0);
            out.writeString(this.webSettingsUrl);
            out.writeString(this.studentFirstName);
            out.writeString(this.studentClassName);
        }

        public static final class Creator implements Parcelable.Creator<VisitsSettingsView.VisitsSettingsData> {
            @Override
            public final VisitsSettingsView.VisitsSettingsData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the same order writeToParcel wrote, and any nonzero int counts as true.
                // Java evaluates arguments left to right, which keeps the reads in sequence.
                return new VisitsSettingsData(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            @Override
            public final VisitsSettingsView.VisitsSettingsData[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new VisitsSettingsData[size];
            }
        }
    }

    /**
     * The settings activity passes the names of PushNotification and EmailNotification to the
     * presenter to identify a tapped row.
     */
    enum NotificationType {
        PushNotification,
        EmailNotification,
        Unknown
    }

    abstract class ViewDefaults {
        public static void handleError(VisitsSettingsView $this) {
            // Delegates to the shared ErrorRestartView default, so this view gets the common error
            // handling.
            ErrorRestartView.ErrorRestartDefaults.handleError($this);
        }
    }
}
