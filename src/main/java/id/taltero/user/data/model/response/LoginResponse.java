package id.taltero.user.data.model.response;

/**
 * Reply shared by login and register. LoginPresenter treats a null msg as success and then stores
 * this whole object as the session.
 */
public class LoginResponse {
    private String user;
    private String token;
    private double credit;
    private String msg;

    public String getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public double getCredit() {
        return credit;
    }

    public String getMsg() {
        return msg;
    }
}
