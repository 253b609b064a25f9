/*
 * Type names for form fields, used to pick which kind of input a field gets.
 */
package mobi.ixtevan.raylibrary.constant;

public interface FieldTypes {
    String TYPE_TITLE = "title";
    String TYPE_IMAGE = "image";
    String TYPE_DESCRIPTION = "description";
    /**
     * Its value is selector, not choose, so matching must use this constant.
     */
    String TYPE_CHOOSE = "selector";
    String TYPE_LOCATION = "location";
    String TYPE_DATE = "date";
    String TYPE_TIME = "time";
    String TYPE_DATE_TIME = "datetime";
    String TYPE_EMAIL = "email";
    String TYPE_SEARCH = "search";
    String TYPE_NUMBER = "number";
    String TYPE_TEXT = "text";
    String TYPE_TEXT_AREA = "textarea";
}
