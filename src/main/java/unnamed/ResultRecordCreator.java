/*
 * Parcelable creator that rebuilds ResultRecord objects through their Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.fragmentation.helper.internal.ResultRecord;

public final class ResultRecordCreator implements Parcelable.Creator<ResultRecord> {
    @Override
    public ResultRecord createFromParcel(Parcel parcel) {
        return new ResultRecord(parcel);
    }

    @Override
    public ResultRecord[] newArray(int size) {
        // Returns an array of nulls, and the caller fills the slots.
        return new ResultRecord[size];
    }

    public ResultRecordCreator() {
    }
}
