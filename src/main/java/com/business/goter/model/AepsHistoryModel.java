/*
 * Read-only row for one transaction history entry: ten string fields exposed only through getters.
 * The class never assigns its fields itself, so each getter returns null unless the field is
 * filled from outside these methods.
 */
package com.business.goter.model;

public class AepsHistoryModel {
    /**
     * Every value, amounts and dates included, is kept as a string; nothing here parses or checks
     * it.
     */
    private String txnDate, txnId, type, amount, profit, txnStatus, mobileNumber, utrNo, message, aadhar;

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getProfit() {
        return profit;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUtrNo() {
        return utrNo;
    }

    public String getMessage() {
        return message;
    }

    public String getAadhar() {
        return aadhar;
    }
}
