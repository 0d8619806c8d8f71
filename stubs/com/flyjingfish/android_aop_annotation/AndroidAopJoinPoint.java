// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): the join point a woven method
// dispatches through. It finds the aspects named by the original method's annotations, runs them in declaration order
// and lets the last proceed() call the renamed body through the woven class's InvokeMethod.
package com.flyjingfish.android_aop_annotation;

import com.flyjingfish.android_aop_annotation.anno.AndroidAopPointCut;
import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class AndroidAopJoinPoint {
    // Aspects of the served android-aop-core annotations, which carry no runtime-visible AndroidAopPointCut (the real
    // plugin reads them from the core's generated classes at build time).
    private static final Map<String, String> CORE_POINT_CUTS = Collections.singletonMap(
            "com.flyjingfish.android_aop_core.annotations.CustomIntercept",
            "com.flyjingfish.android_aop_core.cut.CustomInterceptCut");
    // One aspect instance per aspect class, shared by all join points.
    private static final Map<Class<?>, BasePointCut<Annotation>> POINT_CUTS = new HashMap<>();

    private final Class<?> targetClass;
    private final String originalMethodName;
    private Class<?>[] argClasses = new Class<?>[0];
    private InvokeMethod invokeMethod;
    private final List<Annotation> annotations = new ArrayList<>();
    private final List<BasePointCut<Annotation>> pointCuts = new ArrayList<>();
    private volatile boolean init;
    private Object target;
    private Object[] args;

    public AndroidAopJoinPoint(Class<?> clazz, String originalMethodName) {
        this.targetClass = clazz;
        this.originalMethodName = originalMethodName;
    }

    /** True once setInvokeMethod has looked up the aspects; the woven code then only sets target and args. */
    public boolean isInit() {
        return init;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    /** Class-and-method match aspects; the woven code here passes none, and none are supported. */
    public void setCutMatchClassNames(String[] cutMatchClassNames) {
    }

    public void setArgClasses(Class[] argClasses) {
        this.argClasses = argClasses;
    }

    /**
     * The names are dropped here; AndroidAOP keeps them so an aspect can read them through the
     * join point's target method.
     */
    public void setParamNames(String[] paramNames) {
    }

    /**
     * The return class is dropped too, where AndroidAOP exposes it to aspects the same way.
     */
    public void setReturnClass(Class returnClass) {
    }

    /**
     * Takes the call into the body and looks up, on the original method, each annotation whose class names an aspect.
     */
    public void setInvokeMethod(InvokeMethod invokeMethod) {
        this.invokeMethod = invokeMethod;
        Method original;
        try {
            original = targetClass.getDeclaredMethod(originalMethodName, argClasses);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        for (Annotation annotation : original.getAnnotations()) {
            BasePointCut<Annotation> pointCut = pointCutFor(annotation.annotationType());
            if (pointCut != null) {
                annotations.add(annotation);
                pointCuts.add(pointCut);
            }
        }
        init = true;
    }

    /**
     * Runs the first aspect (the others follow through ProceedJoinPoint.proceed()), or the body when there is none.
     * The continuation is for suspend functions; the woven methods here pass null.
     */
    public Object joinPointExecute(Continuation continuation) {
        ProceedJoinPoint joinPoint = new ProceedJoinPoint(target, args, invokeMethod, annotations, pointCuts);
        // The join point is pooled; it must not keep the target alive between calls.
        target = null;
        args = null;
        return joinPoint.proceed();
    }

    @SuppressWarnings("unchecked")
    private static BasePointCut<Annotation> pointCutFor(Class<? extends Annotation> annotationType) {
        Class<?> cutClass;
        AndroidAopPointCut named = annotationType.getAnnotation(AndroidAopPointCut.class);
        if (named != null) {
            cutClass = named.value();
        } else if (CORE_POINT_CUTS.containsKey(annotationType.getName())) {
            try {
                cutClass = Class.forName(CORE_POINT_CUTS.get(annotationType.getName()));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
        synchronized (POINT_CUTS) {
            BasePointCut<Annotation> pointCut = POINT_CUTS.get(cutClass);
            if (pointCut == null) {
                try {
                    pointCut = (BasePointCut<Annotation>) cutClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                POINT_CUTS.put(cutClass, pointCut);
            }
            return pointCut;
        }
    }
}
