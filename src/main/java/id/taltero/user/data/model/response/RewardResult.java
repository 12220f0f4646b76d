package id.taltero.user.data.model.response;

/**
 * Figures from the reward endpoint: available is an int, while used, progress and total are
 * doubles.
 */
public class RewardResult {
    private int available;
    private double used;
    private double progress;
    private double total;

    public int getAvailable() {
        return available;
    }

    public double getUsed() {
        return used;
    }

    public double getProgress() {
        return progress;
    }

    public double getTotal() {
        return total;
    }
}
