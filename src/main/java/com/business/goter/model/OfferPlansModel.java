/*
 * One offer with its price, offer text and commission amount, all Strings with plain accessors and
 * null until set.
 */
package com.business.goter.model;

public class OfferPlansModel {
    private String price;
    private String ofrtext;
    /**
     * Kept apart from price; nothing here derives one from the other.
     */
    private String commissionAmount;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOfrtext() {
        return ofrtext;
    }

    public void setOfrtext(String ofrtext) {
        this.ofrtext = ofrtext;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }
}
