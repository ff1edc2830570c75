/*
 * Models one product entry of a products reply: twelve nullable values covering id, type, status,
 * price label, price, currency, language, title, description, two image addresses and a nested
 * SubscriptionJson. The nested Serializer reads them by index 0 to 11, marks each arrival in a bit
 * mask and passes values and mask to the mask constructor, which nulls every value whose bit is
 * clear. Type, status and subscription are handed to the serializers of ProductType, ProductStatus
 * and SubscriptionJson. GetProductsJson.parse reads these public fields directly to build a
 * BillingSkus, so renaming or retyping a field also affects that mapping.
 */
package products.json;

import fg.o_2;

import hg.g_2;
import hg.k_2;

import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlinx.coroutines.internal.h_2;

import lg.q_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * All twelve fields are final and of nullable types; a missing entry keeps null here, and only
 * productId and status get defaults later, in GetProductsJson.parse.
 */
@g_2
public final class ProductJson {
    public static final Companion Companion = new Companion();
    public final String currency;
    public final String description;
    public final String imageUrl;
    public final String language;
    /**
     * price is a boxed Integer kept apart from priceLabel, so a reply can carry one without the
     * other; neither is derived from the other anywhere in this class.
     */
    public final Integer price;
    public final String priceLabel;
    public final String productId;
    public final ProductStatus productStatus;
    public final ProductType productType;
    public final String promoImageUrl;
    /**
     * Holds the nested subscription object; its period strings stay unparsed text until
     * GetProductsJson.parse turns them into BillingPeriod values.
     */
    public final SubscriptionJson subscription;
    public final String title;

    /**
     * Index numbering is shared by the descriptor, d, the decode switch and the encoder: 0
     * productId, 1 productType, 2 productStatus, 3 priceLabel, 4 price, 5 currency, 6 language, 7
     * title, 8 description, 9 imageUrl, 10 promoImageUrl, 11 subscription. Adding or moving a
     * field means changing all four in step, plus the bit checks in the mask constructor.
     */
    public static final class Serializer implements y_2 {
        public static final z0_2 descriptor;
        public static final Serializer INSTANCE = new Serializer();

        static {
            // The 12 passed here matches the twelve keys registered below; several keys differ
            // from the field names they feed: "status" is productStatus, "visual_price" is
            // priceLabel, "image" is imageUrl and "image_promo" is promoImageUrl.
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.products.ProductJson", INSTANCE, 12);
            serialDescriptor.l("product_id", true);
            serialDescriptor.l("product_type", true);
            serialDescriptor.l("status", true);
            serialDescriptor.l("visual_price", true);
            serialDescriptor.l("price", true);
            serialDescriptor.l("currency", true);
            serialDescriptor.l("language", true);
            serialDescriptor.l("title", true);
            serialDescriptor.l("description", true);
            serialDescriptor.l("image", true);
            serialDescriptor.l("image_promo", true);
            serialDescriptor.l("subscription", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            y_2.a_2.a(this);
        }

        /**
         * One serializer per index in the same 0 to 11 order; the l1_2.a instance is reused for
         * all eight text slots (0, 3, 5 to 10), slot 4 uses h0_2.a, and slots 1, 2 and 11 use the
         * ProductType, ProductStatus and SubscriptionJson serializers.
         */
        @Override
        public final hg.b_2<?>[] d() {
            l1_2 stringSerializer = l1_2.a;
            return new hg.b_2[]{o_2.k(stringSerializer), o_2.k(ProductType.Serializer.INSTANCE), o_2.k(ProductStatus.Serializer.INSTANCE), o_2.k(stringSerializer), o_2.k(h0_2.a), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(SubscriptionJson.Serializer.INSTANCE)};
        }

        /**
         * Each reported index stores its value in a local that starts as null and sets bit 1 <<
         * index. For example, input that reports indices 0, 4 and 11 ends with mask 1 | 16 | 2048
         * = 2065, so the result keeps productId, price and subscription and nulls the other nine
         * fields.
         */
        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            ig.e_2 descriptor2 = descriptor;
            jg.a_2 composite = decoder.c(descriptor2);
            composite.w();
            boolean running = true;
            int mask = 0;
            Object productId = null;
            Object productType = null;
            Object productStatus = null;
            Object priceLabel = null;
            Object price = null;
            Object currency = null;
            Object language = null;
            Object title = null;
            Object description = null;
            Object imageUrl = null;
            Object promoImageUrl = null;
            Object subscription = null;
            while (running) {
                int index = composite.h(descriptor2);
                switch (index) {
                    // Index -1 is the only normal way out of the loop; the composite is closed
                    // only after it.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        productId = composite.s(descriptor2, 0, l1_2.a, productId);
                        mask |= 1;
                        break;
                    case 1:
                        productType = composite.s(descriptor2, 1, ProductType.Serializer.INSTANCE, productType);
                        mask |= 2;
                        break;
                    case 2:
                        productStatus = composite.s(descriptor2, 2, ProductStatus.Serializer.INSTANCE, productStatus);
                        mask |= 4;
                        break;
                    case 3:
                        priceLabel = composite.s(descriptor2, 3, l1_2.a, priceLabel);
                        mask |= 8;
                        break;
                    case 4:
                        price = composite.s(descriptor2, 4, h0_2.a, price);
                        mask |= 16;
                        break;
                    case 5:
                        currency = composite.s(descriptor2, 5, l1_2.a, currency);
                        mask |= 32;
                        break;
                    case 6:
                        language = composite.s(descriptor2, 6, l1_2.a, language);
                        mask |= 64;
                        break;
                    case 7:
                        title = composite.s(descriptor2, 7, l1_2.a, title);
                        mask |= 128;
                        break;
                    case 8:
                        description = composite.s(descriptor2, 8, l1_2.a, description);
                        mask |= 256;
                        break;
                    case 9:
                        imageUrl = composite.s(descriptor2, 9, l1_2.a, imageUrl);
                        mask |= 512;
                        break;
                    case 10:
                        promoImageUrl = composite.s(descriptor2, 10, l1_2.a, promoImageUrl);
                        mask |= 1024;
                        break;
                    case 11:
                        subscription = composite.s(descriptor2, 11, SubscriptionJson.Serializer.INSTANCE, subscription);
                        mask |= 2048;
                        break;
                    // An index outside 0 to 11 is not skipped but throws a k_2 built from that
                    // index, so the descriptor and this switch must list the same slots.
                    default:
                        throw new k_2(index);
                }
            }
            composite.b(descriptor2);
            // Each local is cast back to its field type in index order, which must match the
            // constructor's parameter order exactly.
            return new ProductJson(mask, (String) productId, (ProductType) productType, (ProductStatus) productStatus, (String) priceLabel, (Integer) price, (String) currency, (String) language, (String) title, (String) description, (String) imageUrl, (String) promoImageUrl, (SubscriptionJson) subscription);
        }

        /**
         * Writes each of the twelve indices in order under its guard, using the same serializer
         * per slot as d and the decode switch, then closes the composite.
         */
        @Override
        public final void e(jg.d_2 encoder, Object value) {
            ProductJson productJson = (ProductJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(productJson, "value");
            ig.e_2 descriptor2 = descriptor;
            q_2 output = encoder.c(descriptor2);
            // Null fields are written only when the format asks for defaults.
            if (output.F(descriptor2) || productJson.productId != null) {
                output.t(descriptor2, 0, l1_2.a, productJson.productId);
            }
            if (output.F(descriptor2) || productJson.productType != null) {
                output.t(descriptor2, 1, ProductType.Serializer.INSTANCE, productJson.productType);
            }
            if (output.F(descriptor2) || productJson.productStatus != null) {
                output.t(descriptor2, 2, ProductStatus.Serializer.INSTANCE, productJson.productStatus);
            }
            if (output.F(descriptor2) || productJson.priceLabel != null) {
                output.t(descriptor2, 3, l1_2.a, productJson.priceLabel);
            }
            if (output.F(descriptor2) || productJson.price != null) {
                output.t(descriptor2, 4, h0_2.a, productJson.price);
            }
            if (output.F(descriptor2) || productJson.currency != null) {
                output.t(descriptor2, 5, l1_2.a, productJson.currency);
            }
            if (output.F(descriptor2) || productJson.language != null) {
                output.t(descriptor2, 6, l1_2.a, productJson.language);
            }
            if (output.F(descriptor2) || productJson.title != null) {
                output.t(descriptor2, 7, l1_2.a, productJson.title);
            }
            if (output.F(descriptor2) || productJson.description != null) {
                output.t(descriptor2, 8, l1_2.a, productJson.description);
            }
            if (output.F(descriptor2) || productJson.imageUrl != null) {
                output.t(descriptor2, 9, l1_2.a, productJson.imageUrl);
            }
            if (output.F(descriptor2) || productJson.promoImageUrl != null) {
                output.t(descriptor2, 10, l1_2.a, productJson.promoImageUrl);
            }
            if (output.F(descriptor2) || productJson.subscription != null) {
                output.t(descriptor2, 11, SubscriptionJson.Serializer.INSTANCE, productJson.subscription);
            }
            output.b(descriptor2);
        }
    }

    /**
     * Builds an entry with every field null; mapped by GetProductsJson.parse it becomes a
     * BillingSkus with id "", null type, status INACTIVE and null subscription.
     */
    public ProductJson() {
        this.productId = null;
        this.productType = null;
        this.productStatus = null;
        this.priceLabel = null;
        this.price = null;
        this.currency = null;
        this.language = null;
        this.title = null;
        this.description = null;
        this.imageUrl = null;
        this.promoImageUrl = null;
        this.subscription = null;
    }

    // Bits of seenMask mark which fields were present in the decoded input.
    public ProductJson(int seenMask, String productId, ProductType productType, ProductStatus productStatus, String priceLabel, Integer price, String currency, String language, String title, String description, String imageUrl, String promoImageUrl, SubscriptionJson subscription) {
        if ((seenMask & 0) != 0) {
            h_2.p(seenMask, 0, Serializer.descriptor);
            throw null;
        }
        // Bit values double with each index, from 1 for productId up to 2048 for subscription; a
        // clear bit forces null even when the matching argument is non-null, so a caller building
        // an entry by hand must set the bit of every value it passes.
        if ((seenMask & 1) == 0) {
            this.productId = null;
        } else {
            this.productId = productId;
        }
        if ((seenMask & 2) == 0) {
            this.productType = null;
        } else {
            this.productType = productType;
        }
        if ((seenMask & 4) == 0) {
            this.productStatus = null;
        } else {
            this.productStatus = productStatus;
        }
        if ((seenMask & 8) == 0) {
            this.priceLabel = null;
        } else {
            this.priceLabel = priceLabel;
        }
        if ((seenMask & 16) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seenMask & 32) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((seenMask & 64) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((seenMask & 128) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 256) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 512) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seenMask & 1024) == 0) {
            this.promoImageUrl = null;
        } else {
            this.promoImageUrl = promoImageUrl;
        }
        if ((seenMask & 2048) == 0) {
            this.subscription = null;
        } else {
            this.subscription = subscription;
        }
    }

    /**
     * Exposes the single Serializer.INSTANCE; the product list slot in GetProductsJson's
     * serializer uses that same instance.
     */
    public static final class Companion {
        public final hg.b_2<ProductJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Combines the twelve fields in declaration order as h * 31 + fieldHash, null counting as 0
     * and int overflow wrapping; an all-null entry gives 0, and one with only subscription set
     * gives just subscription.hashCode(). The two enum fields use Enum.hashCode, which is
     * identity-based, so the result can differ between runs when they are set.
     */
    @Override
    public int hashCode() {
        String str = this.productId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ProductType productType2 = this.productType;
        int hashCode2 = (hashCode + (productType2 == null ? 0 : productType2.hashCode())) * 31;
        ProductStatus productStatus2 = this.productStatus;
        int hashCode3 = (hashCode2 + (productStatus2 == null ? 0 : productStatus2.hashCode())) * 31;
        String str2 = this.priceLabel;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.price;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.currency;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.language;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.title;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.description;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.imageUrl;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.promoImageUrl;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        SubscriptionJson subscriptionJson = this.subscription;
        if (subscriptionJson != null) {
            i = subscriptionJson.hashCode();
        }
        return hashCode11 + i;
    }

    /**
     * Prints every field as name=value in declaration order and closes with ')'; null fields print
     * as "null" and subscription prints through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductJson(productId=");
        sb.append(this.productId);
        sb.append(", productType=");
        sb.append(this.productType);
        sb.append(", productStatus=");
        sb.append(this.productStatus);
        sb.append(", priceLabel=");
        sb.append(this.priceLabel);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", promoImageUrl=");
        sb.append(this.promoImageUrl);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Equality needs a ProductJson argument and all twelve fields equal; == is enough for the enum
     * fields because each enum constant exists as a single instance, and a null argument fails the
     * instanceof check.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductJson)) {
                return false;
            }
            ProductJson productJson = (ProductJson) obj;
            // productType and productStatus are compared by reference, not through Intrinsics.areEqual like the
            // other fields.
            if (!Intrinsics.areEqual(this.productId, productJson.productId) || this.productType != productJson.productType || this.productStatus != productJson.productStatus || !Intrinsics.areEqual(this.priceLabel, productJson.priceLabel) || !Intrinsics.areEqual(this.price, productJson.price) || !Intrinsics.areEqual(this.currency, productJson.currency) || !Intrinsics.areEqual(this.language, productJson.language) || !Intrinsics.areEqual(this.title, productJson.title) || !Intrinsics.areEqual(this.description, productJson.description) || !Intrinsics.areEqual(this.imageUrl, productJson.imageUrl) || !Intrinsics.areEqual(this.promoImageUrl, productJson.promoImageUrl) || !Intrinsics.areEqual(this.subscription, productJson.subscription)) {
                return false;
            }
        }
        return true;
    }
}
