package mobi.ixtevan.raylibrary.data.api.responses;

/**
 * Class representing an empty API response
 */
public class EmptyApiResponse implements ApiResponse{
}
