/*
 * Turns certificate data into java.security Certificate objects: Base64 strings from
 * CertificateChains become the pinned list, and a WebView SslCertificate becomes an X.509
 * certificate again. The static trustedCertificates call goes through the Companion instance,
 * which keeps no state, so each call decodes every string afresh into a new list. A failure while
 * loading the pinned list surfaces as the original exception, while the SSL conversion gives null
 * instead.
 */
package app.ui;

import android.net.http.SslCertificate;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.certificates.CertificateChains;

public abstract class CertificateHelper {
    public static final Companion Companion = new Companion(null);

    // The pinned certificates, for Kotlin callers (TrustUtils).
    public static final ArrayList<Certificate> trustedCertificates() {
        return Companion.loadCertificates();
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Загружает сертификаты из CertificateChains.
         */
        public final ArrayList<Certificate> loadCertificates() {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                ArrayList<Certificate> result = new ArrayList<>();
                CertificateChains chains = CertificateChains.INSTANCE;
                for (String cert : chains.getCertificateChains()) {
                    // If any one entry fails to decode or parse, the whole load stops and no
                    // partial list is returned.
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(cert, Base64.DEFAULT));
                    result.add(certificateFactory.generateCertificate(byteArrayInputStream));
                    byteArrayInputStream.close();
                }

                return result;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final Certificate certificateFromSsl(SslCertificate sslCertificate) {
            Bundle sslState = SslCertificate.saveState(sslCertificate);
            // The encoded certificate is read back from the saved-state bundle under the
            // x509-certificate key, and a missing entry leaves the result null.
            byte[] certData = sslState.getByteArray("x509-certificate");
            Certificate certificate = null;
            if (certData != null) {
                try {
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    ByteArrayInputStream certDataStream = new ByteArrayInputStream(certData);
                    // A parse failure is swallowed, so callers must handle null both for missing
                    // data and for malformed data.
                    certificate = certificateFactory.generateCertificate(certDataStream);
                } catch (CertificateException e) {
                }
            }
            return certificate;
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime and never fails. The RuntimeException return type
            // is never produced; it only lets callers write throw sneakyThrow(e) so the compiler
            // sees that branch end.
            throw (T) thrown;
        }
    }
}
