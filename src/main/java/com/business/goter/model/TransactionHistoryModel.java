/*
 * One transaction history row of twelve String fields set one by one; the class only stores text
 * and never parses amounts, profit or dates.
 */
package com.business.goter.model;

public class TransactionHistoryModel {
    /**
     * Every field starts null until its setter runs; amount and profit are separate texts, so
     * nothing here computes one from the other.
     */
    private String txnDate, txnId, type, operator, circle, number, amount, profit, optID, rStatus, details, disputed;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    /**
     * The number is kept as text, so a leading zero or plus sign survives.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setOptID(String optID) {
        this.optID = optID;
    }

    /**
     * The accessor keeps the capital R, getRStatus, for the field rStatus.
     */
    public String getRStatus() {
        return rStatus;
    }

    public void setRStatus(String rStatus) {
        this.rStatus = rStatus;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDisputed(String disputed) {
        this.disputed = disputed;
    }
}
