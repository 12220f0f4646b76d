package id.taltero.user.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One booth made of id, label, alamat, lat and lng, all strings, so the coordinates must be parsed
 * before any numeric use. The Parcel constructor reads the five strings in exactly the order
 * writeToParcel writes them.
 */
public class BoothResult implements Parcelable {
    private String id;
    private String label;
    private String alamat;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * This is the only constructor, and it is protected and Parcel-only, so no constructor here
     * creates an empty or hand-filled booth.
     */
    protected BoothResult(Parcel in) {
        id = in.readString();
        label = in.readString();
        alamat = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(alamat);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    /**
     * Android uses CREATOR to unparcel; newArray only allocates a null-filled array of the
     * requested size.
     */
    @SuppressWarnings("unused")
    public static final Creator<BoothResult> CREATOR = new Creator<BoothResult>() {
        @Override
        public BoothResult createFromParcel(Parcel in) {
            return new BoothResult(in);
        }

        @Override
        public BoothResult[] newArray(int size) {
            return new BoothResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
