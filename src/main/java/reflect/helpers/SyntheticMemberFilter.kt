/*
 * Returns true only for members whose isSynthetic flag is set.
 */
package reflect.helpers

import java.lang.reflect.Member

object SyntheticMemberFilter : (Member) -> Boolean {
    override fun invoke(m: Member): Boolean {
        return m.isSynthetic
    }
}
