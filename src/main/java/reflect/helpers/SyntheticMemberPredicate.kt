/*
 * Performs the same test as SyntheticMemberFilter, returning true when isSynthetic is set.
 */
package reflect.helpers

import java.lang.reflect.Member

object SyntheticMemberPredicate : (Member) -> Boolean {
    override fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }
}
