package mobi.ixtevan.raylibrary.data.api.errors;

/**
 * Extends Throwable so it can be passed through Rx error channels.
 */
public class ApiErrorResponse extends Throwable {

    private final ApiErrorType type;
    private String message;
    private ApiErrorDialogData dialogData;

    public ApiErrorResponse(ApiErrorType type) {
        this.type = type;
    }

    public ApiErrorResponse(ApiErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public ApiErrorResponse(ApiErrorType type, ApiErrorDialogData dialogData) {
        this.type = type;
        this.dialogData = dialogData;
    }

    public ApiErrorType getType() {
        return type;
    }

    /**
     * The explicit message comes first, then a non-empty dialog message, then the dialog title.
     * With neither a message nor dialogData, this returns null.
     */
    @Override
    public String getMessage() {
        if (message != null) {
            return message;
        }
        if (dialogData == null) {
            return null;
        }
        if (dialogData.getMessage() != null && !dialogData.getMessage().isEmpty()) {
            return dialogData.getMessage();
        }
        return dialogData.getTitle();
    }

    public ApiErrorDialogData getDialogData() {
        return dialogData;
    }
}
