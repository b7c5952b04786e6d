/*
 * Screen that opens a course through CourseActivity's own intent builder, using the course id
 * taken from a ListItem.CourseItem. Equality and hashing use the whole item, not only its id.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.course.view.CourseActivity;

import app.course.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CourseScreen extends Screen {
    public final ListItem.CourseItem data;

    public CourseScreen(ListItem.CourseItem courseItem) {
        super(null);
        Intrinsics.checkNotNullParameter(courseItem, "data");
        this.data = courseItem;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the course id, turned into text by String.valueOf, is passed on; the rest of the
        // item stays with this screen.
        return CourseActivity.Companion.createIntent(context, String.valueOf(this.data.getCourseId()));
    }

    public final ListItem.CourseItem getData() {
        return this.data;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseScreen)) {
            return false;
        }
        CourseScreen courseScreen = (CourseScreen) obj;
        // Two screens match only when their CourseItem objects are equal by that class's equals.
        return Intrinsics.areEqual(this.data, courseScreen.data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Course(data=" + this.data + ")";
    }
}
