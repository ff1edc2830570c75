package payment.network.request;

import builtins.GeneratedDescriptor;

import encoders.ActionPolymorphicBase;

import sf.Intrinsics;

/**
 * Holds the null checks and the default-encoding query used by PaymentRequestJson's serializer.
 */
public final class SerializationHelper {
    // Checks both arguments, then asks the output whether default values are written.
    public static boolean shouldEncodeDefault(String outputName, ActionPolymorphicBase output, String descriptorName, GeneratedDescriptor descriptor, GeneratedDescriptor elementDescriptor) {
        Intrinsics.checkNotNull(outputName, output);
        Intrinsics.checkNotNull(descriptorName, descriptor);
        // Only elementDescriptor is queried; the caller passes the same descriptor for both
        // arguments.
        return output.shouldEncodeElementDefault(elementDescriptor);
    }
}
