// Stand-in for the payment SDK (billing, not the real library): shows no UI and answers at once.
// An unpaid order is reported with its orderId through onPaymentFailed; once a test calls
// setPaid(true), the order is reported paid with a bank reference "UTR" + orderId.
package com.galnoto.sdk;

import android.app.Activity;

import com.galnoto.sdk.interfaces.TezPaymentCallback;
import com.galnoto.sdk.models.PaymentData;

public final class GalnoTo {
    private static boolean paid;

    private GalnoTo() {
    }

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void startPayment(Activity activity, String token, String orderId, PaymentData data,
                                    TezPaymentCallback callback) {
        if (paid) {
            callback.onPaymentSuccess("UTR" + orderId, orderId);
        } else {
            callback.onPaymentFailed(orderId, "Payment not completed");
        }
    }
}
