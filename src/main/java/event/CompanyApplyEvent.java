/*
 * An event carrying one application state string, set through a setter that returns the event so
 * it can be built and posted in one expression.
 */
package event;

/** Posted when an application moved to another state; the list of that state reloads. */
public class CompanyApplyEvent {
    private String state;

    public String getState() {
        return state;
    }

    public CompanyApplyEvent setState(String state) {
        this.state = state;
        return this;
    }
}
