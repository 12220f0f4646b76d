package id.taltero.user.data.model.post;

/**
 * Pairs a username with a token for the token endpoint; it cannot be changed once built.
 */
public class RegisterToken {
    private String username;
    private String token;

    public RegisterToken(String username, String token) {
        this.username = username;
        this.token = token;
    }
}
