package app.certificates;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The pinned server certificates, each one Base64-encoded DER (CertificateHelper decodes them).
 * The sources held no certificate data, so the list is empty: TrustUtils then leaves the client's
 * default TLS settings, and the web views accept no certificate that fails the platform's checks.
 */
public final class CertificateChains {
    /**
     * Shared instance. The constructor is public as well, but every instance returns the same
     * static list.
     */
    public static final CertificateChains INSTANCE = new CertificateChains();
    /**
     * Kotlin's emptyList is read-only, and add() on it throws UnsupportedOperationException, so
     * pins must be written here rather than added at run time.
     */
    public static final List<String> certificateChains = CollectionsKt.emptyList();

    public CertificateChains() {
    }

    public final List<String> getCertificateChains() {
        return certificateChains;
    }
}
