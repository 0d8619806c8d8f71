package app.proxy;

import aspect.Aspect;

import cn.hutool.core.util.e1_2;
import cn.hutool.core.util.h1_2;

import java.io.Serializable;

/**
 * @desc 动态代理工厂
 */
public abstract class ProxyFactory
        implements Serializable {

    /**
     * Kept fixed so that serialized factories stay readable; changing it makes previously
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 获得动态代理工厂
     */
    public static ProxyFactory getInstance() {
        return h1_2.d(ProxyFactory.class);
    }

    /**
     * 创建动态代理对象
     */
    public static <T> T create(T target, Aspect delegate) {
        // Every call goes through getInstance, so the proxying mechanism used is whichever
        // subclass that returns.
        return getInstance().newProxy(target, delegate);
    }

    public static <T> T createWith(T target, Class<? extends Aspect> clazz) {
        return create(target, e1_2.g0(clazz));
    }

    public <T> T proxy(T target, Class<? extends Aspect> handlerClass) {
        return newProxy(target, e1_2.i0(handlerClass));
    }

    /**
     * 创建动态代理对象
     */
    public abstract <T> T newProxy(T target, Aspect delegate);
}
