// Stand-in for the list-adapter library (version 2 API, not served by Maven Central): an item
// that says which of a multi-item adapter's layouts it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
