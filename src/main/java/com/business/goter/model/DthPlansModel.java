/*
 * One plan entry made of name, amount, detail and validity, all held as text with plain getters
 * and setters.
 */
package com.business.goter.model;

public class DthPlansModel {
    private String planName;
    /**
     * The amount stays text; nothing here parses it, so it is null until set and may hold any
     * string.
     */
    private String amount;
    private String detail;
    private String validity;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
