/*
 * Holds one transfer history row as twelve String fields set one by one, with no parsing or
 * validation; a field stays null until its setter runs.
 */
package com.business.goter.model;

public class ImpsHistoryModel {
    /**
     * Amounts and fees are text here, so no rounding or currency rules apply inside this class,
     * and the date keeps the raw form it was given.
     */
    private String txnDate, txnId, type, amount, utrNo, bankName, bName, bNumber, ifsc, fees, pStatus, billAmount;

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

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUtrNo() {
        return utrNo;
    }

    public void setUtrNo(String utrNo) {
        this.utrNo = utrNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The accessors keep the capital letter after the prefix: getBName, getBNumber and getPStatus
     * read bName, bNumber and pStatus.
     */
    public String getBName() {
        return bName;
    }

    public void setBName(String bName) {
        this.bName = bName;
    }

    public String getBNumber() {
        return bNumber;
    }

    public void setBNumber(String bNumber) {
        this.bNumber = bNumber;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    /**
     * Fees are returned exactly as set; nothing adds them to the amount.
     */
    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getPStatus() {
        return pStatus;
    }

    public void setPStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }
}
