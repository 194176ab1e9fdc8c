// Stand-in for the JiaoZi video player's media-engine base: an engine prepares the view's url and
// answers the view through onPrepared or onStateError.
package cn.jzvd;

/**
 * Declares only prepare and release, unlike JiaoZi's base, which also declares playback methods.
 */
public abstract class JZMediaInterface {
    public final Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void prepare();

    public abstract void release();
}
