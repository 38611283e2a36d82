/*
 * Holds one row of complaint history as five Strings with getters and setters, doing no parsing or
 * checks.
 */
package com.business.goter.model;

public class ComplaintHistoryModel {
    /**
     * All five fields share one declaration and start null; the date stays in whatever text form
     * it was set with.
     */
    private String txnDate, txnId, subject, reply, type;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
