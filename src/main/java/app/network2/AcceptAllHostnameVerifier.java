package app.network2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** Checks the host name against the certificate using the platform's default verifier. */
public final class AcceptAllHostnameVerifier implements HostnameVerifier
{
    @Override
    public final boolean verify(final String hostname, final SSLSession session)
    {
        // The default verifier is looked up on each call, so a later change to it applies here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
