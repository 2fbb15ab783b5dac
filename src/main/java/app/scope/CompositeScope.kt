package app.scope

import app.descriptors.ClassDescriptor
import app.naming.Name
import app.resolve.OwnerClassDescriptor

/**
 * Forwards every call to each of [delegates] and merges their results.
 */
class CompositeScope(private val delegates: List<ScopeContributor>) : ScopeContributor {

    /**
     * Results keep delegate order and are not deduplicated, so entries returned by two delegates
     * appear twice. An empty delegate list gives an empty list.
     */
    override fun getFunctions(thisDescriptor: OwnerClassDescriptor): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (scope in delegates) {
            result.addAll(scope.getFunctions(thisDescriptor))
        }
        return result
    }

    override fun getProperties(thisDescriptor: ClassDescriptor): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (scope in delegates) {
            result.addAll(scope.getProperties(thisDescriptor))
        }
        return result
    }

    /**
     * Every delegate appends to the same caller list. Existing entries stay, and delegate order
     * decides the order of what is added.
     */
    override fun addFunctionsTo(thisDescriptor: ClassDescriptor, listWhereFunctionsGo: ArrayList<Any>) {
        for (scope in delegates) {
            scope.addFunctionsTo(thisDescriptor, listWhereFunctionsGo)
        }
    }

    override fun addVariablesByName(thisDescriptor: OwnerClassDescriptor, name: Name, listWhereVariablesGo: ArrayList<Any>) {
        for (scope in delegates) {
            scope.addVariablesByName(thisDescriptor, name, listWhereVariablesGo)
        }
    }

    override fun addFunctionsByName(thisDescriptor: ClassDescriptor, name: Name, listWhereFunctionsGo: ArrayList<Any>) {
        for (scope in delegates) {
            scope.addFunctionsByName(thisDescriptor, name, listWhereFunctionsGo)
        }
    }
}
