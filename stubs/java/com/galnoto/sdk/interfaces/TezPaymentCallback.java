// Stand-in for the payment SDK's callback (billing, not the real library).
package com.galnoto.sdk.interfaces;

public interface TezPaymentCallback {
    void onPaymentSuccess(String transactionId, String orderId);

    void onPaymentFailed(String transactionId, String error);

    void onPaymentPending(String transactionId);
}
