/*
 * Pairs an operator name with its commission, both kept as unparsed text; either stays null until
 * its setter runs.
 */
package com.business.goter.model;

public class CommissionModel {
    private String operatorName;
    private String commission;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
