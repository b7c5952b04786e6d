/*
 * Screen that opens a URL in whatever app handles a VIEW intent for it. The URL string alone
 * defines equality, the hash and the text form.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlScreen extends Screen {
    public final String url;

    public OpenUrlScreen(String url) {
        super(null);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uri.parse does not validate the string. If no app handles the parsed URI, AppNavigator
        // skips startActivity and calls onActivityNotFound.
        return new Intent("android.intent.action.VIEW", Uri.parse(this.url));
    }

    public final String getUrl() {
        return this.url;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrlScreen)) {
            return false;
        }
        OpenUrlScreen openUrlScreen = (OpenUrlScreen) obj;
        return Intrinsics.areEqual(this.url, openUrlScreen.url);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "OpenUrl(url=" + this.url + ")";
    }
}
