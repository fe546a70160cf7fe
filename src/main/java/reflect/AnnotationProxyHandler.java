/*
 * Serves as the InvocationHandler behind a proxy. Every call on the proxy is forwarded, with its
 * method and arguments, to one static routine in AnnotationConstructorCallerKt. The class,
 * argument map, two Lazy values and parameter list captured at construction go along with each
 * call, and none of them is reassigned.
 */
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt;

public final class AnnotationProxyHandler implements InvocationHandler {
    public final Class annotationClass;
    public final Map argumentValues;
    public final Lazy lazyClassName;
    public final Lazy lazyDefaultValues;
    public final List parameterList;

    public AnnotationProxyHandler(Class annotationClass, Map argumentValues, Lazy lazyDefaultValues, Lazy lazyClassName, List parameterList) {
        this.annotationClass = annotationClass;
        this.argumentValues = argumentValues;
        this.lazyDefaultValues = lazyDefaultValues;
        this.lazyClassName = lazyClassName;
        this.parameterList = parameterList;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Class cls = this.annotationClass;
        Map map = this.argumentValues;
        Lazy lazy = this.lazyDefaultValues;
        // Passes the captured values in constructor order; because both Lazy values have the same
        // type, swapping them would compile but mix them up.
        return AnnotationConstructorCallerKt.accessor$AnnotationConstructorCallerKt$lambda0(cls, map, lazy, this.lazyClassName, this.parameterList, proxy, method, args);
    }
}
