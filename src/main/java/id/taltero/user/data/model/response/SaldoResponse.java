package id.taltero.user.data.model.response;

/**
 * Result of the saldo check: a double saldo and a va string.
 */
public class SaldoResponse {
    private double saldo;
    private String va;

    public double getSaldo() {
        return saldo;
    }

    public String getVa() {
        return va;
    }
}
