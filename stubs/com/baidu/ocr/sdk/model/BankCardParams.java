// Stand-in for the cloud OCR SDK's bank card request (Baidu OCR API as the app calls it): the photo
// of the card.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File mImageFile;

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public File getImageFile() {
        return mImageFile;
    }
}
