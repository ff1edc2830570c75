/*
 * Shared helper that PaymentRequestJson.Serializer calls before writing its optional element 0.
 */
package payment.network.request;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class SerializationHelper {
    // Checks both arguments, then asks the output whether default values are written.
    public static boolean shouldEncodeDefault(String outputName, CompositeEncoder output, String descriptorName, PluginGeneratedSerialDescriptor descriptor, PluginGeneratedSerialDescriptor elementDescriptor) {
        Intrinsics.checkNotNull(output, outputName);
        Intrinsics.checkNotNull(descriptor, descriptorName);
        // The index is fixed at 0, so the answer always concerns the first element of
        // elementDescriptor, whichever descriptor was null-checked above.
        return output.shouldEncodeElementDefault(elementDescriptor, 0);
    }
}
