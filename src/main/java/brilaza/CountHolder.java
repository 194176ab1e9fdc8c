/*
 * Keeps one process-wide integer in a lazily created singleton without locking. The count reads -1
 * until setCount is called.
 */
package brilaza;

public class CountHolder {
    public static CountHolder instance;

    public static CountHolder getInstance() {
        if (instance == null)
            instance = new CountHolder();
        return instance;
    }

    public int count = -1;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
