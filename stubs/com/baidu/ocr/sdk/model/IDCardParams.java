// Stand-in for the cloud OCR SDK's ID card request (Baidu OCR API as the app calls it): the photo, the
// card side ("front"/"back"), whether to detect the photo's direction, and the image quality wanted.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    private File mImageFile;
    private String mIdCardSide;
    private boolean mDetectDirection;
    private int mImageQuality;

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public void setIdCardSide(String side) {
        mIdCardSide = side;
    }

    public String getIdCardSide() {
        return mIdCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        mDetectDirection = detectDirection;
    }

    public void setImageQuality(int quality) {
        mImageQuality = quality;
    }
}
