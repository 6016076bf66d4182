/*
 * Carries bank account data as Gson reads it from camelCase JSON keys, plus a boolean read from
 * "isBankingDetailsVisible". Each field is a plain value with a getter and a setter. Nothing here
 * validates or formats the values.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class BankingDetails {
    /**
     * contractPersonId is an int and defaults to 0 when its key is missing; every other identifier
     * and code here is a String and stays null.
     */
    @SerializedName("contractPersonId")
    private int contractPersonId;
    @SerializedName("bankId")
    private String bankId;
    @SerializedName("bankSortCode")
    private String bankSortCode;
    @SerializedName("checkDigit")
    private String checkDigit;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * The boolean's accessors follow the bean pattern, isBankingDetailsVisible() and
     * setBankingDetailsVisible(). The setter can assign without "this." because its parameter name
     * differs from the field name.
     */
    @SerializedName("isBankingDetailsVisible")
    private boolean isBankingDetailsVisible;
    @SerializedName("bankBranchCode")
    private String bankBranchCode;
    @SerializedName("bankAccountTypeCode")
    private String bankAccountTypeCode;
    /**
     * The IBAN is kept as a raw string; nothing here checks its format.
     */
    @SerializedName("iban")
    private String iban;

    public int getContractPersonId() {
        return contractPersonId;
    }

    public void setContractPersonId(int contractPersonId) {
        this.contractPersonId = contractPersonId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankSortCode() {
        return bankSortCode;
    }

    public void setBankSortCode(String bankSortCode) {
        this.bankSortCode = bankSortCode;
    }

    public String getCheckDigit() {
        return checkDigit;
    }

    public void setCheckDigit(String checkDigit) {
        this.checkDigit = checkDigit;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public boolean isBankingDetailsVisible() {
        return isBankingDetailsVisible;
    }

    public void setBankingDetailsVisible(boolean bankingDetailsVisible) {
        isBankingDetailsVisible = bankingDetailsVisible;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getBankAccountTypeCode() {
        return bankAccountTypeCode;
    }

    public void setBankAccountTypeCode(String bankAccountTypeCode) {
        this.bankAccountTypeCode = bankAccountTypeCode;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }
}
