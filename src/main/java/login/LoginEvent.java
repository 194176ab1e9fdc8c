package login;

/**
 * Posted on the event bus when the user of the jobs module logs in or out.
 */
public class LoginEvent {
    public boolean login;

    public LoginEvent setLogin(boolean login) {
        this.login = login;
        return this;
    }

    public boolean isLogin() {
        return login;
    }
}
