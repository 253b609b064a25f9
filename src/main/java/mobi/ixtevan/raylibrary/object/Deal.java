/*
 * Holds one deal read from a JSON object: an int id plus merchant, title, image links, start and
 * end times, description, link, phone, promo code, QR code link, state and sort key, all kept as
 * strings. Every field is final and set once in the constructor, so a Deal does not change after
 * it is built, and the getters return the values exactly as they were read.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class Deal extends RayBaseObject {

    private static final long serialVersionUID = 954916229874584425L;
    private final int id;
    private final String merchant;
    private final String title;
    private final String imageUrl;
    private final String imageThumbnail;
    /**
     * The start and end times are kept as the raw text from the JSON and are never parsed here, so
     * callers must do any date handling or ordering themselves.
     */
    private final String startTime;
    private final String endTime;
    private final String description;
    private final String urlLink;
    private final String phone;
    private final String promoCode;
    private final String qrCodeUrl;
    private final String state;
    /**
     * itemSort is stored as a string, so sorting on it compares text, not numbers.
     */
    private final String itemSort;

    /**
     * Each field maps to one snake_case key of the same meaning. For example, imageUrl comes from
     * "image_url" and qrCodeUrl from "qr_code_url".
     */
    public Deal(JSONObject obj){
        id = obj.optInt("id");
        merchant = obj.optString("merchant");
        title = obj.optString("title");
        imageUrl = obj.optString("image_url");
        imageThumbnail = obj.optString("image_thumbnail");
        startTime =  obj.optString("start_time");
        endTime =  obj.optString("end_time");
        description = obj.optString("description");
        urlLink = obj.optString("url_link");
        phone = obj.optString("phone");
        promoCode = obj.optString("promo_code");
        qrCodeUrl = obj.optString("qr_code_url");
        state = obj.optString("state");
        itemSort = obj.optString("item_sort");
    }

    public int getId() {
        return id;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getState() {
        return state;
    }

    public String getItemSort() {
        return itemSort;
    }
}
