/*
 * One offer with price, offer text, commission, talktime, validity and type, all Strings behind
 * plain getters and setters.
 */
package com.business.goter.model;

/**
 * Has the same first three fields as OfferPlansModel plus three more, but does not extend it, so
 * the two types are not interchangeable.
 */
public class ROfferPlansModel {
    private String price;
    private String ofrtext;
    private String commissionAmount;
    private String talktime;
    private String validity;
    /**
     * Free text; no allowed values are enforced.
     */
    private String type;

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

    public String getTalktime() {
        return talktime;
    }

    public void setTalktime(String talktime) {
        this.talktime = talktime;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
