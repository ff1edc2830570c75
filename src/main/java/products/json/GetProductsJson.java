/*
 * Holds one decoded products reply (a numeric code, a message, a description, an error list and a
 * product list) and turns it into a ProductsResponse for the billing layer. The nested Serializer
 * reads the five values by index, records in a bit mask which ones arrived, and hands both to the
 * mask constructor, which keeps only the flagged values and leaves the rest null. parse then reads
 * those fields, maps each error through toGeneralError and each ProductJson to a BillingSkus, and
 * fills some gaps with fixed defaults. equals, hashCode and toString cover the same five fields.
 */
package products.json;

import android.net.Uri;

import async.util.ViewUtils;

import billing.BillingPeriod;
import billing.BillingProductType;
import billing.BillingSkus;
import billing.BillingStatus;
import billing.BillingSubscription;
import billing.ResponseException;

import sysator.RequestMeta;

import fg.o_2;

import hg.g_2;
import hg.k_2;

import if_.i_2;

import java.util.ArrayList;
import java.util.List;

import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlinx.coroutines.internal.h_2;

import lg.q_2;

import products.response.ProductsResponse;

import response.DigitalShopErrorJson;
import response.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and of a nullable type; a value absent from the input stays null here, and
 * defaults are applied only later, in parse.
 */
@g_2
public final class GetProductsJson implements ResponseParser {
    public static final Companion Companion = new Companion();
    public final Integer code;
    public final List<DigitalShopErrorJson> errors;
    public final String errorDescription;
    public final String errorMessage;
    public final List<ProductJson> products;

    /**
     * Both directions share one index numbering: 0 is code, 1 errorMessage, 2 errorDescription, 3
     * errors and 4 products. The descriptor, the array from d, the decode chain and the encoder
     * all follow that order, so a new field must take the same position in each of them and in the
     * mask constructor.
     */
    public static final class Serializer implements y_2 {
        public static final z0_2 descriptor;
        public static final Serializer INSTANCE = new Serializer();

        static {
            // Registers the five keys in index order, so "message" lines up with errorMessage,
            // "description" with errorDescription and "payload" with products, although the Java
            // field names differ from these keys.
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.products.GetProductsJson", INSTANCE, 5);
            serialDescriptor.l("code", true);
            serialDescriptor.l("message", true);
            serialDescriptor.l("description", true);
            serialDescriptor.l("errors", true);
            serialDescriptor.l("payload", true);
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
         * Returns one serializer per index in the same 0 to 4 order, reusing the one l1_2.a
         * instance for both text slots and passing the DigitalShopErrorJson and ProductJson
         * serializers into the entries for indices 3 and 4.
         */
        @Override
        public final hg.b_2<?>[] d() {
            l1_2 stringSerializer = l1_2.a;
            return new hg.b_2[]{o_2.k(h0_2.a), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(new kg.e_2(DigitalShopErrorJson.Serializer.INSTANCE, 0)), o_2.k(new kg.e_2(ProductJson.Serializer.INSTANCE, 0))};
        }

        /**
         * Reads values until the composite reports index -1, storing each in a local and setting
         * bit 1 << index in mask. The locals start as null, so a value never reported reaches the
         * constructor as null with its bit clear. For example, if only indices 0 and 4 are
         * reported, mask ends as 1 | 16 = 17 and the result keeps code and products only.
         */
        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            ig.e_2 descriptor2 = descriptor;
            jg.a_2 composite = decoder.c(descriptor2);
            composite.w();
            Object code = null;
            Object errorMessage = null;
            Object errorDescription = null;
            boolean running = true;
            int mask = 0;
            Object errors = null;
            Object products = null;
            while (running) {
                int index = composite.h(descriptor2);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    code = composite.s(descriptor2, 0, h0_2.a, code);
                    mask |= 1;
                } else if (index == 1) {
                    errorMessage = composite.s(descriptor2, 1, l1_2.a, errorMessage);
                    mask |= 2;
                } else if (index == 2) {
                    errorDescription = composite.s(descriptor2, 2, l1_2.a, errorDescription);
                    mask |= 4;
                } else if (index == 3) {
                    errors = composite.s(descriptor2, 3, new kg.e_2(DigitalShopErrorJson.Serializer.INSTANCE, 0), errors);
                    mask |= 8;
                } else if (index == 4) {
                    products = composite.s(descriptor2, 4, new kg.e_2(ProductJson.Serializer.INSTANCE, 0), products);
                    mask |= 16;
                } else {
                    // Any index outside -1 to 4 aborts decoding with an exception instead of being
                    // skipped, so the descriptor and this chain must grow together.
                    throw new k_2(index);
                }
            }
            composite.b(descriptor2);
            return new GetProductsJson(mask, (Integer) code, (String) errorMessage, (String) errorDescription, (List) errors, (List) products);
        }

        /**
         * Writes the same five indices in order, each only when its guard lets it through, then
         * closes the composite; value must be a GetProductsJson or the cast fails with
         * ClassCastException.
         */
        @Override
        public final void e(jg.d_2 encoder, Object value) {
            GetProductsJson getProductsJson = (GetProductsJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(getProductsJson, "value");
            ig.e_2 descriptor2 = descriptor;
            q_2 output = encoder.c(descriptor2);
            // Null fields are written only when the format asks for defaults.
            if (output.F(descriptor2) || getProductsJson.code != null) {
                output.t(descriptor2, 0, h0_2.a, getProductsJson.code);
            }
            if (output.F(descriptor2) || getProductsJson.errorMessage != null) {
                output.t(descriptor2, 1, l1_2.a, getProductsJson.errorMessage);
            }
            if (output.F(descriptor2) || getProductsJson.errorDescription != null) {
                output.t(descriptor2, 2, l1_2.a, getProductsJson.errorDescription);
            }
            if (output.F(descriptor2) || getProductsJson.errors != null) {
                output.t(descriptor2, 3, new kg.e_2(DigitalShopErrorJson.Serializer.INSTANCE, 0), getProductsJson.errors);
            }
            if (output.F(descriptor2) || getProductsJson.products != null) {
                output.t(descriptor2, 4, new kg.e_2(ProductJson.Serializer.INSTANCE, 0), getProductsJson.products);
            }
            output.b(descriptor2);
        }
    }

    // Bits of seenMask mark which fields were present in the decoded input.
    public GetProductsJson(int seenMask, Integer code, String errorMessage, String errorDescription, List errors, List products) {
        if ((seenMask & 0) != 0) {
            h_2.p(seenMask, 0, Serializer.descriptor);
            throw null;
        }
        // Each field checks its own bit: 1 for code, 2 errorMessage, 4 errorDescription, 8 errors,
        // 16 products; a clear bit stores null even if a non-null argument was passed.
        if ((seenMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenMask & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenMask & 4) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = errorDescription;
        }
        if ((seenMask & 8) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
        if ((seenMask & 16) == 0) {
            this.products = null;
        } else {
            this.products = products;
        }
    }

    public static final class Companion {
        public final hg.b_2<GetProductsJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Builds an empty reply with every field null; parse on it yields code 0 and null error and
     * product lists.
     */
    public GetProductsJson() {
        this.code = null;
        this.errorMessage = null;
        this.errorDescription = null;
        this.errors = null;
        this.products = null;
    }

    /**
     * Maps this reply into a ProductsResponse that carries meta unchanged: errors are converted
     * first, then products, while both message strings pass through as they are, possibly null.
     */
    @Override
    public Object parse(RequestMeta meta) throws ResponseException {
        Integer codeValue = this.code;
        // A missing code becomes 0, so callers of the response cannot tell an absent code from an
        // explicit 0.
        int resultCode = codeValue != null ? codeValue.intValue() : 0;
        String errorMessage = this.errorMessage;
        String errorDescription = this.errorDescription;
        List<DigitalShopErrorJson> errors = this.errors;
        ArrayList generalErrors;
        // Each DigitalShopErrorJson is converted by its own toGeneralError, keeping list order; an
        // empty list gives an empty list, while a missing list stays null rather than becoming
        // empty.
        if (errors != null) {
            generalErrors = new ArrayList(i_2.x(errors, 10));
            for (DigitalShopErrorJson digitalShopErrorJson : errors) {
                generalErrors.add(digitalShopErrorJson.toGeneralError());
            }
        } else {
            generalErrors = null;
        }
        List<ProductJson> products = this.products;
        ArrayList billingSkus;
        // Likewise a missing product list stays null in the response; otherwise one BillingSkus is
        // added per ProductJson, in input order.
        if (products != null) {
            billingSkus = new ArrayList(i_2.x(products, 10));
            for (ProductJson productJson : products) {
                String productId = productJson.productId;
                // A missing productId becomes "" so BillingSkus always gets a non-null id, unlike
                // most other product fields, which pass null through.
                if (productId == null) {
                    productId = "";
                }
                ProductType productType = productJson.productType;
                // productType is converted through its own toBillingProductType, and a missing
                // type passes on as null.
                BillingProductType billingProductType = productType != null ? productType.toBillingProductType() : null;
                ProductStatus productStatus = productJson.productStatus;
                BillingStatus billingStatus;
                // ACTIVE and INACTIVE map to the same-named BillingStatus and any other constant
                // throws; a missing status falls back to INACTIVE, so the status given to
                // BillingSkus is never null.
                if (productStatus != null) {
                    switch (productStatus) {
                        case ACTIVE:
                            billingStatus = BillingStatus.ACTIVE;
                            break;
                        case INACTIVE:
                            billingStatus = BillingStatus.INACTIVE;
                            break;
                        default:
                            throw new h1.c_2();
                    }
                    if (billingStatus == null) {
                        billingStatus = BillingStatus.INACTIVE;
                    }
                } else {
                    billingStatus = BillingStatus.INACTIVE;
                }
                String priceLabel = productJson.priceLabel;
                Integer price = productJson.price;
                String currency = productJson.currency;
                String language = productJson.language;
                String title = productJson.title;
                String description = productJson.description;
                String imageUrl = productJson.imageUrl;
                // Image addresses go through Uri.parse only when present; a null string yields a
                // null Uri without a parse call.
                Uri parse = imageUrl != null ? Uri.parse(imageUrl) : null;
                String promoImageUrl = productJson.promoImageUrl;
                Uri uri = promoImageUrl != null ? Uri.parse(promoImageUrl) : null;
                SubscriptionJson subscription = productJson.subscription;
                BillingSubscription billingSubscription;
                // Each of the four period strings (legacy, trial, introductory, grace) goes
                // through ViewUtils.parseSubscriptionPeriod only when non-null, while skuCode and
                // skuDescription pass through unchanged; a missing subscription gives a null
                // BillingSubscription.
                if (subscription != null) {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    String legacySubscriptionPeriod = subscription.legacySubscriptionPeriod;
                    BillingPeriod legacyPeriod = legacySubscriptionPeriod != null ? viewUtils.parseSubscriptionPeriod(legacySubscriptionPeriod) : null;
                    String trialPeriod = subscription.trialPeriod;
                    BillingPeriod trial = trialPeriod != null ? viewUtils.parseSubscriptionPeriod(trialPeriod) : null;
                    String introductoryPeriod = subscription.introductoryPeriod;
                    BillingPeriod introductory = introductoryPeriod != null ? viewUtils.parseSubscriptionPeriod(introductoryPeriod) : null;
                    String skuCode = subscription.skuCode;
                    String skuDescription = subscription.skuDescription;
                    String gracePeriod = subscription.gracePeriod;
                    BillingPeriod grace = gracePeriod != null ? viewUtils.parseSubscriptionPeriod(gracePeriod) : null;
                    billingSubscription = new BillingSubscription(legacyPeriod, trial, introductory, skuCode, skuDescription, grace);
                } else {
                    billingSubscription = null;
                }
                // The BillingSkus arguments follow the ProductJson field order, except that the
                // two image strings arrive as Uri values and status is already defaulted.
                billingSkus.add(new BillingSkus(productId, billingProductType, billingStatus, priceLabel, price, currency, language, title, description, parse, uri, billingSubscription));
            }
        } else {
            billingSkus = null;
        }
        return new ProductsResponse(meta, resultCode, errorMessage, errorDescription, generalErrors, billingSkus);
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, counting null as 0 and
     * wrapping on int overflow; code 1 with everything else null gives 1*31*31*31*31 = 923521, and
     * an all-null reply hashes to 0.
     */
    @Override
    public int hashCode() {
        Integer num = this.code;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.errorMessage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorDescription;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<DigitalShopErrorJson> list = this.errors;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List<ProductJson> list2 = this.products;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Lists the five fields as name=value pairs, with a null field printed as "null" by
     * StringBuilder.append; the last pair is finished by h_2.b together with the builder.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetProductsJson(code=");
        sb.append(this.code);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorDescription=");
        sb.append(this.errorDescription);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(", products=");
        return h_2.b(sb, this.products);
    }

    /**
     * Two replies are equal when they are the same object or when all five fields are equal under
     * Intrinsics.areEqual, which treats two nulls as equal; any argument that is not a
     * GetProductsJson, including null, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GetProductsJson)) {
                return false;
            }
            GetProductsJson getProductsJson = (GetProductsJson) obj;
            if (!Intrinsics.areEqual(this.code, getProductsJson.code) || !Intrinsics.areEqual(this.errorMessage, getProductsJson.errorMessage) || !Intrinsics.areEqual(this.errorDescription, getProductsJson.errorDescription) || !Intrinsics.areEqual(this.errors, getProductsJson.errors) || !Intrinsics.areEqual(this.products, getProductsJson.products)) {
                return false;
            }
        }
        return true;
    }
}
