/*
 * Contract for reading an object of type T from a file and writing one to a file.
 */
package mobi.ixtevan.persistance;

import java.io.File;

public interface Persister<T> {

    T read(File file);

    boolean write(File file, T object);

}
