/*
 * An immutable event that carries a list position and the changed task bean, so the list can
 * update the row at that position.
 */
package event;

import com.velmevia.kuaizhuan.bean.MyIssueBean;

/**
 * Posted after a published task changes on its detail screen: the list position it was opened
 * from (-1 when unknown) and the task as it is now.
 */
public class ItemChangeEvent {
    /**
     * Final fields: neither the position nor the bean reference can change after the event is
     * posted.
     */
    private final int position;
    private final MyIssueBean.DataBean bean;

    public ItemChangeEvent(int position, MyIssueBean.DataBean bean) {
        this.position = position;
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public MyIssueBean.DataBean getBean() {
        return bean;
    }
}
