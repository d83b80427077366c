/*
 * Holds one account's check flag, name, number and message as plain strings, through public fields
 * and matching getters and setters.
 */
package com.belnetia.xunfish.model;

public class AccountsInfo {
    /**
     * The check flag is a String, not a boolean, so any text is stored as given without
     * validation.
     */
    public String IsCheck;
    public String AccountName;
    public String AccountNumber;
    public String AccountMessge;

    public String getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(String isCheck) {
        IsCheck = isCheck;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getAccountMessge() {
        return AccountMessge;
    }

    public void setAccountMessge(String accountMessge) {
        AccountMessge = accountMessge;
    }
}
