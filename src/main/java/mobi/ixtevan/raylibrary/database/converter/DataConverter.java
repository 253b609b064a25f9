/*
 * Room type converters that store string lists and Attachment lists in a single text column as
 * JSON through Gson. Each pair is symmetric: a list goes to a JSON array string and back, and null
 * maps to null in both directions.
 */
package mobi.ixtevan.raylibrary.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;

public class DataConverter {

    @TypeConverter
    public String fromStringList(ArrayList<String> object){
        // A null list is stored as a null column value rather than the text null.
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        // For example, a list holding a and b becomes ["a","b"], and an empty list becomes [].
        return gson.toJson(object);
    }

    @TypeConverter
    public ArrayList<String> toStringList(String jsonString){
        if (jsonString == null){
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop, so Gson knows what list to build.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public String fromAttachmentList(List<Attachment> object){
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    @TypeConverter
    public List<Attachment> toAttachmentList(String jsonString){
        if (jsonString == null){
            return null;
        }
        Gson gson = new Gson();
        // Without this token Gson would fill the list with generic maps instead of Attachment
        // objects.
        Type type = new TypeToken<List<Attachment>>() {}.getType();
        return gson.fromJson(jsonString, type);
    }
}
