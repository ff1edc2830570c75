// Stand-in: kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name ig.e_2.
// Extends the real SerialDescriptor (kg.z0_2, the plugin descriptor, implements it).
package ig;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e_2 extends SerialDescriptor {
}
