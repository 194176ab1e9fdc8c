/*
 * Binds the children of the rt_fragment_me layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order. It constructs the
 * binding only when every one is found, and otherwise throws, naming the first id it could not
 * find. The toolbar child comes from an included layout and is held as a nested
 * JbIncludeTitleBinding rather than a raw view. Each field is set once in the constructor, so a
 * binding stays tied to the one tree it was built from.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;

public final class RtFragmentMeBinding implements ViewBinding {
    /**
     * The layout's own root, cast to RelativeLayout in bind; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final ImageView ivHeadMore;

    @NonNull
    public final LinearLayout llContacts;

    @NonNull
    public final LinearLayout llFabu;

    @NonNull
    public final LinearLayout llShezhi;

    @NonNull
    public final LinearLayout llSmrz;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final LinearLayout llWyyp;

    @NonNull
    public final LinearLayout llYhxy;

    @NonNull
    public final LinearLayout llYszc;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SimpleDraweeView sdvImage;

    /**
     * Holds the included title layout as its own binding, so that layout's children are reached
     * through toolbar rather than through fields on this class.
     */
    @NonNull
    public final JbIncludeTitleBinding toolbar;

    @NonNull
    public final TextView tvBanquan;

    @NonNull
    public final TextView tvBeian;

    @NonNull
    public final TextView tvGzsj;

    @NonNull
    public final TextView tvKf;

    @NonNull
    public final TextView tvKfcontent;

    @NonNull
    public final TextView tvKfdh;

    @NonNull
    public final TextView tvRewardTitle;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserSmrz;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvYue;

    @NonNull
    public final TextView tvYueCz;

    @NonNull
    public final TextView tvYueTx;

    @NonNull
    public final View viewTop;

    /**
     * Only stores the views it is given and does no lookup or null check itself; bind is the path
     * that ensures each argument was found under the same root.
     */
    public RtFragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
            @NonNull ImageView ivHeadMore, @NonNull LinearLayout llContacts,
            @NonNull LinearLayout llFabu, @NonNull LinearLayout llShezhi,
            @NonNull LinearLayout llSmrz, @NonNull LinearLayout llUser,
            @NonNull LinearLayout llWallet, @NonNull LinearLayout llWyyp,
            @NonNull LinearLayout llYhxy, @NonNull LinearLayout llYszc,
            @NonNull RelativeLayout rlHead, @NonNull NestedScrollView scrollView,
            @NonNull SimpleDraweeView sdvImage, @NonNull JbIncludeTitleBinding toolbar,
            @NonNull TextView tvBanquan, @NonNull TextView tvBeian, @NonNull TextView tvGzsj,
            @NonNull TextView tvKf, @NonNull TextView tvKfcontent, @NonNull TextView tvKfdh,
            @NonNull TextView tvRewardTitle, @NonNull TextView tvUserId,
            @NonNull TextView tvUserSmrz, @NonNull TextView tvUsername, @NonNull TextView tvYue,
            @NonNull TextView tvYueCz, @NonNull TextView tvYueTx, @NonNull View viewTop) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.ivHeadMore = ivHeadMore;
        this.llContacts = llContacts;
        this.llFabu = llFabu;
        this.llShezhi = llShezhi;
        this.llSmrz = llSmrz;
        this.llUser = llUser;
        this.llWallet = llWallet;
        this.llWyyp = llWyyp;
        this.llYhxy = llYhxy;
        this.llYszc = llYszc;
        this.rlHead = rlHead;
        this.scrollView = scrollView;
        this.sdvImage = sdvImage;
        this.toolbar = toolbar;
        this.tvBanquan = tvBanquan;
        this.tvBeian = tvBeian;
        this.tvGzsj = tvGzsj;
        this.tvKf = tvKf;
        this.tvKfcontent = tvKfcontent;
        this.tvKfdh = tvKfdh;
        this.tvRewardTitle = tvRewardTitle;
        this.tvUserId = tvUserId;
        this.tvUserSmrz = tvUserSmrz;
        this.tvUsername = tvUsername;
        this.tvYue = tvYue;
        this.tvYueCz = tvYueCz;
        this.tvYueTx = tvYueTx;
        this.viewTop = viewTop;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers get
     * the concrete root type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams
     * until something adds the view to a parent.
     */
    @NonNull
    public static RtFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the inflated root is added to it
     * with addView.
     */
    @NonNull
    public static RtFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies LayoutParams here. With
        // attachToRoot true, inflate would return parent instead of the layout's root, and bind
        // would then search and cast the wrong view. The explicit addView below does the attaching
        // instead.
        View root = inflater.inflate(R.layout.rt_fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing, the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Resolves each child with ViewBindings.findChildViewById, which searches the views below
     * rootView but not rootView itself. rootView must be a RelativeLayout, or the cast in the
     * final constructor call throws ClassCastException.
     */
    @NonNull
    public static RtFragmentMeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id that
        // failed, and the return inside is reached only after a full pass. For example, if fl_head
        // is found but iv_head_more is not, id is R.id.iv_head_more and none of the later lookups
        // run.
        missingId: {
            id = R.id.fl_head;
            FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.iv_head_more;
            ImageView ivHeadMore = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadMore == null) {
                break missingId;
            }

            id = R.id.ll_contacts;
            LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
            if (llContacts == null) {
                break missingId;
            }

            id = R.id.ll_fabu;
            LinearLayout llFabu = ViewBindings.findChildViewById(rootView, id);
            if (llFabu == null) {
                break missingId;
            }

            id = R.id.ll_shezhi;
            LinearLayout llShezhi = ViewBindings.findChildViewById(rootView, id);
            if (llShezhi == null) {
                break missingId;
            }

            id = R.id.ll_smrz;
            LinearLayout llSmrz = ViewBindings.findChildViewById(rootView, id);
            if (llSmrz == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.ll_wyyp;
            LinearLayout llWyyp = ViewBindings.findChildViewById(rootView, id);
            if (llWyyp == null) {
                break missingId;
            }

            id = R.id.ll_yhxy;
            LinearLayout llYhxy = ViewBindings.findChildViewById(rootView, id);
            if (llYhxy == null) {
                break missingId;
            }

            id = R.id.ll_yszc;
            LinearLayout llYszc = ViewBindings.findChildViewById(rootView, id);
            if (llYszc == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is passed to JbIncludeTitleBinding.bind only after its null check,
            // and the resulting binding, not the raw view, goes to the constructor.
            JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

            id = R.id.tv_banquan;
            TextView tvBanquan = ViewBindings.findChildViewById(rootView, id);
            if (tvBanquan == null) {
                break missingId;
            }

            id = R.id.tv_beian;
            TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
            if (tvBeian == null) {
                break missingId;
            }

            id = R.id.tv_gzsj;
            TextView tvGzsj = ViewBindings.findChildViewById(rootView, id);
            if (tvGzsj == null) {
                break missingId;
            }

            id = R.id.tv_kf;
            TextView tvKf = ViewBindings.findChildViewById(rootView, id);
            if (tvKf == null) {
                break missingId;
            }

            id = R.id.tv_kfcontent;
            TextView tvKfcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvKfcontent == null) {
                break missingId;
            }

            id = R.id.tv_kfdh;
            TextView tvKfdh = ViewBindings.findChildViewById(rootView, id);
            if (tvKfdh == null) {
                break missingId;
            }

            id = R.id.tv_reward_title;
            TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_smrz;
            TextView tvUserSmrz = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSmrz == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_yue;
            TextView tvYue = ViewBindings.findChildViewById(rootView, id);
            if (tvYue == null) {
                break missingId;
            }

            id = R.id.tv_yue_cz;
            TextView tvYueCz = ViewBindings.findChildViewById(rootView, id);
            if (tvYueCz == null) {
                break missingId;
            }

            id = R.id.tv_yue_tx;
            TextView tvYueTx = ViewBindings.findChildViewById(rootView, id);
            if (tvYueTx == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many parameters share a
            // type (LinearLayout, TextView), so swapping two of them would still compile but would
            // bind the wrong views to the fields.
            return new RtFragmentMeBinding((RelativeLayout) rootView, flHead, ivHeadMore,
                    llContacts, llFabu, llShezhi, llSmrz, llUser, llWallet, llWyyp, llYhxy, llYszc,
                    rlHead, scrollView, sdvImage, binding_toolbar, tvBanquan, tvBeian, tvGzsj, tvKf,
                    tvKfcontent, tvKfdh, tvRewardTitle, tvUserId, tvUserSmrz, tvUsername, tvYue,
                    tvYueCz, tvYueTx, viewTop);
        }
        // getResourceName turns the failing id into its full name, of the form package:id/entry;
        // in the example above it ends in id/iv_head_more, which points to the exact view in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting the missing view as a NullPointerException means a caller of inflate or bind
        // gets a runtime failure instead of a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
