package me.yokeyword.fragmentation.helper.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResultRecordCreator;

/**
 * Stand-in for Fragmentation's ResultRecord: the request code, result code and result bundle a
 * fragment started for a result hands back.
 */
public final class ResultRecord implements Parcelable {
    public static final Parcelable.Creator<ResultRecord> CREATOR = new ResultRecordCreator();

    public int requestCode;
    public int resultCode;
    public Bundle resultBundle;

    public ResultRecord() {
    }

    public ResultRecord(Parcel in) {
        requestCode = in.readInt();
        resultCode = in.readInt();
        resultBundle = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeInt(resultCode);
        dest.writeBundle(resultBundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
