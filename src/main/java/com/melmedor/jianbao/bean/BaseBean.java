package com.melmedor.jianbao.bean;

/**
 * The jobs module's response base: code, msg and richtextmsg as in the common library's BaseBean.
 */
public class BaseBean extends com.library.libcommonsource.bean.BaseBean {
}
