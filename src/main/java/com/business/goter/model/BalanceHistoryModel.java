/*
 * Mutable row for one balance history entry, with seven string fields, each read and written
 * through a getter and setter pair.
 */
package com.business.goter.model;

public class BalanceHistoryModel {
    /**
     * Amounts and balances stay strings, and nothing here checks that the closing balance equals
     * the opening balance plus or minus the amount.
     */
    private String txnDate, txnId, type, amount, openBal, closeBal, details;

    public String getTxnDate() {
        return txnDate;
    }

    /**
     * Stores the value unchanged; null and any format are accepted.
     */
    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOpenBal() {
        return openBal;
    }

    /**
     * Stored as given, with no numeric parsing, so a malformed value surfaces only where it is
     * read.
     */
    public void setOpenBal(String openBal) {
        this.openBal = openBal;
    }

    public String getCloseBal() {
        return closeBal;
    }

    public void setCloseBal(String closeBal) {
        this.closeBal = closeBal;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
