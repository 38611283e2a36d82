/*
 * One user entry holding phone, email, name and two balances, all Strings with plain getters and
 * setters and no validation.
 */
package com.business.goter.model;

public class UserListModel {
    /**
     * Kept as text, so a leading zero or plus sign is preserved.
     */
    private String usersPhno;
    private String useremail;
    private String userName;
    /**
     * Both balances are text; nothing here parses, sums or compares userBal with userGbal.
     */
    private String userBal;
    private String userGbal;

    public String getUsersPhno() {
        return usersPhno;
    }

    public void setUsersPhno(String usersPhno) {
        this.usersPhno = usersPhno;
    }

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserBal() {
        return userBal;
    }

    public void setUserBal(String userBal) {
        this.userBal = userBal;
    }

    public String getUserGbal() {
        return userGbal;
    }

    public void setUserGbal(String userGbal) {
        this.userGbal = userGbal;
    }
}
