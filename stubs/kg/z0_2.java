// Stand-in: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its obfuscated
// name kg.z0_2 (l = addElement). A subclass of the served class, so it is the real descriptor.
package kg;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class z0_2 extends PluginGeneratedSerialDescriptor implements ig.e_2 {
    public z0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
