// Stand-in for IndexableRecyclerView's entity wrapper (the library is not served by Maven Central):
// an item with its index letter and its position in the list it came from.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    private final T data;
    private final String index;
    private final int originalPosition;

    public EntityWrapper(T data, String index, int originalPosition) {
        this.data = data;
        this.index = index;
        this.originalPosition = originalPosition;
    }

    public T getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public String getIndexTitle() {
        return index;
    }

    public int getOriginalPosition() {
        return originalPosition;
    }
}
