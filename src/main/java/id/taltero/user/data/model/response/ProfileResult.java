package id.taltero.user.data.model.response;

/**
 * One profile entry of five strings with getters only. Its id is a String, as BoothResult's is,
 * not a number.
 */
public class ProfileResult {
    private String id;
    private String username;
    private String displayName;
    private String email;
    private String phone;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
