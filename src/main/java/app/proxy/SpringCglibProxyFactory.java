/*
 * A ProxyFactory that builds a runtime subclass of the target's class using Spring's repackaged
 * cglib. Calls are routed through a SpringCglibInterceptor, which applies the aspect.
 */
package app.proxy;

import cn.hutool.aop.aspects.Aspect;

import cn.hutool.aop.interceptor.SpringCglibInterceptor;

import org.springframework.cglib.proxy.Enhancer;

/**
 * @desc Cglib代理工厂
 */
public class SpringCglibProxyFactory
        extends ProxyFactory {

    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unchecked")
    @Override
    public <T> T newProxy(T target, Aspect delegate) {
        Enhancer enhancer = new Enhancer();
        // The target's class becomes the proxy's superclass, so it must not be final.
        // Enhancer.create() with no arguments also needs a no-argument constructor.
        enhancer.setSuperclass(target.getClass());

        // 回调方法
        enhancer.setCallback(new SpringCglibInterceptor(target, delegate));

        // 创建代理对象
        return (T) enhancer.create();
    }
}
