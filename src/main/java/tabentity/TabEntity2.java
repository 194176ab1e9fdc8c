/*
 * Holds one tab's title and two icon resource ids, and returns them through the three getters the
 * tab layout calls when it draws the tab.
 */
package tabentity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title and its selected and unselected icons (0 for none).
 */
public class TabEntity2 implements CustomTabEntity {
    /**
     * Public and not final, so a caller can change a tab after building it; the getters always
     * return the current values.
     */
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    public TabEntity2(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
