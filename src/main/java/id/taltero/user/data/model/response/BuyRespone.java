package id.taltero.user.data.model.response;

/**
 * Reply to the buy, order and complete calls, carrying only a msg string.
 */
public class BuyRespone {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
