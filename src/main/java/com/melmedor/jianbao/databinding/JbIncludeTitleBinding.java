/*
 * Gives typed access to the views of the jb_include_title layout: a Toolbar root holding image
 * views, text views and a LinearLayout. inflate creates the layout detached, optionally adds it to
 * a parent, then calls bind. bind casts the root to Toolbar and looks up seven children in a fixed
 * order. bind can also receive a root inflated elsewhere, as long as its tree carries the same ids
 * with matching view classes. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class JbIncludeTitleBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageExit;

  @NonNull
  public final ImageView toolbarImageLeft;

  @NonNull
  public final ImageView toolbarImageRight;

  @NonNull
  public final LinearLayout toolbarLlRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTvLeft;

  @NonNull
  public final TextView toolbarTvRight;

  /**
   * Stores the references as given, with no checks. bind is the path that ensures every one was
   * found.
   */
  public JbIncludeTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImageExit, @NonNull ImageView toolbarImageLeft,
      @NonNull ImageView toolbarImageRight, @NonNull LinearLayout toolbarLlRight,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTvLeft,
      @NonNull TextView toolbarTvRight) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarImageExit = toolbarImageExit;
    this.toolbarImageLeft = toolbarImageLeft;
    this.toolbarImageRight = toolbarImageRight;
    this.toolbarLlRight = toolbarLlRight;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvLeft = toolbarTvLeft;
    this.toolbarTvRight = toolbarTvRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static JbIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result stays detached, so the caller has to place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated Toolbar is returned instead of the parent, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.jb_include_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbIncludeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The Toolbar is the layout root, so it comes from a cast and is not searched for. A root of
      // another class throws ClassCastException here, before any child is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_image_exit;
      // From here on, id is set before every search, so a failed search leaves it naming the
      // missing child.
      ImageView toolbarImageExit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageExit == null) {
        break missingId;
      }

      id = R.id.toolbar_image_left;
      ImageView toolbarImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_image_right;
      ImageView toolbarImageRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageRight == null) {
        break missingId;
      }

      id = R.id.toolbar_ll_right;
      LinearLayout toolbarLlRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLlRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_left;
      TextView toolbarTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_right;
      TextView toolbarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvRight == null) {
        break missingId;
      }

      // All seven children were found. The root is passed twice, as rootView and as toolbar.
      return new JbIncludeTitleBinding((Toolbar) rootView, toolbar, toolbarImageExit,
          toolbarImageLeft, toolbarImageRight, toolbarLlRight, toolbarTitle, toolbarTvLeft,
          toolbarTvRight);
    }
    // Converts the numeric id to its resource name for the message. For example, if
    // toolbar_tv_right is absent, the text ends with <package>:id/toolbar_tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
