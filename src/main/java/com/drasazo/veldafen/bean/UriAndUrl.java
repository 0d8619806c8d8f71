/*
 * Pairs an Android Uri with a URL string and lets the pair be passed between Android components as
 * a Parcelable. The single-argument constructors leave the other field null. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.drasazo.veldafen.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UriAndUrl implements Parcelable {

    private Uri uri;
    private String url;

    public UriAndUrl(Uri uri) {
        this.uri = uri;
    }

    public UriAndUrl(String url) {
        this.url = url;
    }

    public UriAndUrl(Uri uri, String url) {
        this.uri = uri;
        this.url = url;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes url first, then uri; the Parcel constructor reads them in this order, so changing
        // one side without the other misreads both fields.
        dest.writeString(this.url);
        dest.writeParcelable(this.uri, flags);
    }

    protected UriAndUrl(Parcel in) {
        this.url = in.readString();
        // Uri's class loader lets readParcelable rebuild the stored Uri; a null uri written by
        // writeParcelable reads back as null.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<UriAndUrl> CREATOR = new Parcelable.Creator<UriAndUrl>() {
        @Override
        public UriAndUrl createFromParcel(Parcel source) {
            return new UriAndUrl(source);
        }

        @Override
        public UriAndUrl[] newArray(int size) {
            return new UriAndUrl[size];
        }
    };
}
