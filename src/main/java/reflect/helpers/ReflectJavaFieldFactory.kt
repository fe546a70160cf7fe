/*
 * Wraps a Java reflection Field in a ReflectJavaField, building a new wrapper on every call.
 */
package reflect.helpers

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField

object ReflectJavaFieldFactory : (Field) -> ReflectJavaField {
    override fun invoke(it: Field): ReflectJavaField {
        return ReflectJavaField(it)
    }
}
