/*
 * Pairs a problem string with a boolean isCheck flag and, unlike most beans beside it, does not
 * extend BaseBean.
 */
package com.velmevia.kuaizhuan.bean;

public class ProblemFbCheckBean {
    /**
     * Defaults to false. The accessors are named isCheck and setCheck, so the JavaBeans property
     * name is check, not isCheck.
     */
    private boolean isCheck;
    private String problem;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }
}
