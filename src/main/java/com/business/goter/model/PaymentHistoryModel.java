/*
 * One payment history row: six String fields, each with a getter and setter, with no parsing or
 * checks.
 */
package com.business.goter.model;

public class PaymentHistoryModel {
    /**
     * All six share one declaration and start null; the amount and date stay as the text they were
     * set with, and pStatus is reached through getPStatus and setPStatus.
     */
    private String txnDate, txnId, amount, pmode, details, pStatus;

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPmode() {
        return pmode;
    }

    public void setPmode(String pmode) {
        this.pmode = pmode;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPStatus() {
        return pStatus;
    }

    public void setPStatus(String pStatus) {
        this.pStatus = pStatus;
    }
}
