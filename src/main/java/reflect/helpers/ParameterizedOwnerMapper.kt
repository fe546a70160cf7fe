/*
 * Maps a parameterized type to its owner type when that owner is also parameterized, and otherwise
 * returns null.
 */
package reflect.helpers

import java.lang.reflect.ParameterizedType

object ParameterizedOwnerMapper : (ParameterizedType) -> ParameterizedType? {
    override fun invoke(it: ParameterizedType): ParameterizedType? {
        return it.ownerType as? ParameterizedType
    }
}
