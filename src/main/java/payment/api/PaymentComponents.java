/*
 * Declares four getters through which callers obtain a RequestFactory, an OperationRepository, a
 * BillingSkus and a BillingRepository.
 */
package payment.api;

import billing.BillingSkus;
import billing.OperationRepository;

import requests.RequestFactory;

import verification.BillingRepository;

public interface PaymentComponents {

    RequestFactory getRequestFactory();

    OperationRepository getOperationRepository();

    BillingSkus getPaymentRepository();

    BillingRepository getVerificationRepository();
}
