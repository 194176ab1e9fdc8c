/*
 * Shows a popup with three job-type options. Each option opens RtCompanyIssueActivity with the
 * extra "type" set to "1", "2" or "3", then dismisses the popup. Showing scales out from the
 * centre while fading in, and dismissing shrinks toward the bottom while fading out, both over 200
 * ms. Once the pivot view has been laid out, its pivot is moved to its centre.
 */
package com.melmedor.recruit.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melmedor.jianbao.databinding.RtLayoutJobTypeDialogBinding;
import com.melmedor.recruit.activity.RtCompanyIssueActivity;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.Direction;

public class RtJobtypeDialog extends BasePopupWindow {
    public RtLayoutJobTypeDialogBinding binding;
    public ImageView pivotView;

    public RtJobtypeDialog(Context context) {
        super(context);
        // onCreateContentView assigns the binding field as a side effect, so binding is filled in
        // by the time this call returns.
        setContentView(onCreateContentView());
    }

    @Override


    public Animation onCreateShowAnimation() {
        // Scale and alpha run together for 200 ms, so the popup grows from its centre while fading
        // in from alpha 0.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig()
                        .from(Direction.CENTER)
                        .duration(200L))
                .withAlpha(new AlphaConfig()
                        .from(0)
                        .duration(200L))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation(int width, int height) {
        // The exit mirrors the entry but shrinks toward the bottom edge instead of the centre.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig()
                        .to(Direction.BOTTOM)
                        .duration(200L))
                .withAlpha(new AlphaConfig()
                        .to(0)
                        .duration(200L))
                .toDismiss();
    }

    public View onCreateContentView() {
        binding = RtLayoutJobTypeDialogBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    /** 布局完成后按宽高比例设置 View 的中心点（pivot） */

    public final void applyPivotRatio(final View target, final float pivotXRatio, final float pivotYRatio) {
        if (target == null) return;

        // Posting delays the read until after layout; read at once, an unmeasured view reports
        // width and height 0, leaving the pivot at 0. A 300 by 200 view with ratios 0.5 gets pivot
        // (150, 100). A null target is ignored.
        target.post(new Runnable() {
            @Override
            public void run() {
                target.setPivotX(target.getWidth() * pivotXRatio);
                target.setPivotY(target.getHeight() * pivotYRatio);
            }
        });
    }

    @Override


    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // pivotView is taken from the binding here, so it stays null until the content view has
        // been created.
        pivotView = binding.pivotView;
        applyPivotRatio(pivotView, 0.5f, 0.5f);
        binding.optionOneView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Each option differs only in its type string. The activity is launched before
                // dismiss, using the popup's context.
                getContext().startActivity(new Intent(getContext(), RtCompanyIssueActivity.class).putExtra("type","1"));
                dismiss();
            }
        });
        binding.toolbarLeftIconView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The second option is bound to toolbarLeftIconView and sends type "2".
                getContext().startActivity(new Intent(getContext(), RtCompanyIssueActivity.class).putExtra("type","2"));
                dismiss();
            }
        });
        binding.optionThreeView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), RtCompanyIssueActivity.class).putExtra("type","3"));
                dismiss();
            }
        });
    }
}
