/*
 * Turns a login URL into a Single of AuthGosParser.AuthGosData. loadAuthGos wraps emitAuthGosData
 * in Single.create, and on each subscription it checks the URL with the parser and parses it. It
 * then either succeeds with the data or fails with InvalidAuthGosDataException.
 */
package auth;

import exceptions.InvalidAuthGosDataException;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class AuthGosLoader {

    public final AuthGosParser authGosParser;

    public AuthGosLoader(AuthGosParser parseAuthGosDelegate) {
        Intrinsics.checkNotNullParameter(parseAuthGosDelegate, "parseAuthGosDelegate");
        this.authGosParser = parseAuthGosDelegate;
    }

    // Fails the emitter when the URL lacks the auth parameters or a parsed value is empty
    public static final void emitAuthGosData(AuthGosLoader loader, String url, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(emitter, "it");
        if (!loader.authGosParser.hasAuthParams(url)) {
            // Calling onError after disposal would send the error to RxJava's global error handler
            // rather than to a subscriber, so it is skipped once the subscriber is gone.
            if (!emitter.isDisposed()) {
                emitter.onError(new InvalidAuthGosDataException(null, 1, null));
            }
            return;
        }
        AuthGosParser.AuthGosData data = loader.authGosParser.parseAuthGos(url);
        // The parser returns all three fields empty when any query parameter is missing, so for
        // example "?vendor=v&token=t" with no login fails here.
        if (data.getLogin().length() == 0 || data.getToken().length() == 0 || data.getVendor().length() == 0) {
            if (!emitter.isDisposed()) {
                emitter.onError(new InvalidAuthGosDataException(null, 1, null));
            }
            return;
        }
        emitter.onSuccess(data);
    }

    public final Single loadAuthGos(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // Deferred: nothing is checked or parsed until subscribe, and each new subscriber runs the
        // check and the parse again.
        Single singleObservable = Single.create(new SingleOnSubscribe() {
           @Override
           public final void subscribe(SingleEmitter emitter) {
               emitAuthGosData(AuthGosLoader.this, url, emitter);
           }
       });
        Intrinsics.checkNotNullExpressionValue(singleObservable, "create {\n            if …onSuccess(data)\n        }");
        return singleObservable;
    }

}
