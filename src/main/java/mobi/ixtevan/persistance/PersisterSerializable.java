/*
 * Stores and loads one Serializable object per file using Java object serialization. Neither
 * method throws: any Exception or Error is printed and turned into a failure value, false from
 * write and null from read.
 */
package mobi.ixtevan.persistance;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PersisterSerializable implements Persister<Serializable> {

    /**
     * Builds a new instance on each call, since the class holds no state.
     */
    public static PersisterSerializable get() {
        return new PersisterSerializable();
    }

    @Override
    public boolean write(File file, Serializable obj) {
        // FileOutputStream truncates an existing file, so a failed write can leave the old
        // contents lost.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The file stream is also closed when an exception occurs.
            ObjectOutputStream out =
                    new ObjectOutputStream(fos);
            out.writeObject(obj);
            out.flush();
            fos.flush();
            out.close();
            fos.close();
            // True is returned only after writeObject, both flushes and both closes have
            // completed.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public Serializable read(File file) {
        // Stays null when opening, reading or the cast fails, so null means the file could not be
        // loaded.
        Serializable object = null;
        try (FileInputStream fis = new FileInputStream(file)) {
            ObjectInputStream in = new ObjectInputStream(fis);
            // The cast fails for a stored object that is not Serializable, and read then returns
            // null.
            object =  (Serializable) in.readObject();
            in.close();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return object;
    }

}
