/*
 * Holds one banner entry: an int image value, an image URL string, a target URL and a primary
 * color.
 */
package com.drasazo.veldafen.bean;

public class BannerDataBean {
    private int testImageUrl;

    private String imageUrl;
    private String bannerUrl;
    /**
     * Defaults to 0 until setBannerImagePrimaryColor is called; neither constructor sets it.
     */
    private int bannerImagePrimaryColor;

    /**
     * Leaves imageUrl null; use the three-argument constructor to set it.
     */
    public BannerDataBean(int testImageUrl, String bannerUrl) {
        this.testImageUrl = testImageUrl;
        this.bannerUrl = bannerUrl;
    }

    public int getBannerImagePrimaryColor() {
        return bannerImagePrimaryColor;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTestImageUrl() {
        return testImageUrl;
    }

    public void setBannerImagePrimaryColor(int bannerImagePrimaryColor) {
        this.bannerImagePrimaryColor = bannerImagePrimaryColor;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTestImageUrl(int testImageUrl) {
        this.testImageUrl = testImageUrl;
    }

    /**
     * Argument order differs from the other constructor: the int comes last here and first there.
     */
    public BannerDataBean(String imageUrl, String bannerUrl, int testImageUrl) {
        this.imageUrl = imageUrl;
        this.bannerUrl = bannerUrl;
        this.testImageUrl = testImageUrl;
    }
}
