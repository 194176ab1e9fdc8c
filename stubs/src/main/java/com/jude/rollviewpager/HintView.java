// Stand-in for RollViewPager's page indicator interface (the library is not served).
package com.jude.rollviewpager;

public interface HintView {
    /** length pages; gravity is where the indicator sits. */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
