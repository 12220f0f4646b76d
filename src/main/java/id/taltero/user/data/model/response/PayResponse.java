package id.taltero.user.data.model.response;

/**
 * Reply to both pay calls, reduced to a single status flag.
 */
public class PayResponse {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
