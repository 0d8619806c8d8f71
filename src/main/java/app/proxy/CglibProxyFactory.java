/*
 * A ProxyFactory that builds a runtime subclass of the target's class with cglib. Each call on the
 * proxy goes to a CglibInterceptor, which applies the aspect around the target.
 */
package app.proxy;

import cn.hutool.aop.aspects.Aspect;

import cn.hutool.aop.interceptor.CglibInterceptor;

import net.sf.cglib.proxy.Enhancer;

/**
 * @desc Cglib代理工厂
 */
public class CglibProxyFactory
        extends ProxyFactory {

    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unchecked")
    @Override
    public <T> T newProxy(T target, Aspect delegate) {
        Enhancer enhancer = new Enhancer();
        // Because the proxy subclasses the target's concrete class, that class must not be final.
        // Enhancer.create() with no arguments also needs a no-argument constructor.
        enhancer.setSuperclass(target.getClass());

        // 回调方法
        enhancer.setCallback(new CglibInterceptor(target, delegate));

        // 创建代理对象
        return (T) enhancer.create();
    }
}
