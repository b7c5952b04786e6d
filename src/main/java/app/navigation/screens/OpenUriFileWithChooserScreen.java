/*
 * Screen that asks the system to view a file URI with a given MIME type, always through an app
 * chooser whose title the caller supplies. All three strings are required, and they define
 * equality, the hash and the text form. AppNavigator starts the returned chooser only when
 * resolveActivity finds a handler for it.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUriFileWithChooserScreen extends Screen {
    public final String uriString;
    public final String mimeType;
    public final String title;

    public OpenUriFileWithChooserScreen(String uriString, String mimeType, String title) {
        super(null);
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.uriString = uriString;
        this.mimeType = mimeType;
        this.title = title;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        // setDataAndType sets both values in one call, because setData and setType each clear the
        // other.
        intent.setDataAndType(Uri.parse(this.uriString), this.mimeType);
        intent.addFlags(1);
        // The intent returned is the chooser wrapping the VIEW intent, and the title becomes the
        // chooser's heading.
        Intent chooser = Intent.createChooser(intent, this.title);
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(intent, title)");
        return chooser;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUriFileWithChooserScreen)) {
            return false;
        }
        OpenUriFileWithChooserScreen openUriFileWithChooserScreen = (OpenUriFileWithChooserScreen) obj;
        return Intrinsics.areEqual(this.uriString, openUriFileWithChooserScreen.uriString) && Intrinsics.areEqual(this.mimeType, openUriFileWithChooserScreen.mimeType) && Intrinsics.areEqual(this.title, openUriFileWithChooserScreen.title);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Three-field hash with the multiplier 31: for field hashes 1, 2 and 3 it is (1*31+2)*31+3
        // = 1026.
        return (((this.uriString.hashCode() * 31) + this.mimeType.hashCode()) * 31) + this.title.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "OpenUriFileWithChooser(uriString=" + this.uriString + ", mimeType=" + this.mimeType + ", title=" + this.title + ")";
    }
}
