package id.taltero.user.data.model.response;

/**
 * A booth id string with two int values, taltero and gmax, exposed through getters only.
 */
public class QrResponse {
    private String boothId;
    private int taltero;
    private int gmax;

    public String getBoothId() {
        return boothId;
    }

    public int getTaltero() {
        return taltero;
    }

    public int getGmax() {
        return gmax;
    }
}
