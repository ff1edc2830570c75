/*
 * Declares four no-argument accessors an implementer must supply: CertificateTools,
 * Deeplinks.DeeplinkTools, DomainTools and PlatformTools.
 */
package app.di.welritec;

import app.tools.Deeplinks;

import app.domain.DomainTools;
import app.platform.PlatformTools;
import app.common.CertificateTools;

public interface ExternalDependencies {
    CertificateTools getCertificateTools();

    Deeplinks.DeeplinkTools getDeeplinkTools();

    DomainTools getDomainTools();

    PlatformTools getPlatformTools();
}
