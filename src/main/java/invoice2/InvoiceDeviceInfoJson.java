/*
 * Holds seven optional text fields describing a device and its surface, and converts them to and
 * from a keyed serialized form in which every key is optional. Decoding reads fields one at a time
 * into local slots and records each one it sees as a bit in a mask. It then passes the mask and
 * the values to the mask-taking constructor, which sets every field whose bit is absent to null.
 * Encoding writes the fields in the same index order and skips a null field unless defaults are
 * being encoded. equals, hashCode and toString cover all seven fields.
 */
package invoice2;

import fg.o_2;
import hg.b_2;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import ig.e_2;
import jg.a_2;
import jg.c_2;
import jg.d_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;
import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;
import lg.q_2;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class InvoiceDeviceInfoJson {
    /**
     * Shared entry point that returns the single serializer instance for this type.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String manufacturer;
    public final String model;
    public final String platformType;
    public final String platformVersion;
    public final String surface;
    public final String surfaceVersion;

    // Each bit of seenMask marks a field that was present in the decoded input.
    public InvoiceDeviceInfoJson(int seenMask, String platformType, String platformVersion, String model, String manufacturer, String id, String surface, String surfaceVersion) {
        if ((seenMask & 0) != 0) {
            h_2.p(seenMask, 0, InvoiceDeviceInfoJsonSerializer.descriptor);
            throw null;
        }
        // Bits follow descriptor index order: platformType is bit 1 (index 0) and surfaceVersion
        // is bit 64 (index 6). For example, input holding only device_model and surface gives mask
        // 4 | 32 = 36. Only model and surface then keep their arguments, and the other five fields
        // become null even if non-null values were passed.
        if ((seenMask & 1) == 0) {
            this.platformType = null;
        } else {
            this.platformType = platformType;
        }
        if ((seenMask & 2) == 0) {
            this.platformVersion = null;
        } else {
            this.platformVersion = platformVersion;
        }
        if ((seenMask & 4) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seenMask & 8) == 0) {
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        if ((seenMask & 16) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 32) == 0) {
            this.surface = null;
        } else {
            this.surface = surface;
        }
        if ((seenMask & 64) == 0) {
            this.surfaceVersion = null;
        } else {
            this.surfaceVersion = surfaceVersion;
        }
    }

    public String toString() {
        // Prints fields in declaration order of the mask constructor, not the order of the field
        // declarations above, and shows null fields as the text null.
        StringBuilder builder = new StringBuilder("InvoiceDeviceInfoJson(platformType=");
        builder.append(this.platformType);
        builder.append(", platformVersion=");
        builder.append(this.platformVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", surface=");
        builder.append(this.surface);
        builder.append(", surfaceVersion=");
        return n.a(builder, this.surfaceVersion, ')');
    }

    /**
     * Produces the same all-null state as the mask constructor given a mask of 0.
     */
    public InvoiceDeviceInfoJson() {
        this.platformType = null;
        this.platformVersion = null;
        this.model = null;
        this.manufacturer = null;
        this.id = null;
        this.surface = null;
        this.surfaceVersion = null;
    }

    /**
     * Reads and writes instances as a structure of seven nullable strings, and also supplies the
     * descriptor that fixes key names and their indices.
     */
    public static final class InvoiceDeviceInfoJsonSerializer implements y_2 {
        public static final InvoiceDeviceInfoJsonSerializer INSTANCE = new InvoiceDeviceInfoJsonSerializer();
        public static final z0_2 descriptor;

        static {
            // Keys are listed in the same order as the indices 0 to 6 used by the decoding switch,
            // the mask bits and the encoding calls. Inserting or reordering a key here means
            // updating all three.
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoiceDeviceInfoJson", INSTANCE, 7);
            // The serialized keys differ from the Java field names. For example,
            // device_platform_type feeds platformType and surface_version feeds surfaceVersion.
            serialDescriptor.l("device_platform_type", true);
            serialDescriptor.l("device_platform_version", true);
            serialDescriptor.l("device_model", true);
            serialDescriptor.l("device_manufacturer", true);
            serialDescriptor.l("device_id", true);
            serialDescriptor.l("surface", true);
            serialDescriptor.l("surface_version", true);
            descriptor = serialDescriptor;
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2<?>[] d() {
            // One entry per field in index order, each built from the same string serializer, so
            // the array length must stay at seven to match the descriptor.
            l1_2 stringSerializer = l1_2.a;
            return new b_2[]{o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer)};
        }

        @Override
        public InvoiceDeviceInfoJson b(c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 serialDescriptor = descriptor;
            jg.a_2 composite = decoder.c(serialDescriptor);
            composite.w();
            boolean reading = true;
            int seenMask = 0;
            // Slots are typed Object and start as null. Each slot's current value is passed back
            // in when its index is read again.
            Object platformType = null;
            Object platformVersion = null;
            Object model = null;
            Object manufacturer = null;
            Object id = null;
            Object surface = null;
            Object surfaceVersion = null;
            while (reading) {
                // Index -1 ends the loop. Indices 0 to 6 store a value and set that field's bit.
                // Any other index throws UnknownFieldException, so decoding fails instead of
                // silently dropping an unexpected field. A repeated key sets a bit that is already
                // set, leaving the mask unchanged.
                int index = composite.h(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        platformType = composite.s(serialDescriptor, 0, l1_2.a, platformType);
                        seenMask |= 1;
                        break;
                    case 1:
                        platformVersion = composite.s(serialDescriptor, 1, l1_2.a, platformVersion);
                        seenMask |= 2;
                        break;
                    case 2:
                        model = composite.s(serialDescriptor, 2, l1_2.a, model);
                        seenMask |= 4;
                        break;
                    case 3:
                        manufacturer = composite.s(serialDescriptor, 3, l1_2.a, manufacturer);
                        seenMask |= 8;
                        break;
                    case 4:
                        id = composite.s(serialDescriptor, 4, l1_2.a, id);
                        seenMask |= 16;
                        break;
                    case 5:
                        surface = composite.s(serialDescriptor, 5, l1_2.a, surface);
                        seenMask |= 32;
                        break;
                    case 6:
                        surfaceVersion = composite.s(serialDescriptor, 6, l1_2.a, surfaceVersion);
                        seenMask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the object is built, so any failure raised there
            // prevents a partially read instance from being returned.
            composite.b(serialDescriptor);
            // The casts from Object succeed for null, so fields that were never read reach the
            // constructor as null, and their cleared bits also make them null there.
            return new InvoiceDeviceInfoJson(seenMask, (String) platformType, (String) platformVersion, (String) model, (String) manufacturer, (String) id, (String) surface, (String) surfaceVersion);
        }

        @Override
        public void c() {
            y_2.a_2.a(this);
        }

        @Override
        public void e(d_2 encoder, Object value) {
            InvoiceDeviceInfoJson invoiceDeviceInfoJson = (InvoiceDeviceInfoJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(invoiceDeviceInfoJson, "value");
            z0_2 serialDescriptor = descriptor;
            q_2 output = encoder.c(serialDescriptor);
            // Optional fields are written only when non-null or when defaults must be encoded.
            if (payment.network.request.SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", serialDescriptor, serialDescriptor) || invoiceDeviceInfoJson.platformType != null) {
                // Index 0 here must match platformType's position in the descriptor and its bit 1
                // in the decoder.
                output.t(serialDescriptor, 0, l1_2.a, invoiceDeviceInfoJson.platformType);
            }
            if (output.F(serialDescriptor) || invoiceDeviceInfoJson.platformVersion != null) {
                output.t(serialDescriptor, 1, l1_2.a, invoiceDeviceInfoJson.platformVersion);
            }
            if (output.F(serialDescriptor) || invoiceDeviceInfoJson.model != null) {
                output.t(serialDescriptor, 2, l1_2.a, invoiceDeviceInfoJson.model);
            }
            if (output.F(serialDescriptor) || invoiceDeviceInfoJson.manufacturer != null) {
                output.t(serialDescriptor, 3, l1_2.a, invoiceDeviceInfoJson.manufacturer);
            }
            if (output.F(serialDescriptor) || invoiceDeviceInfoJson.id != null) {
                output.t(serialDescriptor, 4, l1_2.a, invoiceDeviceInfoJson.id);
            }
            if (output.F(serialDescriptor) || invoiceDeviceInfoJson.surface != null) {
                output.t(serialDescriptor, 5, l1_2.a, invoiceDeviceInfoJson.surface);
            }
            if (output.F(serialDescriptor) || invoiceDeviceInfoJson.surfaceVersion != null) {
                // Last field at index 6. After it, the structure is closed, matching the open call
                // above.
                output.t(serialDescriptor, 6, l1_2.a, invoiceDeviceInfoJson.surfaceVersion);
            }
            output.b(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call, so callers share one serializer and one
         * descriptor.
         */
        public final b_2<InvoiceDeviceInfoJson> serializer() {
            return InvoiceDeviceInfoJsonSerializer.INSTANCE;
        }
    }

    /**
     * Two instances are equal only when all seven fields match pairwise, with two nulls counting
     * as equal. This matches hashCode, which also treats null as a fixed value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceDeviceInfoJson)) {
            return false;
        }
        InvoiceDeviceInfoJson other = (InvoiceDeviceInfoJson) obj;
        return Intrinsics.areEqual(this.platformType, other.platformType) && Intrinsics.areEqual(this.platformVersion, other.platformVersion) && Intrinsics.areEqual(this.model, other.model) && Intrinsics.areEqual(this.manufacturer, other.manufacturer) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.surface, other.surface) && Intrinsics.areEqual(this.surfaceVersion, other.surfaceVersion);
    }

    /**
     * Folds the fields in order with multiplier 31, counting a null field as 0. An all-null
     * instance hashes to 0. An instance with only surfaceVersion set to "a" hashes to 97, because
     * the last field is added without a further multiplication.
     */
    @Override
    public int hashCode() {
        String platformType = this.platformType;
        // The first field's hash is multiplied by 31 once for each of the six fields that follow
        // it. This weighting makes swapped values in different fields usually produce different
        // hashes.
        int hashCode = (platformType == null ? 0 : platformType.hashCode()) * 31;
        String platformVersion = this.platformVersion;
        int hashCode2 = (hashCode + (platformVersion == null ? 0 : platformVersion.hashCode())) * 31;
        String model = this.model;
        int hashCode3 = (hashCode2 + (model == null ? 0 : model.hashCode())) * 31;
        String manufacturer = this.manufacturer;
        int hashCode4 = (hashCode3 + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        String id = this.id;
        int hashCode5 = (hashCode4 + (id == null ? 0 : id.hashCode())) * 31;
        String surface = this.surface;
        int hashCode6 = (hashCode5 + (surface == null ? 0 : surface.hashCode())) * 31;
        String surfaceVersion = this.surfaceVersion;
        return hashCode6 + (surfaceVersion != null ? surfaceVersion.hashCode() : 0);
    }
}
