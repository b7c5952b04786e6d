/*
 * Navigation target that opens AnnouncementInfoActivity for a single announcement and passes the
 * announcement id as an intent extra. Equality, hashCode and toString depend only on that id, so
 * two screens for the same announcement compare equal.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementInfoScreen extends Screen {
    public final String announcementId;

    public AnnouncementInfoScreen(String announcementId) {
        super(null);
        Intrinsics.checkNotNullParameter(announcementId, "announcementId");
        this.announcementId = announcementId;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AnnouncementInfoActivity.class);
        // The id travels under the key BUNDLE_ANNOUNCEMENT_ID, and whatever reads it must use the
        // same key.
        intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", this.announcementId);
        return intent;
    }

    public final String getAnnouncementId() {
        return this.announcementId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementInfoScreen)) {
            return false;
        }
        AnnouncementInfoScreen announcementInfoScreen = (AnnouncementInfoScreen) obj;
        return Intrinsics.areEqual(this.announcementId, announcementInfoScreen.announcementId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The constructor rejects a null announcementId, so no null branch is needed here.
        return this.announcementId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "AnnouncementInfo(announcementId=" + this.announcementId + ")";
    }
}
