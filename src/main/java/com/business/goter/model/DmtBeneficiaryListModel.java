/*
 * Carries five String fields of one beneficiary record, with plain accessors and no validation.
 */
package com.business.goter.model;

/**
 * One saved beneficiary (bank account) of a sender.
 */
public class DmtBeneficiaryListModel {
    /**
     * As Strings, account numbers keep any leading zeros that a numeric type would drop; each
     * field is null until its setter runs.
     */
    private String beneficiaryId, beneficiaryName, accountNumber, ifscCode, accountType;

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
