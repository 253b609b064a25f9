package mobi.ixtevan.raylibrary.utils.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads the booleans the server sends in several forms: true/false, 1/0 (any non-zero number is
 * true) and the strings "true"/"false"/"1"/"0" (case-insensitive; other text is false). JSON null
 * reads as null, which Gson turns into false for a primitive field. Writes plain true/false.
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                return in.nextDouble() != 0;
            case STRING:
                String text = in.nextString().trim();
                if ("true".equalsIgnoreCase(text)) {
                    return true;
                }
                try {
                    return Double.parseDouble(text) != 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                return false;
        }
    }
}
