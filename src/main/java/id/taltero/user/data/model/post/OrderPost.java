/*
 * Holds an order request: user, numeric booth id, amount, fractional quantity, token, transaction
 * id and status. It can travel between Android components as a Parcelable. writeToParcel writes
 * the seven fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so changing one side alone breaks the other.
 */
package id.taltero.user.data.model.post;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPost implements Parcelable {
    private String user;
    private int booth;
    private int amount;
    private double qty;
    private String token;
    private String transaction_id;
    private String status;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getBooth() {
        return booth;
    }

    public void setBooth(int booth) {
        this.booth = booth;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Must mirror writeToParcel: a string, two ints, a double, then three strings.
     */
    protected OrderPost(Parcel in) {
        user = in.readString();
        booth = in.readInt();
        amount = in.readInt();
        qty = in.readDouble();
        token = in.readString();
        transaction_id = in.readString();
        status = in.readString();
    }

    /**
     * Used when building an order to send; the fields stay null or zero until they are set.
     */
    public OrderPost(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user);
        dest.writeInt(booth);
        dest.writeInt(amount);
        dest.writeDouble(qty);
        dest.writeString(token);
        dest.writeString(transaction_id);
        dest.writeString(status);
    }

    @SuppressWarnings("unused")
    public static final Creator<OrderPost> CREATOR = new Creator<OrderPost>() {
        @Override
        public OrderPost createFromParcel(Parcel in) {
            return new OrderPost(in);
        }

        @Override
        public OrderPost[] newArray(int size) {
            return new OrderPost[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
