package mobi.ixtevan.raylibrary.data.api.model.feed;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.data.api.model.common.UploadMediaObject;

/**
 * An object which will be sent to the server as a post request with a body in format of
 * "multipart/form-data"; for sending requests including mediaObjects(files as data) and
 * multiple text data(as key and value)
 */
public class MultipartPostRequestObject extends RayBaseObject {


    /**
     * Text parts of the multipart body, keyed by field name; setting a name again replaces its
     * value.
     */
    private final HashMap<String, String> stringFields;
    private final ArrayList<UploadMediaObject> mediaObjects;

    /**
     * @param filePaths array of Files' address
     */
    public MultipartPostRequestObject(ArrayList<String> filePaths) {
        // Both collections are created before the file list is read, so neither getter ever
        // returns null.
        mediaObjects = new ArrayList<>();
        stringFields = new HashMap<>();
        getMediaObjectsFromFilepaths(filePaths);
    }

    /**
     * One upload object is made per path, in list order; a null list throws NullPointerException.
     */
    private void getMediaObjectsFromFilepaths(ArrayList<String> filePaths) {
        for (int i = 0; i < filePaths.size(); i++) {
            UploadMediaObject object = new UploadMediaObject(filePaths.get(i));
            mediaObjects.add(object);
        }
    }

    public ArrayList<UploadMediaObject> getMediaObjects() {
        return mediaObjects;
    }

    public HashMap<String, String> getStringFields() {
        return stringFields;
    }

    /**
     * add a String field to your requestObject
     */
    public void setStringField(String name, String value) {
        stringFields.put(name, value);
    }


}
