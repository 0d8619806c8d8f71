// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): what an aspect sees of the
// intercepted call. A class, as in 2.x, so the served 1.3.1 core aspects (CustomInterceptCut) link against it.
package com.flyjingfish.android_aop_annotation;

import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

import java.lang.annotation.Annotation;
import java.util.List;

public class ProceedJoinPoint {
    private final Object target;
    private final Object[] args;
    private final InvokeMethod invokeMethod;
    private final List<Annotation> annotations;
    private final List<BasePointCut<Annotation>> pointCuts;
    // Index of the next aspect to run; when it reaches the end, proceed() runs the method body.
    private int next;

    ProceedJoinPoint(Object target, Object[] args, InvokeMethod invokeMethod, List<Annotation> annotations,
                     List<BasePointCut<Annotation>> pointCuts) {
        this.target = target;
        this.args = args;
        this.invokeMethod = invokeMethod;
        this.annotations = annotations;
        this.pointCuts = pointCuts;
    }

    /**
     * Runs the next aspect on the method, or the method body itself after the last one, and returns its result.
     */
    public Object proceed() {
        if (next < pointCuts.size()) {
            int index = next++;
            return pointCuts.get(index).invoke(this, annotations.get(index));
        }
        return invokeMethod.invoke(target, args);
    }

    /** The intercepted method's arguments. */
    public Object[] getArgs() {
        return args;
    }

    /** The object whose method is intercepted; null for a static method. */
    public Object getTarget() {
        return target;
    }
}
