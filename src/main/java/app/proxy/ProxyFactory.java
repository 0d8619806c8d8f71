/*
 * The base type for proxy factories. getInstance asks the service loader for the first available
 * registered implementation. The static helpers create and createWith look one up and delegate to
 * its newProxy. The proxy method uses this particular factory instead.
 */
package app.proxy;

import cn.hutool.aop.aspects.Aspect;

import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.ServiceLoaderUtil;

import java.io.Serializable;

/**
 * @desc 动态代理工厂
 */
public abstract class ProxyFactory
        implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 获得动态代理工厂
     */
    public static ProxyFactory getInstance() {
        // The shown code keeps no cached result, so each static create or createWith call repeats
        // this service lookup.
        return ServiceLoaderUtil.loadFirstAvailable(ProxyFactory.class);
    }

    /**
     * 创建动态代理对象
     */
    public static <T> T create(T target, Aspect delegate) {
        return getInstance().newProxy(target, delegate);
    }

    public static <T> T createWith(T target, Class<? extends Aspect> clazz) {
        // The aspect class is instantiated reflectively on every call, so each proxy gets its own
        // aspect instance.
        return create(target, ReflectUtil.newInstance(clazz));
    }

    public <T> T proxy(T target, Class<? extends Aspect> handlerClass) {
        // Here the aspect is built with newInstanceIfPossible instead of newInstance, unlike
        // createWith.
        return newProxy(target, ReflectUtil.newInstanceIfPossible(handlerClass));
    }

    /**
     * 创建动态代理对象
     */
    public abstract <T> T newProxy(T target, Aspect delegate);
}
