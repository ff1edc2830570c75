package crypto;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the device's RSA key pair for the response sync session (2048 bits). The public key is
 * stored X.509-encoded and the private key PKCS#8-encoded, as app.crypto.Crypto reads them.
 */
public final class SyncKeyGenerator {

    private static final int KEY_SIZE = 2048;

    public KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(KEY_SIZE);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("RSA is not available", e);
        }
    }
}
