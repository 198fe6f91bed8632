// Stand-in for the cloud OCR SDK's bank card result (Baidu OCR API as the app calls it): card number,
// card type and issuing bank. The stand-in service never produces one (it recognises nothing).
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    public enum BankCardType { Unknown, Debit, Credit }

    private String mBankCardNumber;
    private BankCardType mBankCardType = BankCardType.Unknown;
    private String mBankName;

    public String getBankCardNumber() {
        return mBankCardNumber;
    }

    public BankCardType getBankCardType() {
        return mBankCardType;
    }

    public String getBankName() {
        return mBankName;
    }
}
