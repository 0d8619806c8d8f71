/*
 * An SMS template node, with optional child templates, that Android components can pass to each
 * other as a Parcelable. writeToParcel writes smsCode, smsModelId, name, model and then the
 * children list. The Parcel constructor reads them back in that same order. The two must stay in
 * step, or values land in the wrong fields. Children are written and rebuilt through the same
 * CREATOR, so a whole tree round-trips recursively.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class SmsTemplateRespBean implements Parcelable {


    /**
     * Required by Parcelable: createFromParcel rebuilds an instance from a Parcel, and newArray
     * allocates a typed array of the given size.
     */
    public static final Creator<SmsTemplateRespBean> CREATOR = new Creator<SmsTemplateRespBean>() {
        @Override
        public SmsTemplateRespBean createFromParcel(Parcel in) {
            return new SmsTemplateRespBean(in);
        }

        @Override
        public SmsTemplateRespBean[] newArray(int size) {
            return new SmsTemplateRespBean[size];
        }
    };

    @NullSafetyIgnore
    private String smsCode;
    @NullSafetyIgnore
    private String smsModelId;
    private String name;
    private String model;
    private List<SmsTemplateRespBean> children;

    protected SmsTemplateRespBean(Parcel in) {
        smsCode = in.readString();
        smsModelId = in.readString();
        name = in.readString();
        model = in.readString();
        // createTypedArrayList calls this class's CREATOR for each element, which in turn reads
        // that element's own children.
        children = in.createTypedArrayList(SmsTemplateRespBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public List<SmsTemplateRespBean> getChildren() {
        return children;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsModelId() {
        return smsModelId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smsCode);
        dest.writeString(smsModelId);
        dest.writeString(name);
        dest.writeString(model);
        // writeTypedList also accepts a null list, and createTypedArrayList reads it back as null.
        dest.writeTypedList(children);
    }

    public void setChildren(List<SmsTemplateRespBean> children) {
        this.children = children;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsModelId(String smsModelId) {
        this.smsModelId = smsModelId;
    }
}
