package id.taltero.user.data.model.response;

import java.util.List;

/**
 * A booth id with its ItemData entries; getItem() returns the held list itself, not a copy.
 */
public class QrOtherResponse {
    private String boothId;
    private List<ItemData> item;

    public String getBoothId() {
        return boothId;
    }

    public List<ItemData> getItem() {
        return item;
    }
}
