/* Stand-in for the IM SDK's user info (a cloud messaging SDK that no registry serves; see README). */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the SDK's UserInfo, which has a Uri portrait behind public getters, this stub keeps a
 * String portrait in package-private fields.
 */
public class UserInfo implements Parcelable {
    final String id;
    final String name;
    final String portrait;

    public UserInfo(String id, String name, String portrait) {
        this.id = id;
        this.name = name;
        this.portrait = portrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(portrait);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
