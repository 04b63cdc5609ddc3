/*
 * Carries a page title and url as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, title then url, or the two values swap when read back.
 */
package com.prisavel.base.webview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title and url of a web page to open, passed between screens under the "model" extra.
 */
public class WebParam implements Parcelable {
    private String title;
    private String url;

    public WebParam() {
    }

    /**
     * Reads in the order writeToParcel wrote. A null title or url written as null comes back as
     * null.
     */
    protected WebParam(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild a WebParam from a Parcel and make arrays of them.
     */
    public static final Creator<WebParam> CREATOR = new Creator<WebParam>() {
        @Override
        public WebParam createFromParcel(Parcel in) {
            return new WebParam(in);
        }

        @Override
        public WebParam[] newArray(int size) {
            return new WebParam[size];
        }
    };
}
