package id.taltero.user.data.model.response;

/**
 * Reply to the va check, reduced to one boolean read through getHasilnya().
 */
public class VaRespone {
    private boolean hasilnya;

    public boolean getHasilnya() {
        return hasilnya;
    }
}
