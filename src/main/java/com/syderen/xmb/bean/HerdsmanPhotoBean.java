/*
 * Parses the photo set for one herdsman: up to nine image values in fixed slots plus the owner id.
 * The class does not implement Serializable, so unlike the other beans it cannot go through Java
 * serialization.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class HerdsmanPhotoBean {
    private ImagesBean images;
    private int herdsmanId;

    public ImagesBean getImages() {
        return images;
    }

    public int getHerdsmanId() {
        return herdsmanId;
    }

    public static class ImagesBean {
        /**
         * Slots are separate fields rather than a list, so each empty slot reads as null and a
         * caller walking them must call all nine getters in turn.
         */
        private String image1;
        private String image2;
        private String image3;
        private String image4;
        private String image5;
        private String image6;
        private String image7;
        private String image8;
        private String image9;

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getImage4() {
            return image4;
        }

        public String getImage5() {
            return image5;
        }

        public String getImage6() {
            return image6;
        }

        public String getImage7() {
            return image7;
        }

        public String getImage8() {
            return image8;
        }

        public String getImage9() {
            return image9;
        }
    }
}
