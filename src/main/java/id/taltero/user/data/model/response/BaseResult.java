package id.taltero.user.data.model.response;

/**
 * Holds only a msg field and exposes no getter for it.
 */
public class BaseResult {
    private String msg;
}
