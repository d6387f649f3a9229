/*
 * Holds a server reply whose payload is a list of album entries, each an id, a name and an image
 * string, and lets both the reply and each entry travel through an Android Parcel. The reply's
 * code and message come from BaseBean through its getters and setters. Aulm's writeToParcel and
 * CREATOR exchange just those two values, while DataBean writes and reads its own three fields. In
 * every pair the reading side must take values in the same order and types as the writing side,
 * because a Parcel stores no field names.
 */
package com.syvovan.benteng.https.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Aulm extends BaseBean<List<Aulm.DataBean>> implements Parcelable {
    /**
     * Rebuilds a reply from a Parcel by creating an empty instance and filling it through the
     * inherited setters.
     */
    public static final Creator<Aulm> CREATOR = new Creator<Aulm>() {
        @Override
        public Aulm createFromParcel(Parcel source) {
            // Reads the int code first and the string message second, the same order writeToParcel
            // uses; reading them the other way round would misread the stream.
            Aulm entity = new Aulm();
            entity.setCode(source.readInt());
            entity.setMsg(source.readString());
            return entity;
        }

        @Override
        public Aulm[] newArray(int size) {
            return new Aulm[size];
        }
    };

    public static class DataBean implements Parcelable {

        private int id;
        private String album_name;
        private String album_image;

        /**
         * Parcel creator for one album entry.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Fields come back as the int id, then the name, then the image, the exact order
                // writeToParcel emits them, so a change on one side must be mirrored on the other.
                DataBean entity = new DataBean();
                entity.setId(source.readInt());
                entity.setAlbum_name(source.readString());
                entity.setAlbum_image(source.readString());
                return entity;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAlbum_name() {
            return album_name;
        }

        public void setAlbum_name(String album_name) {
            this.album_name = album_name;
        }

        public String getAlbum_image() {
            return album_image;
        }

        public void setAlbum_image(String album_image) {
            this.album_image = album_image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.album_name);
            dest.writeString(this.album_image);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getCode());
        dest.writeString(getMsg());
    }
}
