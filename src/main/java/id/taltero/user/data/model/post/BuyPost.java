package id.taltero.user.data.model.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purchase request body that callers fill through setters and that can also cross Android
 * component boundaries as a Parcelable. The Parcel constructor and writeToParcel must list the
 * seven fields in the same order and with matching types.
 */
public class BuyPost implements Parcelable {
    /**
     * There are no getters, so inside this class the fields are read only by writeToParcel.
     */
    private String user;
    private int booth;
    private int amount;
    /**
     * qty is a double while amount is an int, so qty is written with writeDouble and read with
     * readDouble. Mismatching either side shifts every later field.
     */
    private double qty;
    private String token;
    private String transaction_id;
    private String payment_method;

    public void setUser(String user) {
        this.user = user;
    }

    public void setBooth(int booth) {
        this.booth = booth;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    protected BuyPost(Parcel in) {
        user = in.readString();
        booth = in.readInt();
        amount = in.readInt();
        qty = in.readDouble();
        token = in.readString();
        transaction_id = in.readString();
        payment_method = in.readString();
    }

    /**
     * Empty constructor for building a request through the setters; any value left unset stays
     * null for strings and 0 for numbers.
     */
    public BuyPost(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user);
        dest.writeInt(booth);
        dest.writeInt(amount);
        dest.writeDouble(qty);
        dest.writeString(token);
        dest.writeString(transaction_id);
        dest.writeString(payment_method);
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Creator<BuyPost> CREATOR = new Creator<BuyPost>() {
        @Override
        public BuyPost createFromParcel(Parcel in) {
            return new BuyPost(in);
        }

        @Override
        public BuyPost[] newArray(int size) {
            return new BuyPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
