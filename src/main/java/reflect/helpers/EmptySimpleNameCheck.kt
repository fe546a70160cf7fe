/*
 * Returns true for classes whose simpleName is empty, such as anonymous classes.
 */
package reflect.helpers

object EmptySimpleNameCheck : (Class<*>) -> Boolean {
    override fun invoke(it: Class<*>): Boolean {
        return it.simpleName.isEmpty()
    }
}
