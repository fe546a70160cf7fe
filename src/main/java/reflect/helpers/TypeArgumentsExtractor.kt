/*
 * Exposes a parameterized type's actual type arguments as a lazy sequence, in declaration order.
 */
package reflect.helpers

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeArgumentsExtractor : (ParameterizedType) -> Sequence<Type> {
    override fun invoke(it: ParameterizedType): Sequence<Type> {
        return it.actualTypeArguments.asSequence()
    }
}
