package id.taltero.user.data.model.response;

import java.io.Serializable;

/**
 * One item with a name, int harga, int discount and info, exposed through getters only. It is
 * Serializable rather than Parcelable, so it travels in a Bundle as a Serializable extra.
 */
public class ItemData implements Serializable {
    private String name;
    private int harga;
    private int discount;
    private String info;

    public String getName() {
        return name;
    }

    public int getHarga() {
        return harga;
    }

    public int getDiscount() {
        return discount;
    }

    public String getInfo() {
        return info;
    }
}
