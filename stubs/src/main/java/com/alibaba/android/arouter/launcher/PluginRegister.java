// Stand-in for ARouter's Gradle plugin (arouter-register), which can't run in this build: at init it
// would register every route class of the build, ARouter's own among them, before ARouter looks up
// its interceptor service. Here the program registers its groups after ARouter.init, so this
// registers ARouter's own group and then runs that look-up again; without it, navigating to an
// activity fails on a missing interceptor service.
package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

public final class PluginRegister {

    private PluginRegister() {
    }

    /** Call after ARouter.init and the program's own addRouteGroup calls. */
    public static void registerArouterApi() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        _ARouter.afterInit();
    }
}
