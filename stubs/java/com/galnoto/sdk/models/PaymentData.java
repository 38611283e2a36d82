// Stand-in for the payment SDK's payment links (billing, not the real library); the stand-in
// shows no UI, so the links are not kept.
package com.galnoto.sdk.models;

public class PaymentData {
    public PaymentData(String intentLink, String bhimLink, String phonepeLink, String paytmLink,
                       String gpayLink, String amazonpayLink, String credLink, String qrImage,
                       String amount) {
    }
}
