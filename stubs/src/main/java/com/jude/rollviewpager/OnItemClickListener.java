// Stand-in for RollViewPager's page-click callback (the library is not served).
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
