/*
 * Carries one payment through the app: token, amount, fuel quantity, two prices, booth and
 * transaction ids, descriptive strings and a list of ItemData. It travels between Android
 * components as a Parcelable. DataManagerGlem reads token, jumlah, booth_id, transaction_id and
 * info from it to build payment requests. The Parcel constructor and writeToParcel must keep the
 * same field order, because a Parcel stores values by position, not by name.
 */
package id.taltero.user.data.model.post;

import android.os.Parcel;
import android.os.Parcelable;

import id.taltero.user.data.model.response.ItemData;

import java.util.List;

public class BayarPost implements Parcelable {
    private String token;
    /**
     * jumlah is the amount DataManagerGlem sends as text; jumlahBensin is only carried here and
     * parcelled.
     */
    private double jumlah,jumlahBensin;
    private int hargaTaltero,hargaGmax;
    private String booth_id;

    public List<ItemData> getItem() {
        return item;
    }

    public void setItem(List<ItemData> item) {
        this.item = item;
    }

    /**
     * May be null; writeList records the null and readArrayList returns null for it, so both
     * states survive parcelling.
     */
    private List<ItemData> item;
    private String transaction_id;
    private String type,booth_name,booth_address,payment_method,info;

    public BayarPost(){

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getJumlah() {
        return jumlah;
    }

    public void setJumlah(double jumlah) {
        this.jumlah = jumlah;
    }

    public int getHargaTaltero() {
        return hargaTaltero;
    }

    public void setHargaTaltero(int hargaTaltero) {
        this.hargaTaltero = hargaTaltero;
    }

    public int getHargaGmax() {
        return hargaGmax;
    }

    public void setHargaGmax(int hargaGmax) {
        this.hargaGmax = hargaGmax;
    }

    public double getJumlahBensin() {
        return jumlahBensin;
    }

    public void setJumlahBensin(double jumlahBensin) {
        this.jumlahBensin = jumlahBensin;
    }

    public String getBooth_id() {
        return booth_id;
    }

    public void setBooth_id(String booth_id) {
        this.booth_id = booth_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBooth_name() {
        return booth_name;
    }

    public void setBooth_name(String booth_name) {
        this.booth_name = booth_name;
    }

    public String getBooth_address() {
        return booth_address;
    }

    public void setBooth_address(String booth_address) {
        this.booth_address = booth_address;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Reads in the exact order writeToParcel writes. jumlahBensin comes after the two int prices
     * here, not next to jumlah as in the field declarations, so swapping it would misread every
     * value that follows.
     */
    protected BayarPost(Parcel in) {
        token = in.readString();
        jumlah = in.readDouble();
        hargaTaltero = in.readInt();
        hargaGmax = in.readInt();
        jumlahBensin = in.readDouble();
        booth_id = in.readString();
        transaction_id = in.readString();
        type = in.readString();
        booth_name = in.readString();
        booth_address = in.readString();
        payment_method = in.readString();
        info = in.readString();
        // Uses ItemData's class loader so that list elements of that class can be resolved when
        // they are read back.
        item = in.readArrayList(ItemData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeDouble(jumlah);
        dest.writeInt(hargaTaltero);
        dest.writeInt(hargaGmax);
        dest.writeDouble(jumlahBensin);
        dest.writeString(booth_id);
        dest.writeString(transaction_id);
        dest.writeString(type);
        dest.writeString(booth_name);
        dest.writeString(booth_address);
        dest.writeString(payment_method);
        dest.writeString(info);
        // The list is written last, so it must also be read last.
        dest.writeList(item);
    }

    @SuppressWarnings("unused")
    public static final Creator<BayarPost> CREATOR = new Creator<BayarPost>() {
        @Override
        public BayarPost createFromParcel(Parcel in) {
            return new BayarPost(in);
        }

        @Override
        public BayarPost[] newArray(int size) {
            return new BayarPost[size];
        }
    };


    /**
     * Returns zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
