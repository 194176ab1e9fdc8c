/*
 * Adapts QuestionBean.IssueBean to the section-list model of SectionEntity: one constructor builds
 * a header row from a title, and the other builds a content row that also records typeIndex.
 */
package com.velmevia.kuaizhuan.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class IssueSectionBean extends SectionEntity<QuestionBean.IssueBean> {

    private int typeIndex;

    public IssueSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public IssueSectionBean(QuestionBean.IssueBean t, int typeIndex) {
        super(t);
        //类型的index
        this.typeIndex = typeIndex;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }
}
