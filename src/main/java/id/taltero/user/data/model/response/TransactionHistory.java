package id.taltero.user.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the history endpoint's list. It is Parcelable so that DetailPresenter can take it
 * back out of the extras under DetailActivity.EXTRA_DATA. Every field, amounts and quantity
 * included, is a String, so arithmetic needs parsing first.
 */
public class TransactionHistory implements Parcelable {
    private String transaction_id;
    private String booth;
    private String amount;
    /**
     * amountRepr sits beside amount, and nothing in this class derives one from the other.
     */
    private String amountRepr;
    private String qty;
    private String payment_method;
    private String status;
    private String time;

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getBooth() {
        return booth;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountRepr() {
        return amountRepr;
    }

    public String getQty() {
        return qty;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them. Suppose writeToParcel gained
     * a field after qty but this constructor did not: payment_method would receive that new value,
     * and status would receive payment_method.
     */
    protected TransactionHistory(Parcel in) {
        transaction_id = in.readString();
        booth = in.readString();
        amount = in.readString();
        amountRepr = in.readString();
        qty = in.readString();
        payment_method = in.readString();
        status = in.readString();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transaction_id);
        dest.writeString(booth);
        dest.writeString(amount);
        dest.writeString(amountRepr);
        dest.writeString(qty);
        dest.writeString(payment_method);
        dest.writeString(status);
        dest.writeString(time);
    }

    /**
     * Android finds CREATOR by name when unparcelling; newArray allocates an array of nulls of the
     * requested size.
     */
    @SuppressWarnings("unused")
    public static final Creator<TransactionHistory> CREATOR = new Creator<TransactionHistory>() {
        @Override
        public TransactionHistory createFromParcel(Parcel in) {
            return new TransactionHistory(in);
        }

        @Override
        public TransactionHistory[] newArray(int size) {
            return new TransactionHistory[size];
        }
    };

    /**
     * 0 means no file descriptors are stored in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
