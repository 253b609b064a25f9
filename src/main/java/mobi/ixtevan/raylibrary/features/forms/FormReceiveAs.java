/*
 * Lists four form-receiving roles, each with a fixed int ID. A SparseArray filled once at class
 * load maps IDs back to their constants.
 */
package mobi.ixtevan.raylibrary.features.forms;

import android.util.SparseArray;

public enum FormReceiveAs {
    RECEIVE_AS_REGULAR(0),
    RECEIVE_AS_VIEWER(1),
    RECEIVE_AS_ASSIGNEE(2),
    RECEIVE_AS_MANAGER(3);

    private static final SparseArray<FormReceiveAs> MAP = new SparseArray<>();

    static {
        for (FormReceiveAs e : values()) {
            MAP.put(e.getID(), e);
        }
    }

    final int receiveAs;

    FormReceiveAs(int receiveAs) {
        this.receiveAs = receiveAs;
    }

    /**
     * Returns null for an ID that has no constant, such as 4 or -1.
     */
    public static FormReceiveAs getByValue(final int value) {
        return MAP.get(value);
    }

    public int getID() {
        return this.receiveAs;
    }
}
