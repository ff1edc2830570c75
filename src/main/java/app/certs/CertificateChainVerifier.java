/*
 * Finds the issuing CA of a certificate among a fixed set of CA certificates indexed by subject
 * name. findIssuer looks up the candidates whose subject equals the certificate's issuer name. It
 * returns the first candidate whose public key verifies the certificate's signature, or null.
 */
package app.certs;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateChainVerifier implements IssuerResolver {

    /**
     * Several CAs may share a subject, so each name maps to a set. Insertion order is kept, so
     * candidates are tried in the order they were passed, and an equal certificate passed twice is
     * stored once.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    /**
     * With no certificates the map is empty and findIssuer returns null for every input.
     */
    public CertificateChainVerifier(X509Certificate ... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> lm = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Set<X509Certificate> certs = lm.get(subject);
            if (certs == null) {
                certs = new LinkedHashSet<>();
                lm.put(subject, certs);
            }
            certs.add(caCert);
        }
        this.certsBySubject = lm;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerPrincipal = cert.getIssuerX500Principal();
        Set<X509Certificate> issuers = certsBySubject.get(issuerPrincipal);
        if ((issuers == null)) {
            return null;
        }

        for (X509Certificate issuer : issuers) {
            // The issuer is the CA whose public key verifies the certificate's signature
            boolean verified = false;
            // Any exception from verify, such as a wrong key or an unsupported algorithm, counts
            // as a mismatch, and the next candidate is tried.
            try {
                cert.verify(issuer.getPublicKey());
                verified = true;
            } catch (Exception e) {
            }
            if (verified) {
                return issuer;
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object other) {
        if ((other == this)) {
            return true;
        }

        // Two verifiers are equal when their subject maps hold equal sets, whatever order the
        // certificates were given in.
        return (other instanceof CertificateChainVerifier) && Intrinsics.areEqual(((CertificateChainVerifier) other).certsBySubject, certsBySubject);
    }

    @Override
    public int hashCode() {
        return certsBySubject.hashCode();
    }
}
