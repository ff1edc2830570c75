/*
 * Builds a fixed table of sixteen host pins at construction time and publishes it through the
 * hosts field. Each entry pairs a wildcard hostname pattern with one base64 key digest. Every
 * pattern carries more than one pin, and two digest values each appear under two different
 * patterns.
 */
package net.valdelia;

import java.util.List;

public final class DefaultPins {

    /**
     * Holds HostPin entries, so each pin string here already begins with sha256/.
     */
    public final List<HostPin> hosts;

    // Public key pins (base64 SHA-256) for each hostname pattern.
    public DefaultPins() {
        // The first twelve entries share one pattern, made by joining a string built from this
        // char array with a fixed suffix. Each new String call makes a separate but equal string,
        // so all twelve patterns compare equal.
        char[] cArr = {'a', 'c', 'm', 'e'};
        this.hosts = wc.a_2.m(new HostPin[]{new HostPin("**." + new String(cArr) + "pay.example", "4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng="), new HostPin("**." + new String(cArr) + "pay.example", "RkhWTcfJAQN/YxOR12VkPo+PhmIoSfWd/JVkg44einY="), new HostPin("**." + new String(cArr) + "pay.example", "86fLIetopQLDNxFZ0uMI66Xpl1pFgLlHHn9v6kT0i4I="), new HostPin("**." + new String(cArr) + "pay.example", "IQBnNBEiFuhj+8x6X8XLgh01V9Ic5/V3IRQLNFFc7v4="), new HostPin("**." + new String(cArr) + "pay.example", "hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU="), new HostPin("**." + new String(cArr) + "pay.example", "Vu4+B6PSzUSmrPZia7tPO6DJsPKYY1Uuw4xs4pcf9bk="), new HostPin("**." + new String(cArr) + "pay.example", "LrLVqGD+UOnCQjaFUpgBUORdtTIaWwBeJtZ2JTpAm/U="), new HostPin("**." + new String(cArr) + "pay.example", "S0mHTmqv2QhJEfy5vyPVERSnyMEliJzdC8RXduOjhAs="), new HostPin("**." + new String(cArr) + "pay.example", "v5hq7yRUY+L0KLZE4Yuah8/lWCR5ETQj2c04Erdd5LA="), new HostPin("**." + new String(cArr) + "pay.example", "MbrhGKaFAjJt41vKPtRFW0Ppc3D7OsvmWz1UeYPO+4Q="), new HostPin("**." + new String(cArr) + "pay.example", "StBNet6h9JVhiRNnUJJaqVodKayDe7uOe/7RYUQKlZc="), new HostPin("**." + new String(cArr) + "pay.example", "BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco="), new HostPin("**.voice-platform.example", "BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco="), new HostPin("**.voice-platform.example", "7jmQNb8cKhITEInR2yl38ph7p79ZrkHA01Wc6Gx9PcE="), new HostPin("**.devices.example", "Sc7wL4FfOw8ued5w3JOSzu5MzB471PfqdyN4hnMYbX4="), new HostPin("**.devices.example", "7jmQNb8cKhITEInR2yl38ph7p79ZrkHA01Wc6Gx9PcE=")});
    }
}
