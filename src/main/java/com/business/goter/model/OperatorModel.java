/*
 * Describes one operator entry as eight String fields with getters and setters and no logic.
 * Values are neither checked nor converted, so flags such as billfetch and optionalShow are plain
 * text that a caller must compare as strings.
 */
package com.business.goter.model;

public class OperatorModel {
    private String operatorName;
    private String operatorCode;
    private String valueName;
    /**
     * A text flag, not a boolean: the class imposes no set of allowed values.
     */
    private String billfetch;
    private String optionalShow;
    private String optionalName;
    /**
     * optionalinput and optinput are separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    private String optionalinput;
    private String optinput;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getBillfetch() {
        return billfetch;
    }

    public void setBillfetch(String billfetch) {
        this.billfetch = billfetch;
    }

    public String getOptionalShow() {
        return optionalShow;
    }

    public void setOptionalShow(String optionalShow) {
        this.optionalShow = optionalShow;
    }

    public String getOptionalName() {
        return optionalName;
    }

    public void setOptionalName(String optionalName) {
        this.optionalName = optionalName;
    }

    public String getOptionalinput() {
        return optionalinput;
    }

    public void setOptionalinput(String optionalinput) {
        this.optionalinput = optionalinput;
    }

    public String getOptinput() {
        return optinput;
    }

    public void setOptinput(String optinput) {
        this.optinput = optinput;
    }
}
