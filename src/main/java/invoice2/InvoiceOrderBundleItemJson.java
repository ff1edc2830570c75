/*
 * Maps an invoice order bundle item to and from a structured serial form with eight elements, of
 * which position_id and name must be present and the other six may be missing. Decoding goes
 * through ItemSerializer, which reads elements in any order and records in a bit mask which ones
 * it saw. It then hands the values and the mask to the mask-taking constructor, which rejects a
 * missing required element and nulls every optional one whose bit is clear. Encoding writes the
 * two required elements, then each optional one only when it is non-null or the output's check
 * asks for it.
 */
package invoice2;

import kg.h0_2;
import kg.l1_2;
import kg.z0_2;
import response.QuantityJson;

@hg.g_2
public final class InvoiceOrderBundleItemJson {
    /**
     * Holds the entry point that returns the shared ItemSerializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String currency;
    public final String image;
    public final Integer itemAmount;
    public final String itemCode;
    public final Integer itemPrice;
    public final String name;
    /**
     * Primitive int, so it cannot carry null; the constructor refuses input without this element
     * rather than defaulting it.
     */
    public final int positionId;
    public final QuantityJson quantity;

    public static final class Companion {
        public final hg.b_2<InvoiceOrderBundleItemJson> serializer() {
            return ItemSerializer.INSTANCE;
        }
    }

    // seenFields has one bit per serial element that was present in the input
    public InvoiceOrderBundleItemJson(int seenFields, int positionId, String name, QuantityJson quantity, Integer itemAmount, String itemCode, Integer itemPrice, String currency, String image) {
        // Mask 3 covers bit 1 (position_id, index 0) and bit 2 (name, index 1). For example,
        // seenFields 129 (position_id and image only) gives 129 & 3 = 1, not 3, so the helper is
        // called and the constructor ends by throwing, and no object is built.
        if (3 != (seenFields & 3)) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 3, ItemSerializer.descriptor);
            throw null;
        }
        this.positionId = positionId;
        this.name = name;
        // Each optional field takes its argument only when its bit (4, 8, 16, 32, 64, 128 for
        // indices 2 to 7) is set; with the bit clear it is null whatever value was passed.
        if ((seenFields & 4) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }
        if ((seenFields & 8) == 0) {
            this.itemAmount = null;
        } else {
            this.itemAmount = itemAmount;
        }
        if ((seenFields & 16) == 0) {
            this.itemCode = null;
        } else {
            this.itemCode = itemCode;
        }
        if ((seenFields & 32) == 0) {
            this.itemPrice = null;
        } else {
            this.itemPrice = itemPrice;
        }
        if ((seenFields & 64) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((seenFields & 128) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    /**
     * One shared instance; the descriptor is built once in the static block and reused by decode,
     * encode and a().
     */
    public static final class ItemSerializer implements kg.y_2 {
        public static final ItemSerializer INSTANCE = new ItemSerializer();
        public static final z0_2 descriptor;

        static {
            // Declares eight elements, and element i here matches case i in b(), bit 1 << i in the
            // constructor mask and entry i in d(), so adding or reordering an element means
            // changing all four together.
            z0_2 pluginGeneratedSerialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoiceOrderBundleItemJson", INSTANCE, 8);
            // The second argument is false only for the first two elements, the same two the
            // constructor's mask 3 requires.
            pluginGeneratedSerialDescriptor.l("position_id", false);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("quantity", true);
            pluginGeneratedSerialDescriptor.l("item_amount", true);
            pluginGeneratedSerialDescriptor.l("item_code", true);
            pluginGeneratedSerialDescriptor.l("item_price", true);
            pluginGeneratedSerialDescriptor.l("currency", true);
            pluginGeneratedSerialDescriptor.l("image", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 input = decoder.c(desc);
            input.w();
            // Optional values start as null and stay Object until the final casts; each is passed
            // back as the last argument when its element is read again.
            Object itemCode = null;
            Object quantity = null;
            Object itemAmount = null;
            Object image = null;
            Object itemPrice = null;
            Object currency = null;
            String name = null;
            // Gets one bit, 1 << index, per element read, so the constructor can tell an absent
            // element from one that was present.
            int seenFields = 0;
            int positionId = 0;
            // Loop flag kept as an int; only the -1 case sets it to 0.
            int reading = 1;
            while (reading != 0) {
                int index = input.h(desc);
                switch (index) {
                    // -1 marks the end of the structure
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        positionId = input.j(desc, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        name = input.z(desc, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        quantity = input.s(desc, 2, QuantityJson.QuantityJsonSerializer.INSTANCE, quantity);
                        seenFields |= 4;
                        continue;
                    case 3:
                        itemAmount = input.s(desc, 3, h0_2.a, itemAmount);
                        seenFields |= 8;
                        continue;
                    case 4:
                        itemCode = input.s(desc, 4, l1_2.a, itemCode);
                        seenFields |= 16;
                        continue;
                    case 5:
                        itemPrice = input.s(desc, 5, h0_2.a, itemPrice);
                        seenFields |= 32;
                        continue;
                    case 6:
                        currency = input.s(desc, 6, l1_2.a, currency);
                        seenFields |= 64;
                        continue;
                    case 7:
                        image = input.s(desc, 7, l1_2.a, image);
                        seenFields |= 128;
                        continue;
                    // Any index outside 0 to 7 aborts decoding with hg.k_2 carrying that index.
                    default:
                        throw new hg.k_2(index);
                }
            }
            // The structure is closed after the loop ends and before the object is built, so a
            // failing constructor check comes after all input was consumed.
            input.b(desc);
            return new InvoiceOrderBundleItemJson(seenFields, positionId, name, (QuantityJson) quantity, (Integer) itemAmount, (String) itemCode, (Integer) itemPrice, (String) currency, (String) image);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            InvoiceOrderBundleItemJson invoiceOrderBundleItemJson = (InvoiceOrderBundleItemJson) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invoiceOrderBundleItemJson, "value");
            z0_2 desc = descriptor;
            jg.b_2 output = encoder.c(desc);
            Companion companion = InvoiceOrderBundleItemJson.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The two required elements are written unconditionally, in descriptor order.
            output.w(0, invoiceOrderBundleItemJson.positionId, desc);
            output.q(desc, 1, invoiceOrderBundleItemJson.name);
            // A null optional field is skipped unless output.F(desc) returns true; a skipped
            // element leaves its bit clear on decoding, and the constructor restores it as null.
            if (output.F(desc) || invoiceOrderBundleItemJson.quantity != null) {
                output.t(desc, 2, QuantityJson.QuantityJsonSerializer.INSTANCE, invoiceOrderBundleItemJson.quantity);
            }
            if (output.F(desc) || invoiceOrderBundleItemJson.itemAmount != null) {
                output.t(desc, 3, h0_2.a, invoiceOrderBundleItemJson.itemAmount);
            }
            if (output.F(desc) || invoiceOrderBundleItemJson.itemCode != null) {
                output.t(desc, 4, l1_2.a, invoiceOrderBundleItemJson.itemCode);
            }
            if (output.F(desc) || invoiceOrderBundleItemJson.itemPrice != null) {
                output.t(desc, 5, h0_2.a, invoiceOrderBundleItemJson.itemPrice);
            }
            if (output.F(desc) || invoiceOrderBundleItemJson.currency != null) {
                output.t(desc, 6, l1_2.a, invoiceOrderBundleItemJson.currency);
            }
            if (output.F(desc) || invoiceOrderBundleItemJson.image != null) {
                output.t(desc, 7, l1_2.a, invoiceOrderBundleItemJson.image);
            }
            output.b(desc);
        }

        @Override
        public final hg.b_2<?>[] d() {
            h0_2 intSerializer = h0_2.a;
            l1_2 stringSerializer = l1_2.a;
            return new hg.b_2[]{intSerializer, stringSerializer, fg.o_2.k(QuantityJson.QuantityJsonSerializer.INSTANCE), fg.o_2.k(intSerializer), fg.o_2.k(stringSerializer), fg.o_2.k(intSerializer), fg.o_2.k(stringSerializer), fg.o_2.k(stringSerializer)};
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceOrderBundleItemJson)) {
            return false;
        }
        InvoiceOrderBundleItemJson invoiceOrderBundleItemJson = (InvoiceOrderBundleItemJson) obj;
        // All eight fields take part; null-tolerant areEqual is used on every reference field, and
        // positionId is compared as an int.
        if (this.positionId != invoiceOrderBundleItemJson.positionId || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, invoiceOrderBundleItemJson.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.quantity, invoiceOrderBundleItemJson.quantity) || !kotlin.jvm.internal.Intrinsics.areEqual(this.itemAmount, invoiceOrderBundleItemJson.itemAmount) || !kotlin.jvm.internal.Intrinsics.areEqual(this.itemCode, invoiceOrderBundleItemJson.itemCode) || !kotlin.jvm.internal.Intrinsics.areEqual(this.itemPrice, invoiceOrderBundleItemJson.itemPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currency, invoiceOrderBundleItemJson.currency) || !kotlin.jvm.internal.Intrinsics.areEqual(this.image, invoiceOrderBundleItemJson.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each addition except the
        // last, with null adding 0; the first step starts from positionId * 31, for example 62 for
        // positionId 2.
        int f = fg.o_2.f(this.positionId * 31, this.name);
        QuantityJson quantityJson = this.quantity;
        int imageHash = 0;
        int hashCode = (f + (quantityJson == null ? 0 : quantityJson.hashCode())) * 31;
        Integer amount = this.itemAmount;
        int hashCode2 = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        String code = this.itemCode;
        int hashCode3 = (hashCode2 + (code == null ? 0 : code.hashCode())) * 31;
        Integer price = this.itemPrice;
        int hashCode4 = (hashCode3 + (price == null ? 0 : price.hashCode())) * 31;
        String currencyValue = this.currency;
        int hashCode5 = (hashCode4 + (currencyValue == null ? 0 : currencyValue.hashCode())) * 31;
        String imageValue = this.image;
        if (imageValue != null) {
            imageHash = imageValue.hashCode();
        }
        return hashCode5 + imageHash;
    }

    @Override
    public final String toString() {
        // Produces text such as InvoiceOrderBundleItemJson(positionId=2, name=..., image=null),
        // with null fields printed as null.
        StringBuilder builder = new StringBuilder("InvoiceOrderBundleItemJson(positionId=");
        builder.append(this.positionId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", itemAmount=");
        builder.append(this.itemAmount);
        builder.append(", itemCode=");
        builder.append(this.itemCode);
        builder.append(", itemPrice=");
        builder.append(this.itemPrice);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", image=");
        return kotlinx.coroutines.flow.n.a(builder, this.image, ')');
    }
}
