package id.taltero.user.data.model.response;

import java.util.List;

/**
 * The booth list arrives nested as data.result next to a message, so callers go through getData()
 * before getResult().
 */
public class BoothResponse {
    private String message;
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<BoothResult> result;

        public List<BoothResult> getResult() {
            return result;
        }
    }
}
