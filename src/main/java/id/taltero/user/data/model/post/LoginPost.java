package id.taltero.user.data.model.post;

/**
 * Login request body holding the two credentials given to the constructor, with no getters.
 */
public class LoginPost {
    private String username;
    private String password;

    public LoginPost(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
