/*
 * Maps a reply holding a herdsmanId, a raw json string and an ImagesBean with three numbered image
 * slots plus a licenseImage. Each slot is a String that stays null when its key is absent, so
 * callers must check each one before loading it.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CommercialPhotoBean {
    private ImagesBean images;
    private int herdsmanId;
    private String json;

    public ImagesBean getImages() {
        return images;
    }

    public int getHerdsmanId() {
        return herdsmanId;
    }

    public String getJson() {
        return json;
    }

    public static class ImagesBean {
        private String image1;
        private String image2;
        private String image3;
        private String licenseImage;

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getLicenseImage() {
            return licenseImage;
        }
    }
}
