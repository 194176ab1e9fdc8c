// Stand-in for IndexableRecyclerView's entity (the library is not served by Maven Central): an item
// listed under the index of its field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
