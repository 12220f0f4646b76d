package id.taltero.user.data.model.post;

/**
 * Registration request body whose six values are fixed at construction. It has no getters or
 * setters, so a change means a new object.
 */
public class RegisterPost {
    private String username;
    private String phone;
    private String password;
    /**
     * Nothing in this class compares confirm_password with password.
     */
    private String confirm_password;
    private String full_name;
    private String email;

    public RegisterPost(String username, String phone, String password, String confirm_password,
                        String full_name, String email) {
        this.username = username;
        this.phone = phone;
        this.password = password;
        this.confirm_password = confirm_password;
        this.full_name = full_name;
        this.email = email;
    }
}
