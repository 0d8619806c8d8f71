/*
 * A ProxyFactory that uses JDK dynamic proxies. Calls go through a JdkInterceptor, which applies
 * the aspect to the target.
 */
package app.proxy;

import cn.hutool.aop.aspects.Aspect;

import cn.hutool.aop.interceptor.JdkInterceptor;

import cn.hutool.aop.ProxyUtil;

/**
 * @desc JDK动态代理工厂
 */
public class JdkProxyFactory
        extends ProxyFactory {

    private static final long serialVersionUID = 1L;

    @Override
    public <T> T newProxy(T target, Aspect delegate) {
        // getInterfaces returns only the interfaces the target's own class declares. So the proxy
        // can be cast to those interfaces, but not to the concrete class.
        return ProxyUtil.newProxyInstance(
                target.getClass()
                      .getClassLoader(),
                new JdkInterceptor(target, delegate),
                target.getClass()
                      .getInterfaces());
    }
}
