/*
 * Client for the invoice payment API. Each public method logs a message object as a warning,
 * builds a path under "smartpay/v1/invoices/<invoiceId>", and hands the request to NetworkClient
 * with a response converter whose variant picks the result type. The read calls (getInvoice,
 * getFullInvoice, getInvoiceWithStatus) put the parameters from buildCommonParams into the URL.
 * The write calls (postInvoice and the two verify calls) send a JSON body instead. All calls share
 * InvoiceConstants.invoiceType, and results arrive through the kf.d_2 continuation argument.
 */
package invoice.network;

import app.network.PaymentApiService;

import fg.o_2;

import info.InfoProvider;

import app.logging.Logger;
import app.logging.LoggerFactory;

import model.InvoiceResponse;
import billing.response.PostInvoiceResponse;
import billing.response.RequestSmsResponse;
import billing.response.VerifyPhoneNumberResponse;

import network.NetworkClient;
import network.RequestHelper;

import params.CommonParams;

import payment.OperationType;
import payment.PaymentMethod;
import payment.network.request.PaymentOperation;
import payment.RequestType;

import request.OperationTypeJson;
import payment.network.request.PaymentOperationJson;
import payment.network.request.PaymentRequestJson;
import payment.network.request.PaymentUserId;
import payment.network.request.VerificationOperationJson;
import payment.network.request.VerificationOperationsListJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import user.UserIdProvider;

public final class InvoiceNetworkClientImpl implements PaymentApiService {

    /**
     * Each call only dereferences this provider; the paths are built inline in this class, so
     * editing the provider does not change them.
     */
    public final InvoiceUrlPathProvider invoiceUrlPathProvider;

    public final NetworkClient networkClient;

    public final InfoProvider infoProvider;

    /**
     * Supplies the user id source and the codec used for postInvoice bodies.
     */
    public final WidgetSettings paymentRequestBodyEncoder;

    /**
     * Codec for the verify request bodies and for parsing every response in the three converter
     * classes.
     */
    public final ad.a_2 json;

    /**
     * Created once in the constructor under the tag "InvoiceNetworkClientImpl".
     */
    public final Logger logger;

    /**
     * Pays invoiceId with one PaymentMethod. It maps the method to a list of operations plus up to
     * four deeplinks, wraps them with the user id and common params in PaymentRequestJson, and
     * posts the result.
     */
    @Override
    public final Object postInvoice(String invoiceId, PaymentMethod paymentMethod, kf.d_2<? super PostInvoiceResponse> continuation) {
        Logger.DefaultImpls.warning(logger, new PostInvoiceMessage(invoiceId, paymentMethod));
        InvoiceNetworkClientImpl invoiceNetworkClientImpl = this;
        NetworkClient networkClient = invoiceNetworkClientImpl.networkClient;
        invoiceNetworkClientImpl.invoiceUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        // No separator is added: invoice id "42" gives "smartpay/v1/invoices/42".
        String postInvoicePath = "smartpay/v1/invoices/".concat(invoiceId);
        RequestType requestType = InvoiceConstants.invoiceType;
        // Here the common params feed the body's params map, not the URL as in the read calls.
        CommonParams commonParams = invoiceNetworkClientImpl.buildCommonParams();
        WidgetSettings widgetSettings = invoiceNetworkClientImpl.paymentRequestBodyEncoder;
        widgetSettings.getClass();
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        UserIdProvider userIdProvider = widgetSettings.userIdProvider;
        String userId = userIdProvider.getUserId();
        boolean userIdAvailable = userIdProvider.isUserIdAvailable();
        // An id that the provider reports as unavailable is dropped, so the body then carries no
        // PaymentUserId even if getUserId returned a value.
        if (!userIdAvailable) {
            userId = null;
        }
        PaymentUserId paymentUserId = userId != null ? new PaymentUserId(userId) : null;
        Map params = if_.x_2.B(og.b_2.i(commonParams));
        PaymentOperationJson operation;
        List operations;
        // Every branch yields the operations list. Single-operation methods use value "0", except
        // card (the card id) and mobile (the phone number).
        if (paymentMethod instanceof PaymentMethod.Card) {
            String cardId = ((PaymentMethod.Card) paymentMethod).cardId;
            operation = new PaymentOperationJson(OperationTypeJson.PAYMENT, "card", cardId);
            operations = RequestHelper.listOf(operation);
        } else if (paymentMethod instanceof PaymentMethod.SbolPay) {
            operation = new PaymentOperationJson(OperationTypeJson.PAYMENT, "app2sbol", "0");
            operations = RequestHelper.listOf(operation);
        } else if (paymentMethod instanceof PaymentMethod.NewCard) {
            PaymentMethod.NewCard newCard = (PaymentMethod.NewCard) paymentMethod;
            operations = RequestHelper.listOf(new PaymentOperationJson(OperationTypeJson.PAYMENT, "new", "0"));
            // Only a new card can add a BINDING operation with code "add", and only when
            // withBinding is set.
            if (newCard.withBinding) {
                operations = if_.m_2.M(operations, new PaymentOperationJson(OperationTypeJson.BINDING, "add", "0"));
            }
        } else if (paymentMethod instanceof PaymentMethod.Operations) {
            // Caller-supplied operations pass through one by one, in iteration order, keeping code
            // and value; only the type enum is converted.
            Iterable customOperations = ((PaymentMethod.Operations) paymentMethod).operations;
            ArrayList operationList = new ArrayList<>(if_.i_2.x(customOperations, 10));
            for (PaymentOperation paymentOperation : (Iterable<PaymentOperation>) customOperations) {
                Intrinsics.checkNotNullParameter(paymentOperation, "<this>");
                OperationType operationType = paymentOperation.type;
                Intrinsics.checkNotNullParameter(operationType, "<this>");
                OperationTypeJson operationTypeJson;
                switch (operationType) {
                    case PAYMENT:
                        operationTypeJson = OperationTypeJson.PAYMENT;
                        break;
                    case PREPARE_PAYMENT:
                        operationTypeJson = OperationTypeJson.PREPARE_PAYMENT;
                        break;
                    case PAYMENT_LOYALTY_POINTS:
                        operationTypeJson = OperationTypeJson.PAYMENT_LOYALTY_POINTS;
                        break;
                    case RECURRENT_LOYALTY_POINTS:
                        operationTypeJson = OperationTypeJson.RECURRENT_LOYALTY_POINTS;
                        break;
                    // Any OperationType outside the four mapped ones aborts the whole request with
                    // h1.c_2 before anything is sent.
                    default:
                        throw new h1.c_2();
                }
                operationList.add(new PaymentOperationJson(operationTypeJson, paymentOperation.code, paymentOperation.value));
            }
            operations = operationList;
        } else {
            if (paymentMethod instanceof PaymentMethod.Sbp) {
                operation = new PaymentOperationJson(OperationTypeJson.PAYMENT, "sbp", "0");
            } else if (paymentMethod instanceof PaymentMethod.Mobile) {
                String phoneNumber = ((PaymentMethod.Mobile) paymentMethod).phoneNumber;
                operation = new PaymentOperationJson(OperationTypeJson.PAYMENT, "mobile_b", phoneNumber);
            } else {
                // A PaymentMethod subclass not handled above also throws h1.c_2, so a new subclass
                // needs its own branch here.
                if (!(paymentMethod instanceof PaymentMethod.TinkoffPay)) {
                    throw new h1.c_2();
                }
                operation = new PaymentOperationJson(OperationTypeJson.PAYMENT, "tinkoff_p", "0");
            }
            operations = RequestHelper.listOf(operation);
        }
        // Each deeplink field is non-null only for its matching subclass, so for a card payment
        // all four are null. The subclass checked last in the else chain supplies both deeplink
        // and fallbackDeeplink.
        PaymentMethod.SbolPay sbolPay = paymentMethod instanceof PaymentMethod.SbolPay ? (PaymentMethod.SbolPay) paymentMethod : null;
        String sbolPayDeeplink = sbolPay != null ? sbolPay.deeplink : null;
        PaymentMethod.Sbp sbp = paymentMethod instanceof PaymentMethod.Sbp ? (PaymentMethod.Sbp) paymentMethod : null;
        String sbpDeeplink = sbp != null ? sbp.deeplink : null;
        boolean isTinkoffPay = paymentMethod instanceof PaymentMethod.TinkoffPay;
        PaymentMethod.TinkoffPay tinkoffPay = isTinkoffPay ? (PaymentMethod.TinkoffPay) paymentMethod : null;
        String tinkoffPayDeeplink = tinkoffPay != null ? tinkoffPay.deeplink : null;
        PaymentMethod.TinkoffPay tinkoffPayFallback = isTinkoffPay ? (PaymentMethod.TinkoffPay) paymentMethod : null;
        String tinkoffPayFallbackDeeplink = tinkoffPayFallback != null ? tinkoffPayFallback.fallbackDeeplink : null;
        // Argument order follows PaymentRequestJson's constructor: user id, params, operations,
        // then the four deeplinks in the order computed above.
        PaymentRequestJson paymentRequestJson = new PaymentRequestJson(paymentUserId, params, operations, sbolPayDeeplink, sbpDeeplink, tinkoffPayDeeplink, tinkoffPayFallbackDeeplink);
        // The body uses the codec held by widgetSettings, not this client's json field. The reply
        // goes through InvoiceFetchRequest variant 1 and comes back as a PostInvoiceResponse.
        hg.j_2 bodyFormat = widgetSettings.json;
        return networkClient.post(postInvoicePath, requestType, bodyFormat.c(o_2.o(bodyFormat.a(), sf.x_2.b(PaymentRequestJson.class)), paymentRequestJson), new InvoiceFetchRequest(invoiceNetworkClientImpl, 1), continuation);
    }

    @Override
    public final Object verifyPhoneNumber(String invoiceId, String otp, kf.d_2<? super VerifyPhoneNumberResponse> continuation) {
        Logger.DefaultImpls.warning(logger, new VerifyPhoneMessage(invoiceId));
        // The verify endpoint takes a one-item operation list; this call sends code
        // "mobile_b_enter_otp" with the entered otp as the value.
        VerificationOperationsListJson body = new VerificationOperationsListJson(RequestHelper.listOf(new VerificationOperationJson("mobile_b_enter_otp", otp)));
        InvoiceNetworkClientImpl invoiceNetworkClientImpl = this;
        NetworkClient networkClient = invoiceNetworkClientImpl.networkClient;
        InvoiceUrlPathProvider invoiceUrlPathProvider = invoiceNetworkClientImpl.invoiceUrlPathProvider;
        invoiceUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        // Same path as requestSmsWithVerifyCode; the two calls differ only in operation code,
        // value and converter.
        String str = "smartpay/v1/invoices/" + invoiceId + "/verify";
        RequestType requestType = InvoiceConstants.invoiceType;
        hg.j_2 bodyFormat = invoiceNetworkClientImpl.json;
        // InvoiceStatusRequest variant 1 parses the reply as a VerifyPhoneNumberResponse.
        return networkClient.post(str, requestType, bodyFormat.c(o_2.o(bodyFormat.a(), sf.x_2.b(VerificationOperationsListJson.class)), body), new InvoiceStatusRequest(invoiceNetworkClientImpl, 1), continuation);
    }

    /**
     * Rejects any null argument before storing. The logger is built here, so the LoggerFactory is
     * used once and not kept.
     */
    public InvoiceNetworkClientImpl(InvoiceUrlPathProvider invoiceUrlPathProvider, NetworkClient networkClient, InfoProvider infoProvider, WidgetSettings widgetSettings, ad.a_2 jsonCodec, LoggerFactory loggerFactory) {
        Intrinsics.checkNotNullParameter(invoiceUrlPathProvider, "invoiceUrlPathProvider");
        Intrinsics.checkNotNullParameter(networkClient, "networkClient");
        Intrinsics.checkNotNullParameter(infoProvider, "infoProvider");
        Intrinsics.checkNotNullParameter(widgetSettings, "paymentRequestBodyEncoder");
        Intrinsics.checkNotNullParameter(jsonCodec, "json");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        this.invoiceUrlPathProvider = invoiceUrlPathProvider;
        this.networkClient = networkClient;
        this.infoProvider = infoProvider;
        this.paymentRequestBodyEncoder = widgetSettings;
        this.json = jsonCodec;
        this.logger = loggerFactory.create("InvoiceNetworkClientImpl");
    }

    @Override
    public final Object requestSmsWithVerifyCode(String invoiceId, kf.d_2<? super RequestSmsResponse> continuation) {
        Logger.DefaultImpls.warning(logger, new RequestSmsMessage(invoiceId));
        // Asks for a code with operation "mobile_b_get_otp" and an empty value; the reply parses
        // through InvoiceVerifyRequest variant 1 as a RequestSmsResponse.
        VerificationOperationsListJson body = new VerificationOperationsListJson(RequestHelper.listOf(new VerificationOperationJson("mobile_b_get_otp", "")));
        InvoiceNetworkClientImpl invoiceNetworkClientImpl = this;
        NetworkClient networkClient = invoiceNetworkClientImpl.networkClient;
        invoiceNetworkClientImpl.invoiceUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        String str = "smartpay/v1/invoices/" + invoiceId + "/verify";
        RequestType requestType = InvoiceConstants.invoiceType;
        hg.j_2 bodyFormat = invoiceNetworkClientImpl.json;
        return networkClient.post(str, requestType, bodyFormat.c(o_2.o(bodyFormat.a(), sf.x_2.b(VerificationOperationsListJson.class)), body), new InvoiceVerifyRequest(invoiceNetworkClientImpl, 1), continuation);
    }

    /**
     * Fetches an invoice with extra query flags and an explicit Long argument to get.
     */
    @Override
    public final Object getFullInvoice(String invoiceId, kf.d_2<? super InvoiceResponse> continuation) {
        Logger.DefaultImpls.warning(logger, new GetFullInvoiceMessage(invoiceId));
        InvoiceNetworkClientImpl invoiceNetworkClientImpl = this;
        NetworkClient networkClient = invoiceNetworkClientImpl.networkClient;
        CommonParams commonParams = invoiceNetworkClientImpl.buildCommonParams();
        invoiceNetworkClientImpl.invoiceUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        // Adds all_info=true and time_to_get_ext_info=10 to the URL and passes the matching Long
        // 10 to get; the reply parses through InvoiceFetchRequest variant 0.
        return networkClient.get("smartpay/v1/invoices/" + invoiceId + "?" + di.c_2.b(og.b_2.i(commonParams)) + "&all_info=true&time_to_get_ext_info=10", InvoiceConstants.invoiceType, new InvoiceFetchRequest(invoiceNetworkClientImpl, 0), new Long(10L), continuation);
    }

    /**
     * Builds a fresh set of nine app and device values from InfoProvider on every call, so each
     * request reads them at call time.
     */
    public final CommonParams buildCommonParams() {
        InfoProvider infoProvider = this.infoProvider;
        Intrinsics.checkNotNullParameter(infoProvider, "<this>");
        return new CommonParams(infoProvider.getPackageName(), infoProvider.getAppVersion(), infoProvider.getSdkVersion(), infoProvider.getOsVersion(), infoProvider.getDeviceModel(), infoProvider.getDeviceManufacturer(), infoProvider.getDeviceId(), infoProvider.getLocale(), infoProvider.getTimezone());
    }

    @Override
    public final Object getInvoice(String invoiceId, kf.d_2<? super InvoiceResponse> continuation) {
        Logger.DefaultImpls.warning(logger, new GetInvoiceMessage(invoiceId));
        InvoiceNetworkClientImpl invoiceNetworkClientImpl = this;
        NetworkClient networkClient = invoiceNetworkClientImpl.networkClient;
        CommonParams commonParams = invoiceNetworkClientImpl.buildCommonParams();
        invoiceNetworkClientImpl.invoiceUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        // Uses NetworkClient.getWithDefaults, so no wait value is given; the reply parses through
        // InvoiceVerifyRequest variant 0 as an InvoiceResponse.
        return NetworkClient.getWithDefaults(networkClient, "smartpay/v1/invoices/" + invoiceId + "?" + di.c_2.b(og.b_2.i(commonParams)), InvoiceConstants.invoiceType, new InvoiceVerifyRequest(invoiceNetworkClientImpl, 0), continuation);
    }

    /**
     * Reads the invoice with inv_status and wait in the query; waitSeconds, when given, sets both
     * the query value and the Long argument to get.
     */
    @Override
    public final Object getInvoiceWithStatus(String invoiceId, String invoiceStatus, Long waitSeconds, kf.d_2<? super InvoiceResponse> continuation) {
        Logger.DefaultImpls.warning(logger, new GetInvoiceWithStatusMessage(invoiceId, invoiceStatus));
        InvoiceNetworkClientImpl invoiceNetworkClientImpl = this;
        // A null waitSeconds falls back to 30.
        long longValue = waitSeconds != null ? waitSeconds.longValue() : 30L;
        NetworkClient networkClient = invoiceNetworkClientImpl.networkClient;
        CommonParams commonParams = invoiceNetworkClientImpl.buildCommonParams();
        InvoiceUrlPathProvider invoiceUrlPathProvider = invoiceNetworkClientImpl.invoiceUrlPathProvider;
        invoiceUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(invoiceStatus, "invoiceStatus");
        // The wait goes both into the query and to get. For example, invoice "42", status "paid"
        // and no wait give "smartpay/v1/invoices/42?<common params>&inv_status=paid&wait=30" with
        // Long 30. The reply parses through InvoiceStatusRequest variant 0.
        return networkClient.get("smartpay/v1/invoices/" + invoiceId + "?" + di.c_2.b(og.b_2.i(commonParams)) + "&" + ("inv_status=" + invoiceStatus + "&wait=" + longValue), InvoiceConstants.invoiceType, new InvoiceStatusRequest(invoiceNetworkClientImpl, 0), new Long(longValue), continuation);
    }
}
