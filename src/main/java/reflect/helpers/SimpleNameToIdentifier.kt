/*
 * Turns a class's simple name into a Name identifier, returning null when Name.isValidIdentifier
 * rejects that name.
 */
package reflect.helpers

import kotlin.reflect.jvm.internal.impl.name.Name

object SimpleNameToIdentifier : (Class<*>) -> Name? {
    override fun invoke(it: Class<*>): Name? {
        val className = it.simpleName
        if (!Name.isValidIdentifier(className)) return null

        return Name.identifier(className)
    }
}
