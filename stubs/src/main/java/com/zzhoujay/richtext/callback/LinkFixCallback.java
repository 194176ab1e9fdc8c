// Stand-in for the rich-text library: styles each link before it is shown.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.LinkHolder;

public interface LinkFixCallback {
    void fix(LinkHolder holder);
}
