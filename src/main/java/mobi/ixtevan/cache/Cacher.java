package mobi.ixtevan.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Process-wide key-value cache with two stores:
 * <ul>
 * <li>{@link #of(Class)}: the SharedPreferences of one owner class (session, device id, push and
 * keystore settings), named after that class;</li>
 * <li>{@link #get()}: timed entries, strings or any Serializable, kept as one file each in the
 * app's private "cacher" directory together with the time they were written; the file's
 * modification time is their last read. A read returns the value only if the Policy it is given
 * accepts those two times.</li>
 * </ul>
 * {@link #empty()} drops the timed entries only, never the preferences.
 * init must run first (FooApplication.onCreate and App do it), else get() returns null.
 */
public final class Cacher {

	private static final String DIRECTORY = "cacher";

	private static Cacher instance;

	private final Context context;
	private final File directory;

	private Cacher(Context context) {
		this.context = context;
		this.directory = context.getDir(DIRECTORY, Context.MODE_PRIVATE);
	}

	/**
	 * Only the first call creates the cache; later calls, such as the second one in App, keep it.
	 */
	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new Cacher(context.getApplicationContext());
		}
	}

	public static Cacher get() {
		return instance;
	}

	/**
	 * The preferences owned by the given class, for example Cacher.of(FooSession.class).
	 */
	public static SharedPreferences of(Class<?> owner) {
		return instance.context.getSharedPreferences(owner.getName(), Context.MODE_PRIVATE);
	}

	/**
	 * Stores a string; a null value removes the key. Returns false if it could not be written.
	 */
	public boolean set(String key, String value) {
		return write(key, value);
	}

	/**
	 * Stores any Serializable, for example a byte[]; a null value removes the key.
	 */
	public boolean setSerializable(String key, Serializable value) {
		return write(key, value);
	}

	/**
	 * The string stored under key, or null when there is none, it is not a string, or the policy
	 * rejects it.
	 */
	public String get(String key, Policy policy) {
		Object value = read(key, policy);
		return value instanceof String ? (String) value : null;
	}

	/**
	 * The object stored under key, or null when there is none or the policy rejects it.
	 */
	public Object getSerializable(String key, Policy policy) {
		return read(key, policy);
	}

	/**
	 * Removes every timed entry, for example the cached responses after a logout.
	 */
	public synchronized void empty() {
		File[] files = directory.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	private synchronized boolean write(String key, Serializable value) {
		File file = fileFor(key);
		if (value == null) {
			return !file.exists() || file.delete();
		}
		// Written to a temporary file first so a failed write never leaves half an entry.
		File tmp = new File(directory, file.getName() + ".tmp");
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)));
			out.writeObject(key);
			out.writeLong(System.currentTimeMillis());
			out.writeObject(value);
			out.close();
			out = null;
			return tmp.renameTo(file);
		} catch (Exception e) {
			e.printStackTrace();
			tmp.delete();
			return false;
		} finally {
			closeQuietly(out);
		}
	}

	private synchronized Object read(String key, Policy policy) {
		File file = fileFor(key);
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
			// The stored key guards against two keys sharing one file name.
			if (!key.equals(in.readObject())) {
				return null;
			}
			long writtenAt = in.readLong();
			long now = System.currentTimeMillis();
			if (!policy.useCache(writtenAt, file.lastModified(), now)) {
				return null;
			}
			Object value = in.readObject();
			file.setLastModified(now);
			return value;
		} catch (Exception e) {
			// An unreadable entry, for example one of a class that no longer exists, is dropped.
			e.printStackTrace();
			file.delete();
			return null;
		} finally {
			closeQuietly(in);
		}
	}

	private File fileFor(String key) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
			StringBuilder name = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				name.append(String.format("%02x", b));
			}
			return new File(directory, name.toString());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception ignored) {
			}
		}
	}
}
