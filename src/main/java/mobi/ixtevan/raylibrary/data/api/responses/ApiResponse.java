package mobi.ixtevan.raylibrary.data.api.responses;

/**
 * Interface representing any API response.
 * It is used to generalise API responses.
 */
public interface ApiResponse {
}
