// Stand-in for the data-binding runtime's base binding class (androidx.databinding:databinding-runtime
// is not served by Maven Central): a binding holding its root view.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
