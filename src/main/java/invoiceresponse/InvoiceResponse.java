/*
 * Holds the decoded body of an invoice response and turns it into the domain Invoice. The nested
 * InvoiceSerializer reads ten optional JSON keys by index, records in a bit mask which ones
 * appeared, and passes the values and the mask to the mask constructor, which stores null for
 * every key not seen. parse(RequestMeta) then walks each nested JSON object, fills in fixed
 * defaults for missing strings, flags, numbers and lists, and builds the Invoice. Encoding goes
 * back through the same descriptor and writes a null field only when a per-output check passes.
 * Equality, hashing and the string form all cover the same ten fields.
 */
package invoiceresponse;

import java.util.ArrayList;
import java.util.List;

import domain.Invoice;
import app.error2.ErrorModel;
import payment.invoice.AppliedLoyalty;
import payment.invoice.AvailablePaymentMethod;
import payment.invoice.BankInfo;
import payment.invoice.DeviceInfo;
import payment.invoice.InvoiceCard;
import payment.invoice.InvoiceModel;
import payment.invoice.InvoiceOrder;
import invoice.InvoicePaymentInfo;
import invoice.InvoiceStatus;
import payment.invoice.Loyalty;
import payment.invoice.OrderBundleItem;
import payment.invoice.PaymentMethod;
import invoice.PaymentParams;
import payment.invoice.Quantity;
import kg.z0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;
import sysator.RequestMeta;
import response.ErrorJson;
import response.QuantityJson;
import response.ResponseParser;
import payment.network.request.SerializationHelper;

/**
 * Every field is public, final and may be null. Instances come from the deserializer or from the
 * no-argument constructor, which leaves all ten null. parse is the only method that interprets the
 * field values.
 */
@kotlinx.serialization.Serializable
public final class InvoiceResponse implements ResponseParser {

    /**
     * Static handle whose serializer() returns the shared InvoiceSerializer.INSTANCE, so callers
     * can get the serializer through the class itself.
     */
    public static final InvoiceSerializerAccess Companion = new InvoiceSerializerAccess();
    public final String applicationCode;
    public final String applicationName;
    /**
     * Kept as raw text. parse swaps an absent value for an empty string but never parses it as a
     * date.
     */
    public final String invoiceDate;
    /**
     * Null here means the key was either absent or explicitly null. parse treats both cases the
     * same and maps them to CANCELLED.
     */
    public final InvoiceStatusJson invoiceStatus;
    public final String image;
    /**
     * Read from the JSON key invoice, not invoice_order. It wraps the order together with an
     * optional subscription flag.
     */
    public final InvoiceOrderContainerJson invoiceOrderContainer;
    public final List<InvoiceCardJson> cards;
    /**
     * Read from the key payment_methods. Its methods list becomes the Invoice's list of available
     * payment methods.
     */
    public final InvoicePaymentMethodsContainerJson paymentMethodsContainer;
    public final InvoicePaymentInfoJson paymentInfo;
    /**
     * An error does not stop parse from mapping the other fields, so one response can carry both
     * data and an error.
     */
    public final ErrorJson error;

    /**
     * Builds the all-absent response. Calling parse on it gives an Invoice with an empty date,
     * CANCELLED status, empty card and method lists, and a null order, payment info and error.
     */
    public InvoiceResponse() {
        this.applicationCode = null;
        this.applicationName = null;
        this.invoiceDate = null;
        this.invoiceStatus = null;
        this.image = null;
        this.invoiceOrderContainer = null;
        this.cards = null;
        this.paymentMethodsContainer = null;
        this.paymentInfo = null;
        this.error = null;
    }

    /**
     * The deserializer calls this with bit n of seenMask set when element n was decoded. Bit 0x1
     * is application_code and bit 0x200 is error, following field order. A field whose bit is
     * clear is stored as null whatever argument was passed. For example, seenMask 0x41 keeps only
     * applicationCode and cards.
     */
    public InvoiceResponse(int seenMask, String applicationCode, String applicationName, String invoiceDate, InvoiceStatusJson invoiceStatus, String image, InvoiceOrderContainerJson invoiceOrderContainer, List cards, InvoicePaymentMethodsContainerJson paymentMethodsContainer, InvoicePaymentInfoJson paymentInfo, ErrorJson error) {
        // No element is required, so the missing-field check never fires.
        if ((seenMask & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seenMask, 0, InvoiceSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.applicationCode = null;
        } else {
            this.applicationCode = applicationCode;
        }
        if ((seenMask & 2) == 0) {
            this.applicationName = null;
        } else {
            this.applicationName = applicationName;
        }
        if ((seenMask & 4) == 0) {
            this.invoiceDate = null;
        } else {
            this.invoiceDate = invoiceDate;
        }
        if ((seenMask & 8) == 0) {
            this.invoiceStatus = null;
        } else {
            this.invoiceStatus = invoiceStatus;
        }
        if ((seenMask & 0x10) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seenMask & 0x20) == 0) {
            this.invoiceOrderContainer = null;
        } else {
            this.invoiceOrderContainer = invoiceOrderContainer;
        }
        if ((seenMask & 0x40) == 0) {
            this.cards = null;
        } else {
            this.cards = cards;
        }
        if ((seenMask & 0x80) == 0) {
            this.paymentMethodsContainer = null;
        } else {
            this.paymentMethodsContainer = paymentMethodsContainer;
        }
        if ((seenMask & 0x100) == 0) {
            this.paymentInfo = null;
        } else {
            this.paymentInfo = paymentInfo;
        }
        // 0x200 is the last of the ten bits, so no higher bit is ever tested.
        if ((seenMask & 0x200) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    /**
     * Builds the domain Invoice in one pass over the fields and hands requestMeta through
     * unchanged. No field is required, and every absent part gets a fixed default. The method
     * throws only when an enum value reaches a switch default.
     */
    @Override
    public final Object parse(RequestMeta requestMeta) {
        String applicationCode = this.applicationCode;
        String applicationName = this.applicationName;
        String invoiceDate = this.invoiceDate;
        // An absent date becomes an empty string. applicationCode, applicationName and image get
        // no default and can reach the Invoice as null.
        if (invoiceDate == null) {
            invoiceDate = "";
        }
        InvoiceStatus status;
        // CANCELLED is the fallback when invoice_status is missing or null, so the Invoice never
        // gets a null status.
        InvoiceStatus invoiceStatus = InvoiceStatus.CANCELLED;
        InvoiceStatusJson invoiceStatusJson = this.invoiceStatus;
        if (invoiceStatusJson != null) {
            // Each JSON status constant maps to the domain constant of the same name. A constant
            // added to InvoiceStatusJson without a case here falls to default and throws
            // NoWhenBranchMatchedException.
            switch (invoiceStatusJson) {
                case CREATED:
                    status = InvoiceStatus.CREATED;
                    break;
                case EXECUTED:
                    status = InvoiceStatus.EXECUTED;
                    break;
                case CANCELLED:
                    status = InvoiceStatus.CANCELLED;
                    break;
                case PAID:
                    status = InvoiceStatus.PAID;
                    break;
                case CONFIRMED:
                    status = InvoiceStatus.CONFIRMED;
                    break;
                case REVERSED:
                    status = InvoiceStatus.REVERSED;
                    break;
                case REFUNDED:
                    status = InvoiceStatus.REFUNDED;
                    break;
                case WAIT:
                    status = InvoiceStatus.WAIT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (status != null) {
                invoiceStatus = status;
            }
        }
        String image = this.image;
        InvoiceModel invoiceModel = null;
        InvoiceOrderContainerJson invoiceOrderContainerJson = this.invoiceOrderContainer;
        // invoiceModel stays null unless both the container and its order are present. If the
        // container has an isSubscription flag but no order, the flag is dropped.
        if (invoiceOrderContainerJson != null) {
            InvoiceOrderJson invoiceOrderJson = invoiceOrderContainerJson.order;
            if (invoiceOrderJson != null) {
                String orderId = invoiceOrderJson.orderId;
                String purpose = invoiceOrderJson.purpose;
                String description = invoiceOrderJson.description;
                long amount = invoiceOrderJson.amount;
                String visualAmount = invoiceOrderJson.visualAmount;
                String currency = invoiceOrderJson.currency;
                String expirationDate = invoiceOrderJson.expirationDate;
                Iterable bundle = invoiceOrderJson.bundle;
                ArrayList<OrderBundleItem> bundleItems = null;
                // A missing bundle passes null to InvoiceOrder as the item list, not an empty
                // list. Cards and payment methods below are handled differently.
                if (bundle != null) {
                    // collectionSizeOrDefault sizes the list to the bundle's size when the bundle
                    // is a Collection, and to 10 otherwise. Items keep their JSON order.
                    bundleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bundle, 10));
                    for (InvoiceOrderBundleItemJson itemJson : (Iterable<InvoiceOrderBundleItemJson>) bundle) {
                        QuantityJson quantityJson = itemJson.quantity;
                        // A Quantity is built only when the item has one, and its value and
                        // measure are copied unchanged. Other item fields pass straight through
                        // with no defaults.
                        Quantity quantity = quantityJson != null ? new Quantity(quantityJson.value, quantityJson.measure) : null;
                        OrderBundleItem item = new OrderBundleItem(itemJson.positionId, itemJson.name, quantity, itemJson.itemAmount, itemJson.itemCode, itemJson.itemPrice, itemJson.currency, itemJson.image);
                        bundleItems.add(item);
                    }
                }
                InvoiceOrder invoiceOrder = new InvoiceOrder(orderId, purpose, description, amount, visualAmount, currency, expirationDate, bundleItems);
                Boolean isSubscription = invoiceOrderContainerJson.isSubscription;
                // A missing isSubscription counts as false.
                invoiceModel = new InvoiceModel(invoiceOrder, isSubscription != null ? isSubscription.booleanValue() : false);
            }
        }
        List<InvoiceCardJson> cards = this.cards;
        ArrayList<InvoiceCard> cardList = null;
        // The cards are mapped one to one in JSON order. Each card's bank info and loyalty are
        // converted on their own, and either can be null.
        if (cards != null) {
            cardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
            for (InvoiceCardJson invoiceCardJson : cards) {
                InvoiceBankInfoJson bankInfoJson = invoiceCardJson.bankInfo;
                BankInfo bankInfo;
                if (bankInfoJson != null) {
                    String bankName = bankInfoJson.bankName;
                    // A missing bank name becomes an empty string. Country code, country name and
                    // image keep whatever value they had, null included.
                    if (bankName == null) {
                        bankName = "";
                    }
                    bankInfo = new BankInfo(bankName, bankInfoJson.countryCode, bankInfoJson.countryName, bankInfoJson.image);
                } else {
                    bankInfo = null;
                }
                Boolean loyaltyAvailability = invoiceCardJson.loyaltyAvailability;
                // loyaltyAvailable defaults to false when the flag is absent. It is worked out
                // separately from whether a loyalty object is present, so a card can have loyalty
                // data with loyaltyAvailable false.
                boolean loyaltyAvailable = loyaltyAvailability != null ? loyaltyAvailability.booleanValue() : false;
                InvoiceLoyaltyJson loyaltyJson = invoiceCardJson.loyalty;
                Loyalty loyalty;
                if (loyaltyJson != null) {
                    String serviceCode = loyaltyJson.serviceCode;
                    String serviceName = loyaltyJson.serviceName;
                    Double changeRate = loyaltyJson.changeRate;
                    Integer balance = loyaltyJson.balance;
                    Integer minAmount = loyaltyJson.minAmount;
                    Integer maxAmount = loyaltyJson.maxAmount;
                    String visualAmount = loyaltyJson.visualAmount;
                    String label = loyaltyJson.label;
                    String visualLabel = loyaltyJson.visualLabel;
                    // Every loyalty value gets a non-null default. Strings become empty, balance,
                    // minAmount and maxAmount become 0, and a missing changeRate becomes NaN. A
                    // loyalty with only serviceCode "X" therefore yields ("X", "", NaN, 0, 0, 0,
                    // "", "", ""). A NaN changeRate is unequal to every number, itself included.
                    loyalty = new Loyalty(serviceCode == null ? "" : serviceCode, serviceName == null ? "" : serviceName, changeRate != null ? changeRate.doubleValue() : Double.NaN, balance != null ? balance.intValue() : 0, minAmount != null ? minAmount.intValue() : 0, maxAmount != null ? maxAmount.intValue() : 0, visualAmount == null ? "" : visualAmount, label == null ? "" : label, visualLabel == null ? "" : visualLabel);
                } else {
                    loyalty = null;
                }
                cardList.add(new InvoiceCard(invoiceCardJson.cardId, invoiceCardJson.maskedPan, invoiceCardJson.paymentSystem, invoiceCardJson.paymentWay, invoiceCardJson.image, bankInfo, loyaltyAvailable, loyalty));
            }
        }
        // Absent cards give the shared empty list, so the Invoice always gets a non-null card
        // list.
        List cardModels = cardList != null ? cardList : EmptyList.INSTANCE;
        InvoicePaymentMethodsContainerJson invoicePaymentMethodsContainerJson = this.paymentMethodsContainer;
        Iterable methods;
        ArrayList<AvailablePaymentMethod> methodList = null;
        // Methods are collected only when both the container and its methods list exist. Each one
        // becomes an AvailablePaymentMethod with type, action and disclaimer copied unchanged.
        if (invoicePaymentMethodsContainerJson != null && (methods = invoicePaymentMethodsContainerJson.methods) != null) {
            methodList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
            for (InvoicePaymentMethodJson invoicePaymentMethodJson : (Iterable<InvoicePaymentMethodJson>) methods) {
                AvailablePaymentMethod availablePaymentMethod = new AvailablePaymentMethod(invoicePaymentMethodJson.type, invoicePaymentMethodJson.action, invoicePaymentMethodJson.disclaimer);
                methodList.add(availablePaymentMethod);
            }
        }
        // As with cards, an absent container or list becomes the empty list, never null.
        List payments = methodList != null ? methodList : EmptyList.INSTANCE;
        InvoicePaymentInfoJson invoicePaymentInfoJson = this.paymentInfo;
        InvoicePaymentInfo paymentInfo;
        // paymentInfo stays null unless payment_info was present. Inside it, the params, bank
        // info, device info and applied loyalty are each mapped on their own.
        if (invoicePaymentInfoJson != null) {
            Iterable paymentParamsJson = invoicePaymentInfoJson.paymentParams;
            // Only the first parameter of each kind is taken.
            PaymentMethod paymentMethod = null;
            // The scan stops at the first PaymentType entry even when its value is null, which
            // leaves paymentMethod null and ignores any later PaymentType. For params [Deeplink d,
            // PaymentType CARD, PaymentUrl u, PaymentType SBP], the three scans give CARD, u and
            // d.
            if (paymentParamsJson != null) {
                for (Object param : paymentParamsJson) {
                    if (param instanceof InvoicePaymentParamJson.PaymentType) {
                        PaymentMethodJson methodJson = ((InvoicePaymentParamJson.PaymentType) param).value;
                        if (methodJson != null) {
                            // Same one-to-one name mapping as for status. A constant with no case
                            // here throws NoWhenBranchMatchedException.
                            switch (methodJson) {
                                case CARD:
                                    paymentMethod = PaymentMethod.CARD;
                                    break;
                                case MOBILE:
                                    paymentMethod = PaymentMethod.MOBILE;
                                    break;
                                case NEW:
                                    paymentMethod = PaymentMethod.NEW;
                                    break;
                                case TINKOFFPAY:
                                    paymentMethod = PaymentMethod.TINKOFFPAY;
                                    break;
                                case SBOLPAY:
                                    paymentMethod = PaymentMethod.SBOLPAY;
                                    break;
                                case SBP:
                                    paymentMethod = PaymentMethod.SBP;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    }
                }
            }
            // Each kind is scanned separately, so the order of entries of different kinds in the
            // list does not matter. A missing params list leaves the type, URL and deeplink all
            // null.
            String paymentUrl = null;
            if (paymentParamsJson != null) {
                for (Object param : paymentParamsJson) {
                    if (param instanceof InvoicePaymentParamJson.PaymentUrl) {
                        paymentUrl = ((InvoicePaymentParamJson.PaymentUrl) param).value;
                        break;
                    }
                }
            }
            String deeplink = null;
            // The deeplink value is copied as it is, and a PaymentUrl entry does not affect this
            // scan.
            if (paymentParamsJson != null) {
                for (Object param : paymentParamsJson) {
                    if (param instanceof InvoicePaymentParamJson.Deeplink) {
                        deeplink = ((InvoicePaymentParamJson.Deeplink) param).value;
                        break;
                    }
                }
            }
            // PaymentParams is always built whenever payment_info exists, even if all three of its
            // parts are null.
            PaymentParams paymentParams = new PaymentParams(paymentMethod, paymentUrl, deeplink);
            InvoiceBankInfoJson invoiceBankInfoJson = invoicePaymentInfoJson.bankInfo;
            BankInfo bankInfo;
            if (invoiceBankInfoJson != null) {
                String bankName = invoiceBankInfoJson.bankName;
                // Same empty-name fallback as for card bank info, so both BankInfo paths behave
                // the same.
                if (bankName == null) {
                    bankName = "";
                }
                bankInfo = new BankInfo(bankName, invoiceBankInfoJson.countryCode, invoiceBankInfoJson.countryName, invoiceBankInfoJson.image);
            } else {
                bankInfo = null;
            }
            InvoiceDeviceInfoJson invoiceDeviceInfoJson = invoicePaymentInfoJson.deviceInfo;
            DeviceInfo deviceInfo;
            if (invoiceDeviceInfoJson != null) {
                // Device fields are copied without defaults, so any of them may be null.
                deviceInfo = new DeviceInfo(invoiceDeviceInfoJson.platformType, invoiceDeviceInfoJson.platformVersion, invoiceDeviceInfoJson.model, invoiceDeviceInfoJson.manufacturer, invoiceDeviceInfoJson.id, invoiceDeviceInfoJson.surface, invoiceDeviceInfoJson.surfaceVersion);
            } else {
                deviceInfo = null;
            }
            InvoiceAppliedLoyaltyJson invoiceAppliedLoyaltyJson = invoicePaymentInfoJson.loyaltyInfo;
            AppliedLoyalty appliedLoyalty;
            if (invoiceAppliedLoyaltyJson != null) {
                // Applied loyalty values are copied exactly, with no defaults. The card loyalty
                // mapping above fills in empty strings, zeros and NaN instead.
                appliedLoyalty = new AppliedLoyalty(invoiceAppliedLoyaltyJson.serviceCode, invoiceAppliedLoyaltyJson.serviceName, invoiceAppliedLoyaltyJson.changeRate, invoiceAppliedLoyaltyJson.paymentBonus, invoiceAppliedLoyaltyJson.awardBonus, invoiceAppliedLoyaltyJson.image);
            } else {
                appliedLoyalty = null;
            }
            // The remaining payment fields pass straight through. Only paymentParams, bankInfo,
            // deviceInfo and appliedLoyalty are converted first.
            paymentInfo = new InvoicePaymentInfo(invoicePaymentInfoJson.paymentDate, invoicePaymentInfoJson.paymentId, invoicePaymentInfoJson.maskedPan, invoicePaymentInfoJson.expirationDate, invoicePaymentInfoJson.cardholderName, invoicePaymentInfoJson.cardImage, invoicePaymentInfoJson.paymentSystem, invoicePaymentInfoJson.paymentSystemImage, invoicePaymentInfoJson.paymentOperator, invoicePaymentInfoJson.paymentOperatorImage, paymentParams, invoicePaymentInfoJson.paymentWay, invoicePaymentInfoJson.paymentWayCode, invoicePaymentInfoJson.paymentWayLogo, bankInfo, deviceInfo, appliedLoyalty);
        } else {
            paymentInfo = null;
        }
        ErrorJson errorJson = this.error;
        ErrorModel errorModel = null;
        // The three error fields are copied into ErrorModel. When error is absent, errorModel
        // stays null.
        if (errorJson != null) {
            errorModel = new ErrorModel(errorJson.userMessage, errorJson.errorDescription, errorJson.errorCode);
        }
        return new Invoice(applicationCode, applicationName, requestMeta, invoiceDate, invoiceStatus, image, invoiceModel, cardModels, payments, paymentInfo, errorModel);
    }

    /**
     * Holds no state. Its only method returns the singleton serializer.
     */
    public static final class InvoiceSerializerAccess {
        public final KSerializer<InvoiceResponse> serializer() {
            return InvoiceSerializer.INSTANCE;
        }
    }

    /**
     * Compares all ten fields in declaration order. invoiceStatus is an enum, so a reference check
     * is enough. The other fields use null-safe areEqual, which relies on the nested types' own
     * equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceResponse)) {
            return false;
        }
        InvoiceResponse invoiceResponse = (InvoiceResponse) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.applicationCode, invoiceResponse.applicationCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.applicationName, invoiceResponse.applicationName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceDate, invoiceResponse.invoiceDate)) {
            return false;
        }
        if (this.invoiceStatus != invoiceResponse.invoiceStatus) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, invoiceResponse.image)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceOrderContainer, invoiceResponse.invoiceOrderContainer)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cards, invoiceResponse.cards)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethodsContainer, invoiceResponse.paymentMethodsContainer)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentInfo, invoiceResponse.paymentInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, invoiceResponse.error)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as h = (h + field) * 31, counting null as 0, and adds
     * the last field without the multiply. An all-null response hashes to 0, and one with only
     * error set hashes to error.hashCode(). It uses the same fields as equals, so equal responses
     * hash equally.
     */
    @Override
    public final int hashCode() {
        String applicationCode = this.applicationCode;
        int errorHash = 0;
        int hashCode = (applicationCode == null ? 0 : applicationCode.hashCode()) * 31;
        String applicationName = this.applicationName;
        hashCode = (hashCode + (applicationName == null ? 0 : applicationName.hashCode())) * 31;
        String invoiceDate = this.invoiceDate;
        hashCode = (hashCode + (invoiceDate == null ? 0 : invoiceDate.hashCode())) * 31;
        InvoiceStatusJson invoiceStatusJson = this.invoiceStatus;
        hashCode = (hashCode + (invoiceStatusJson == null ? 0 : invoiceStatusJson.hashCode())) * 31;
        String image = this.image;
        hashCode = (hashCode + (image == null ? 0 : image.hashCode())) * 31;
        InvoiceOrderContainerJson invoiceOrderContainerJson = this.invoiceOrderContainer;
        hashCode = (hashCode + (invoiceOrderContainerJson == null ? 0 : invoiceOrderContainerJson.hashCode())) * 31;
        List list = this.cards;
        hashCode = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        InvoicePaymentMethodsContainerJson invoicePaymentMethodsContainerJson = this.paymentMethodsContainer;
        hashCode = (hashCode + (invoicePaymentMethodsContainerJson == null ? 0 : invoicePaymentMethodsContainerJson.hashCode())) * 31;
        InvoicePaymentInfoJson invoicePaymentInfoJson = this.paymentInfo;
        hashCode = (hashCode + (invoicePaymentInfoJson == null ? 0 : invoicePaymentInfoJson.hashCode())) * 31;
        ErrorJson errorJson = this.error;
        if (errorJson != null) {
            errorHash = errorJson.hashCode();
        }
        return hashCode + errorHash;
    }

    /**
     * Lists all ten fields in declaration order and uses each nested object's own string form.
     */
    @Override
    public final String toString() {
        return "GetInvoiceJson(applicationCode=" + this.applicationCode + ", applicationName=" + this.applicationName + ", invoiceDate=" + this.invoiceDate + ", invoiceStatus=" + this.invoiceStatus + ", image=" + this.image + ", invoiceOrderContainer=" + this.invoiceOrderContainer + ", cards=" + this.cards + ", paymentMethodsContainer=" + this.paymentMethodsContainer + ", paymentInfo=" + this.paymentInfo + ", error=" + this.error + ")";
    }

    /**
     * Stateless singleton that reads and writes InvoiceResponse through one shared descriptor.
     * Element indices 0 to 9 follow field order and must match across the descriptor, the encoder,
     * the decoder, the child serializer array and the seenMask bits.
     */
    public static final class InvoiceSerializer implements kg.y_2 {
        public static final InvoiceSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            z0_2 serialDescriptor;
            INSTANCE = new InvoiceSerializer();
            // Ten elements are declared. The order of the calls below sets each key's index, and
            // that index is also its bit position in seenMask.
            serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.GetInvoiceJson", INSTANCE, 10);
            // Keys are snake_case JSON names, each passed with true. invoice maps to
            // invoiceOrderContainer and payment_methods maps to paymentMethodsContainer.
            serialDescriptor.l("application_code", true);
            serialDescriptor.l("application_name", true);
            serialDescriptor.l("invoice_date", true);
            serialDescriptor.l("invoice_status", true);
            serialDescriptor.l("image", true);
            serialDescriptor.l("invoice", true);
            serialDescriptor.l("cards", true);
            serialDescriptor.l("payment_methods", true);
            serialDescriptor.l("payment_info", true);
            serialDescriptor.l("error", true);
            // descriptor is assigned only after all ten keys are added. INSTANCE is created first
            // because the descriptor constructor takes it.
            descriptor = serialDescriptor;
        }

        /**
         * Returns the one descriptor that both encoding and decoding use.
         */
        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void e(jg.d_2 encoder, Object obj) {
            InvoiceResponse invoiceResponse = (InvoiceResponse) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invoiceResponse, "value");
            z0_2 desc = descriptor;
            lg.q_2 output = encoder.c(desc);
            // This result guards only index 0. Indices 1 to 9 each call output.F(desc) again
            // instead of reusing it.
            boolean encodeDefaults = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc);
            if (encodeDefaults || invoiceResponse.applicationCode != null) {
                output.t(desc, 0, StringSerializer.INSTANCE, invoiceResponse.applicationCode);
            }
            if (output.F(desc) || invoiceResponse.applicationName != null) {
                output.t(desc, 1, StringSerializer.INSTANCE, invoiceResponse.applicationName);
            }
            if (output.F(desc) || invoiceResponse.invoiceDate != null) {
                output.t(desc, 2, StringSerializer.INSTANCE, invoiceResponse.invoiceDate);
            }
            if (output.F(desc) || invoiceResponse.invoiceStatus != null) {
                output.t(desc, 3, InvoiceStatusJson.InvoiceStatusJsonSerializer.INSTANCE, invoiceResponse.invoiceStatus);
            }
            if (output.F(desc) || invoiceResponse.image != null) {
                output.t(desc, 4, StringSerializer.INSTANCE, invoiceResponse.image);
            }
            if (output.F(desc) || invoiceResponse.invoiceOrderContainer != null) {
                output.t(desc, 5, InvoiceOrderContainerJson.ContainerSerializer.INSTANCE, invoiceResponse.invoiceOrderContainer);
            }
            if (output.F(desc) || invoiceResponse.cards != null) {
                // A new kg.e_2 around the card serializer is built on every call. The decoder and
                // the child array construct the same wrapper in the same way.
                output.t(desc, 6, new kg.e_2(InvoiceCardJson.InvoiceCardJsonSerializer.INSTANCE, 0), invoiceResponse.cards);
            }
            if (output.F(desc) || invoiceResponse.paymentMethodsContainer != null) {
                output.t(desc, 7, InvoicePaymentMethodsContainerJson.InvoicePaymentMethodsContainerJsonSerializer.INSTANCE, invoiceResponse.paymentMethodsContainer);
            }
            if (output.F(desc) || invoiceResponse.paymentInfo != null) {
                output.t(desc, 8, InvoicePaymentInfoJson.InvoicePaymentInfoJsonSerializer.INSTANCE, invoiceResponse.paymentInfo);
            }
            if (output.F(desc) || invoiceResponse.error != null) {
                output.t(desc, 9, ErrorJson.ErrorJsonSerializer.INSTANCE, invoiceResponse.error);
            }
            output.b(desc);
        }

        @Override
        public final Object b(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean hasMore = true;
            Object applicationCode = null;
            Object applicationName = null;
            Object invoiceDate = null;
            Object invoiceStatus = null;
            int seenMask = 0;
            Object image = null;
            Object invoiceOrderContainer = null;
            Object cards = null;
            Object paymentMethodsContainer = null;
            Object paymentInfo = null;
            Object error = null;
            while (hasMore) {
                // -1 ends the loop. Any index other than -1 through 9 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        // The value decoded so far is passed back in as the previous value. A
                        // repeated key replaces the local, and setting its bit again changes
                        // nothing.
                        applicationCode = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, applicationCode);
                        seenMask |= 1;
                        break;
                    case 1:
                        applicationName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, applicationName);
                        seenMask |= 2;
                        break;
                    case 2:
                        invoiceDate = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, invoiceDate);
                        seenMask |= 4;
                        break;
                    case 3:
                        invoiceStatus = input.decodeNullableSerializableElement(desc, 3, InvoiceStatusJson.InvoiceStatusJsonSerializer.INSTANCE, invoiceStatus);
                        seenMask |= 8;
                        break;
                    case 4:
                        image = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, image);
                        seenMask |= 16;
                        break;
                    case 5:
                        invoiceOrderContainer = input.decodeNullableSerializableElement(desc, 5, InvoiceOrderContainerJson.ContainerSerializer.INSTANCE, invoiceOrderContainer);
                        seenMask |= 32;
                        break;
                    case 6:
                        cards = input.decodeNullableSerializableElement(desc, 6, new kg.e_2(InvoiceCardJson.InvoiceCardJsonSerializer.INSTANCE, 0), cards);
                        seenMask |= 64;
                        break;
                    case 7:
                        paymentMethodsContainer = input.decodeNullableSerializableElement(desc, 7, InvoicePaymentMethodsContainerJson.InvoicePaymentMethodsContainerJsonSerializer.INSTANCE, paymentMethodsContainer);
                        seenMask |= 128;
                        break;
                    case 8:
                        paymentInfo = input.decodeNullableSerializableElement(desc, 8, InvoicePaymentInfoJson.InvoicePaymentInfoJsonSerializer.INSTANCE, paymentInfo);
                        seenMask |= 256;
                        break;
                    case 9:
                        error = input.decodeNullableSerializableElement(desc, 9, ErrorJson.ErrorJsonSerializer.INSTANCE, error);
                        seenMask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after the loop ends normally. An exception thrown while
            // decoding any element skips it.
            input.endStructure(desc);
            // The casts match the serializer used at each index. Absent keys and explicit JSON
            // nulls both end up as null fields, because the constructor stores null for clear bits
            // and the decoded value is null otherwise.
            return new InvoiceResponse(seenMask, (String) applicationCode, (String) applicationName, (String) invoiceDate, (InvoiceStatusJson) invoiceStatus, (String) image, (InvoiceOrderContainerJson) invoiceOrderContainer, (List) cards, (InvoicePaymentMethodsContainerJson) paymentMethodsContainer, (InvoicePaymentInfoJson) paymentInfo, (ErrorJson) error);
        }

        @Override
        public final void c() {
            // Delegates unchanged to kg.y_2.a_2.a, passing this serializer.
            kg.y_2.a_2.a(this);
        }

        /**
         * Returns ten nullable serializers in element index order, matching the serializer the
         * encoder and decoder use at each index, so every element accepts null.
         */
        @Override
        public final KSerializer<?>[] d() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InvoiceStatusJson.InvoiceStatusJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InvoiceOrderContainerJson.ContainerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new kg.e_2(InvoiceCardJson.InvoiceCardJsonSerializer.INSTANCE, 0)), BuiltinSerializersKt.getNullable(InvoicePaymentMethodsContainerJson.InvoicePaymentMethodsContainerJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InvoicePaymentInfoJson.InvoicePaymentInfoJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ErrorJson.ErrorJsonSerializer.INSTANCE)};
        }
    }
}
