package id.taltero.user.data.model.response;

import java.util.List;

/**
 * Profile data arrives nested as data.profileResults, which is a list, so callers step through
 * getData() and then pick an entry.
 */
public class ProfileResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ProfileResult> profileResults;

        public List<ProfileResult> getProfileResults() {
            return profileResults;
        }
    }
}
