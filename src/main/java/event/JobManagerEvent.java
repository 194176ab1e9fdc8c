/*
 * An event with one public manager field, filled through withManager, which returns the event so
 * it can be built and posted in one expression.
 */
package event;

import com.melmedor.jianbao.bean.CompanyManagerBean;

/**
 * Posted after a posted job changed on its manager screen, carrying the job as it is now.
 */
public class JobManagerEvent {
    public CompanyManagerBean.ManagerBean manager;

    public JobManagerEvent withManager(CompanyManagerBean.ManagerBean manager) {
        this.manager = manager;
        return this;
    }
}
