/*
 * Plain holder for one record entry with total money, charges, transaction and record time, all
 * kept as strings in public fields.
 */
package com.belnetia.xunfish.model;

public class SeeRecordInfo {

    /**
     * Amounts are text, with no format check or conversion to numbers.
     */
    public String TotalMoney;
    public String ChargesMoney;
    public String Transaction;
    public String RecordTime;

    public String getTotalMoney() {
        return TotalMoney;
    }

    /**
     * The field is capitalized, so it differs from the lowercase parameter and needs no this to
     * assign it.
     */
    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getChargesMoney() {
        return ChargesMoney;
    }

    public void setChargesMoney(String chargesMoney) {
        ChargesMoney = chargesMoney;
    }

    public String getTransaction() {
        return Transaction;
    }

    public void setTransaction(String transaction) {
        Transaction = transaction;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }
}
